package me.pake.ui;

final class BaseExceptionHandler implements Thread.UncaughtExceptionHandler {

    final BaseActivity activity;

    /** The handler that was there before the activities' own ones, which ends the process. */
    final Thread.UncaughtExceptionHandler previous;

    BaseExceptionHandler(BaseActivity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        previous = current instanceof BaseExceptionHandler ? ((BaseExceptionHandler) current).previous : current;
    }

    /**
     * Logs the error, closes the activity, then passes the exception on to the previous handler.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        activity.finish();
        if (previous != null)
            previous.uncaughtException(thread, ex);
    }
}
