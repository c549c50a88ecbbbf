/*
 * Sends a readiness signal and failure reports on to a DiyDynamicSendListener. The b hook calls
 * onReady, and reportFailure turns an error code into an onFail call with an optional hint.
 */
package com.caldatro.module_device.dial.dynamic.helper;

import com.caldatro.haylou.app.HyApplication;
import com.brarivia.hayloufun.R;

/**
 * 将发送状态转发给 DiyDynamicSendListener。
 */
public final class DialSendCallbackAdapter extends com.google.common.base.c {
    public final DiyDynamicSendListener listener;
    public final int code;

    public DialSendCallbackAdapter(DiyDynamicSendListener listener, int code) {
        super(6);
        this.listener = listener;
        this.code = code;
    }

    @Override
    public final void b() {
        listener.onReady();
    }

    /**
     * 发送失败回调，错误码为 64 时附带 device_push_dial_tips_sport 提示文本。
     */
    public final void reportFailure(int errorCode) {
        // hint stays null for any code but 64, so listeners must accept a null message.
        String hint = null;
        if (errorCode == 64) {
            hint = HyApplication.getContext().getString(R.string.device_push_dial_tips_sport);
        }
        listener.onFail(errorCode, hint);
    }
}
