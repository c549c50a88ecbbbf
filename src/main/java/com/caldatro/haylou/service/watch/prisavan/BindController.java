/*
 * Holds the shared state of one bind attempt, which the SDK callbacks in this package hand from
 * step to step: the pending result callback, optional user info and a main-thread timeout.
 * notifySuccess and notifyFailure are the two exits, and each reports at most once per assigned
 * callback because it clears callback and cancels the timeout after calling it.
 */
package com.caldatro.haylou.service.watch.prisavan;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo;

import helpers.ComboLog;
import rf.LogExporter;

/**
 * 绑定流程控制器
 */
public final class BindController {
    /**
     * Bound to the main looper, so the timeout and every step posted through this handler run on
     * the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TimeoutRunnable timeoutRunnable = new TimeoutRunnable();
    public LS16BindCallback callback;
    public UserInfo userInfo;
    /**
     * Also used by EndBindCallback as the delay between a successful endBind and the success
     * report.
     */
    public final long timeoutMs;

    public BindController(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /** 超时 Runnable */
    private final class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            // Reports code 404, which LS16BindCallback.onFail handles by cancelling reconnection
            // and disconnecting without a state update.
            notifyFailure(BindController.this, 404, "timeoutRunnable");
        }
    }

    // ---- 静态工具方法，统一回调分发 ----

    public static void notifyFailure(BindController controller, int code, String msg) {
        ComboLog.info("onFail "+code+" "+msg+" callback is "+controller.callback);
        // When an earlier exit has already cleared callback, only the log line has an effect;
        // removing the timeout and clearing again change nothing.
        if (controller.callback != null) {
            controller.callback.onFail(code);
        }
        controller.handler.removeCallbacks(controller.timeoutRunnable);
        controller.callback = null;
    }

    public static void notifySuccess(BindController controller, String msg) {
        LogExporter.writeLog("onSuccess "+msg+" callback is "+controller.callback, 4);
        if (controller.callback != null) {
            controller.callback.onSuccess();
        }
        controller.handler.removeCallbacks(controller.timeoutRunnable);
        controller.callback = null;
    }
}
