/*
 * Runs one of two deferred actions by mode: 0 scrolls a ListDialog to the position in code, and
 * any other mode reports a failed OTA on TestBleTaskActivity by clearing the watch's OTA status,
 * showing a long toast built from code and closing the OTA dialog.
 */
package com.caldatro.module_device.setting.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.caldatro.lib_common.dialog.ListDialog;
import com.brarivia.protocol.business.watch.WatchControlHelper;

public final class OtaFailureRunnable implements Runnable {
    public final int mode;
    public final int code;
    public final Object target;

    public OtaFailureRunnable(Object target, int code, int mode) {
        this.mode = mode;
        this.code = code;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode == 0) {
            AllDayBOMonitorActivity.scrollDialogTo((ListDialog) this.target, this.code);
            return;
        }
        TestBleTaskActivity testBleTaskActivity = (TestBleTaskActivity) this.target;
        WatchControlHelper mWatchControl = testBleTaskActivity.getMWatchControl();
        // With no watch control, the status reset is skipped, but the toast is still shown and the
        // dialog still closed.
        if (mWatchControl != null) {
            mWatchControl.setOtaStatus(false);
        }
        ToastUtils.showLong(android.support.v4.media.c.b(this.code, "失败"), new Object[0]);
        testBleTaskActivity.dismissOtaDialog();
    }
}
