/*
 * Receives the UID stored on the watch and checks it against the current user: the user id is
 * hashed with md5_16, both values go to checkUID, and UserInfoSetCallback turns that result into
 * success or failure of the bind attempt.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.SecurityUtils;

import helpers.ComboLog;

/** UID 校验回调 */
public final class UidCheckCallback extends StringValueCallback {
    public final BindController controller;

    public UidCheckCallback(BindController controller) { this.controller = controller; }

    @Override
    public void onFail(int i) {
        BindController.notifyFailure(controller, i, "checkUID onFail");
    }

    @Override
    public void onSuccess(String s) {
        final BindController ctrl = controller;
        final String currentUid = s;
        // Requires controller.userInfo to be non-null; a null value throws here before anything is
        // logged or checked.
        String md5 = SecurityUtils.md5_16(ctrl.userInfo.getId());
        ComboLog.info("BluetoothSDK.getUID "+currentUid);
        ComboLog.info("BluetoothSDK.userInfo getId() md5_16  "+md5);
        // checkUID is posted to the main-thread handler instead of being called on the thread that
        // delivered this callback.
        ctrl.handler.post(() -> {
            BluetoothSDK.checkUID(md5, currentUid,
                    new UserInfoSetCallback(ctrl));

        });
    }
}
