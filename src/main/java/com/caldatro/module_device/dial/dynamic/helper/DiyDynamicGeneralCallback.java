/*
 * Passes a GeneralCallback outcome on to a DiyDynamicSendListener and reports success with the
 * stored dial name.
 */
package com.caldatro.module_device.dial.dynamic.helper;

import com.evvirio.bluetooth.callback.GeneralCallback;

/**
 * 将 GeneralCallback 的结果转发给 DiyDynamicSendListener。
 */
public final class DiyDynamicGeneralCallback implements GeneralCallback {
    public final DiyDynamicSendListener callback;
    public final String dialName;

    public DiyDynamicGeneralCallback(DiyDynamicSendListener callback, String dialName) {
        this.callback = callback;
        this.dialName = dialName;
    }

    @Override
    public final void mutualFail(int i) {
        // A failure carries the code with an empty message, not null.
        callback.onFail(i, "");
    }

    @Override
    public final void result(boolean b) {
        // The boolean is ignored, so every result call counts as success.
        callback.onSuccess(dialName);
    }
}
