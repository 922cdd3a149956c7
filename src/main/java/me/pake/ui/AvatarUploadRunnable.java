/*
 * Runs on the app executor. It uploads the encoded image through the activity's user and posts the
 * response to the task's handler as message 3.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class AvatarUploadRunnable implements Runnable {
    final AvatarUploadTask owner;
    private final byte[] bytes;

    AvatarUploadRunnable(AvatarUploadTask owner, byte[] bytes) {
        this.owner = owner;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        ApiResponse response = owner.activity.user.uploadAvatar(owner.activity, bytes);
        Message.obtain(owner.handler, 3, response).sendToTarget();
    }
}
