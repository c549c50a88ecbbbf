/*
 * Runnable carrying one progress value; when run it passes that value to the listener's onProgress
 * and does nothing if the listener is null, so it can be posted without checking first.
 */
package com.caldatro.haylou.service.watch.dongxin;

import callback.CompletionCallback;
import app.callback2.TaskProgressCallback;

public final class ProgressNotifier implements Runnable {
    public final CompletionCallback listener;
    public final int progress;

    public ProgressNotifier(CompletionCallback listener, int progress) {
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
