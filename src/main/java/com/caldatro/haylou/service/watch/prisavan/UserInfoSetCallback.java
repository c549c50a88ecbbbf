/*
 * Last step of the UID-check path: the result of checkUID ends the bind attempt through
 * BindController, success as success and failure with the SDK error code.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

/** 写入用户信息回调 */
public final class UserInfoSetCallback extends BoolCallback {
    public final BindController controller;

    public UserInfoSetCallback(BindController controller) { this.controller = controller; }

    @Override
    public void onFail(int i) {
        BindController.notifyFailure(controller, i, "setUserInfo");
    }

    @Override
    public void onSuccess() {
        BindController.notifySuccess(controller, "setUserInfo");
    }
}
