/*
 * Final step of the confirm path: a failed endBind fails the attempt at once, while a successful
 * one reports success only after timeoutMs has passed.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

/** 结束绑定回调 */
public final class EndBindCallback extends BoolCallback {
    public final BindController controller;

    public EndBindCallback(BindController controller) { this.controller = controller; }

    @Override
    public void onFail(int i) {
        BindController.notifyFailure(controller, i, "endBind onFail");
    }

    @Override
    public void onSuccess() {
        final BindController ctrl = controller;
        // If another exit clears callback during this delay, the delayed notifySuccess only logs.
        ctrl.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BindController.notifySuccess(ctrl, "endBind success");
            }
        }, ctrl.timeoutMs);
    }
}
