/*
 * Handles the outcome of a watchface file push for an online zip sync, reporting to an
 * OnlineZipSyncCallback while keeping repeat, progress and handler state on a QjsWatchfaceBuilder.
 * onComplete ignores repeats within a second, confirms a success after two chained delays, and
 * reports a failure straight away with clearFlagBit applied to its code. onProgress forwards
 * changed whole percentages to the device's callback when there is one.
 */
package app.watchface.qjs;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.k;

import app.callback2.TaskProgressCallback;
import rf.LogExporter;
import com.caldatro.haylou.service.watch.prisavan.OnlineZipSyncCallback;
import com.lordanix.siflicore.error.SFError;
import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback;
import watchface.WatchfacePusher;

public final class WatchfacePushCallback implements SFWatchfaceFilePushManagerCallback {
    public final QjsWatchfaceBuilder watchface;
    public final OnlineZipSyncCallback device;

    public WatchfacePushCallback(QjsWatchfaceBuilder watchface, OnlineZipSyncCallback device) {
        this.watchface = watchface;
        this.device = device;
    }

    @Override // com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback
    public final void onComplete(boolean success, SFError sFError) {
        Log.i("QjsWatchface", "QjsWatchface==manager====success===" + success + "==error==" + sFError);
        QjsWatchfaceBuilder builder = this.watchface;
        // Ignore callbacks arriving within a second of the previous one
        if (builder.lastCallbackTime != 0L && System.currentTimeMillis() - builder.lastCallbackTime <= 1000L) {
            return;
        }
        builder.lastCallbackTime = System.currentTimeMillis();
        if (success) {
            if (builder.handler == null) {
                builder.handler = new Handler(Looper.getMainLooper());
            }
            // A success takes two delays: 500 ms on the builder's main-looper handler, where the
            // log line is written and pendingFuture is cleared, then 2000 ms on device.handler
            // before the k built from device.callback and 2 runs.
            builder.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    device.handler.postDelayed(new k(device.callback, 2), 2000L);
                    LogExporter.writeLog("syncOnlineZip onSuccess", 4);
                    watchface.pendingFuture = null;
                }
            }, 500L);
        } else if (sFError != null) {
            int deviceErrorCode = sFError.getDeviceErrorCode();
            int code = sFError.getCode();
            OnlineZipSyncCallback onlineZipSyncCallback = this.device;
            // Code 16 reports getDeviceErrorCode, while any other code reports itself;
            // clearFlagBit is applied either way.
            if (code == 16) {
                int iClearFlagBit = QjsWatchfaceBuilder.clearFlagBit(builder, deviceErrorCode);
                Log.i("QjsWatchface", "QjsWatchface==manager====deviceErrorCode===" + iClearFlagBit);
                onlineZipSyncCallback.notifyFailure(iClearFlagBit);
                builder.pendingFuture = null;
            } else {
                int iClearFlagBit2 = QjsWatchfaceBuilder.clearFlagBit(builder, code);
                Log.i("QjsWatchface", "QjsWatchface==manager====code===" + iClearFlagBit2);
                onlineZipSyncCallback.notifyFailure(iClearFlagBit2);
                builder.pendingFuture = null;
            }
        }
        WatchfacePusher pusher = WatchfacePusher.INSTANCE;
    }

    @Override // com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback
    public final void onManagerStatusChanged(int i) {
        Log.i("QjsWatchface", "manager====status===" + i);
    }

    @Override // com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback
    public final void onProgress(long j, long j2) {
        // The percentage is truncated, so 1 of 3 bytes gives 33; a total of 0 or less gives 0.
        int i = j2 > 0 ? (int) ((double) j / j2 * 100.0d) : 0;
        QjsWatchfaceBuilder builder = this.watchface;
        // lastProgress starts at 0, so an initial 0% is not forwarded.
        if (i == builder.lastProgress) {
            return;
        }
        builder.lastProgress = i;
        TaskProgressCallback taskProgressCallback = this.device.callback;
        // Without a device callback the value is dropped, but lastProgress has already been
        // updated.
        if (taskProgressCallback != null) {
            taskProgressCallback.onProgress(i);
        }
    }
}
