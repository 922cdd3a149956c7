package me.pake.ui;

final class BaseExceptionHandler implements Thread.UncaughtExceptionHandler {

    final BaseActivity activity;

    BaseExceptionHandler(BaseActivity activity0) {
        activity = activity0;
    }

    /**
     * Logs the error and closes the activity. The exception is not passed on to another handler.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        activity.finish();
    }
}
