/*
 * Forwards the ready and failure events of an online zip sync to an optional CompletionCallback,
 * and logs each event at level 4.
 */
package com.caldatro.haylou.service.watch.prisavan;

import android.os.Handler;

import app.util.AppLogger;
import com.brarivia.protocol.business.callback.SendPlateException;
import levellog.LevelLogger;
import app.callback2.TaskProgressCallback;
import watchtransfer.CompletionCallback;

public final class OnlineZipSyncCallback extends com.google.common.base.c {
    public final CompletionCallback callback;
    public final Handler handler;

    public OnlineZipSyncCallback(CompletionCallback completionCallback, Handler handler) {
        super(6);
        this.callback = completionCallback;
        this.handler = handler;
    }

    @Override
    public final void b() {
        // The ready signal is sent before logging; with a null callback only the log line is
        // written.
        CompletionCallback completionCallback = this.callback;
        if (completionCallback != null) {
            completionCallback.onReady();
        }
        LevelLogger.log("syncOnlineZip onReady", 4);
    }

    /**
     * Wraps the numeric error in a SendPlateException, so onFailure receives a Throwable that
     * carries the code.
     */
    public final void d(int errorCode) {
        AppLogger.logWithCode(errorCode, 4, "syncOnlineZip onFail ");
        // CompletionCallback can be assigned to TaskProgressCallback, so failure reporting goes
        // through the inherited onFailure.
        TaskProgressCallback taskProgressCallback = this.callback;
        if (taskProgressCallback != null) {
            taskProgressCallback.onFailure(new SendPlateException(errorCode));
        }
    }
}
