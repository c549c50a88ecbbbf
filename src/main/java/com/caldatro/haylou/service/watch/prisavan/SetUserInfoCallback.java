/*
 * Step after confirmation when user info exists: a failed setUserInfo ends the bind attempt with
 * the SDK code, and a successful one proceeds to endBind through EndBindCallback.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

/** 设置用户信息回调 */
public final class SetUserInfoCallback extends BoolCallback {
    public final BindController controller;

    public SetUserInfoCallback(BindController controller) { this.controller = controller; }

    @Override
    public void onFail(int i) {
        BindController.notifyFailure(controller, i, "setUserInfo onFail");
    }

    @Override
    public void onSuccess() {
        final BindController ctrl = controller;
        // If the attempt was already ended and callback cleared, endBind is not sent and nothing
        // further is reported.
        if (ctrl.callback != null) {
            BluetoothSDK.endBind(new EndBindCallback(ctrl));
        }
    }
}
