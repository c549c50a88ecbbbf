/*
 * Relays watch-face transfer events to an optional completion callback and clears the helper's
 * plate-sending flag when the transfer ends. Progress and success are posted to the main thread,
 * while failure is reported on whichever thread calls mutualFail.
 */
package com.caldatro.haylou.service.watch.dongxin;

import android.os.Handler;
import android.os.Looper;

import com.evvirio.bluetooth.callback.OtaCallback;
import callback.CompletionCallback;
import app.callback2.TaskProgressCallback;
import applog.AppLog;

public final class OtaProgressCallback implements OtaCallback {
    public final DongxinWatchControlHelper helper;
    public final CompletionCallback callback;

    public OtaProgressCallback(DongxinWatchControlHelper helper, CompletionCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override // com.evvirio.bluetooth.callback.OtaCallback
    public final void mutualFail(int code) {
        this.helper.setPlateSending(false);
        AppLog.error("Dongxin", "JieliWatchFaceManager onFail " + code);
        TaskProgressCallback callback = this.callback;
        if (callback != null) {
            callback.onFailure(new Throwable("error code is " + code));
        }
    }

    @Override // com.evvirio.bluetooth.callback.OtaCallback
    public final void progress(int i) {
        // Only multiples of 20 are logged, so 40 is logged and 41 is not, but every value is still
        // posted to the callback.
        if (i % 20 == 0) {
            androidx.compose.foundation.e_2.e(i, "JieliWatchFaceManager progress ", "Dongxin");
        }
        new Handler(Looper.getMainLooper()).post(new ProgressNotifierSecond(this.callback, i));
    }

    @Override // com.evvirio.bluetooth.callback.OtaCallback
    public final void success() {
        AppLog.info("Dongxin", "JieliWatchFaceManager addWatchFace onSuccess");
        CompletionCallback callback = this.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted();
            }
        });
        // The flag is cleared right away on the calling thread, so it can already be false before
        // the posted onCompleted runs.
        this.helper.setPlateSending(false);
    }
}
