/*
 * Handles the watch-side bind confirmation. On success it reports onDeviceConfirm and continues
 * with setUserInfo when user info is present, or goes straight to endBind otherwise; a failure
 * restarts binding, counts as success or ends the attempt, depending on the code.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import rf.LogExporter;

/** 确认绑定回调 */
public final class ConfirmBindCallback extends BoolCallback {
    public final BindController controller;

    public ConfirmBindCallback(BindController controller) { this.controller = controller; }

    @Override
    public void onFail(int i) {
        // Code 62 only forwards onDeviceBindAgain; callback stays set and the timeout is not
        // cancelled, so the attempt remains open.
        if (i == 62) {
            LogExporter.writeLog("绑定过程中，用户点击了恢复出厂", 4);
            if (controller.callback != null) {
                controller.callback.onDeviceBindAgain();
            }
        } else if (i == 63) {
            // Code 63 ends the attempt as a success, the same exit a completed bind takes.
            BindController.notifySuccess(controller, "startConfirmBind BIND_SAME_UID");
        } else {
            BindController.notifyFailure(controller, i, "startConfirmBind onFail");
        }
    }

    @Override
    public void onSuccess() {
        final BindController ctrl = controller;
        if (ctrl.callback != null) {
            ctrl.callback.onDeviceConfirm();
            // Re-read after onDeviceConfirm, so the chain stops here if another exit ended the
            // attempt meanwhile.
            if (ctrl.callback != null) {
                if (ctrl.userInfo == null) {
                    if (ctrl.callback != null) {
                        BluetoothSDK.endBind(new EndBindCallback(ctrl));
                    }
                } else {
                    BluetoothSDK.setUserInfo(ctrl.userInfo,
                            new SetUserInfoCallback(ctrl));
                }
            }
        }
    }
}
