/*
 * Relays the outcome of a watchface file push to the DialSendCallbackAdapter in a PushContext,
 * while keeping its bookkeeping on the context's source QjsWatchfaceBuilder. onComplete drops
 * repeats through the builder's lastCallbackTime and delays a success by 500 ms on a main-looper
 * handler. Failures are reported at once, and both report paths clear pendingFuture. onProgress
 * turns byte counts into whole percentages and forwards only changes.
 */
package app.watchface.qjs;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import com.caldatro.module_device.dial.dynamic.helper.DialSendCallbackAdapter;
import com.lordanix.siflicore.error.SFError;
import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback;
import watchface.WatchfacePusher;

public final class ManagerPushCallback implements SFWatchfaceFilePushManagerCallback {
    public final PushContext context;

    public ManagerPushCallback(PushContext context) {
        this.context = context;
    }

    @Override // com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback
    public final void onComplete(boolean success, SFError sFError) {
        Log.i("QjsWatchface", "QjsWatchface==manager====success===" + success + "==error==" + sFError);
        DialSendCallbackAdapter dialHelper = this.context.dialHelper;
        QjsWatchfaceBuilder sourceWatchface = this.context.sourceWatchface;
        // Ignore callbacks arriving within a second of the previous one
        if (sourceWatchface.lastCallbackTime != 0L && System.currentTimeMillis() - sourceWatchface.lastCallbackTime <= 1000L) {
            return;
        }
        sourceWatchface.lastCallbackTime = System.currentTimeMillis();
        if (success) {
            // The handler is created once and kept on the builder, so the delayed Runnable runs on
            // the main thread.
            if (sourceWatchface.handler == null) {
                sourceWatchface.handler = new Handler(Looper.getMainLooper());
            }
            sourceWatchface.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PushContext pushContext = ManagerPushCallback.this.context;
                    DialSendCallbackAdapter adapter = pushContext.dialHelper;
                    adapter.listener.onSuccess("JW_diy" + adapter.code);
                    pushContext.sourceWatchface.pendingFuture = null;
                }
            }, 500L);
        } else if (sFError != null) {
            int deviceErrorCode = sFError.getDeviceErrorCode();
            int code = sFError.getCode();
            // For code 16 the reported number comes from getDeviceErrorCode; for any other code it
            // is the code itself. Both pass through clearFlagBit.
            if (code == 16) {
                int iClearFlagBit = QjsWatchfaceBuilder.clearFlagBit(sourceWatchface, deviceErrorCode);
                Log.i("QjsWatchface", "QjsWatchface==manager====deviceErrorCode===" + iClearFlagBit);
                dialHelper.reportFailure(iClearFlagBit);
                sourceWatchface.pendingFuture = null;
            } else {
                int iClearFlagBit2 = QjsWatchfaceBuilder.clearFlagBit(sourceWatchface, code);
                Log.i("QjsWatchface", "QjsWatchface==manager====code===" + iClearFlagBit2);
                dialHelper.reportFailure(iClearFlagBit2);
                sourceWatchface.pendingFuture = null;
            }
        }
        WatchfacePusher pusher = WatchfacePusher.INSTANCE;
    }

    @Override // com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback
    public final void onManagerStatusChanged(int i) {
        Log.i("QjsWatchface", "manager====status===" + i);
    }

    @Override // com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback
    public final void onProgress(long sent, long total) {
        // Example: 512 of 2048 bytes gives 25. The cast truncates, so 2047 of 2048 gives 99, and a
        // total of 0 or less gives 0.
        int i = total > 0 ? (int) ((double) sent / total * 100.0d) : 0;
        QjsWatchfaceBuilder sourceWatchface = this.context.sourceWatchface;
        // lastProgress starts at 0 and lives on the builder, so a first 0% report is not forwarded
        // and a value is passed on only when it differs from the last one.
        if (i == sourceWatchface.lastProgress) {
            return;
        }
        sourceWatchface.lastProgress = i;
        this.context.dialHelper.listener.onProgress(i);
    }
}
