/*
 * Holds a listener and one progress value for posting to a handler; run calls onProgress with that
 * value and skips the call when no listener was given. OtaProgressCallback posts one for each
 * progress event.
 */
package com.caldatro.haylou.service.watch.dongxin;

import callback.CompletionCallback;
import app.callback2.TaskProgressCallback;

public final class ProgressNotifierSecond implements Runnable {
    public final CompletionCallback listener;
    public final int progress;

    public ProgressNotifierSecond(CompletionCallback listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskProgressCallback listener = this.listener;
        if (listener != null) {
            listener.onProgress(this.progress);
        }
    }
}
