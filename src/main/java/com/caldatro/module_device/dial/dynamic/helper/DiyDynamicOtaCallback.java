/*
 * Passes OTA progress, success and failure straight through to a DiyDynamicSendListener, using the
 * stored dial name.
 */
package com.caldatro.module_device.dial.dynamic.helper;

import com.evvirio.bluetooth.callback.OtaCallback;

/**
 * 动态表盘 OTA 文件传输的回调封装类。
 *
 * <p>将 {@link OtaCallback} 接口的回调事件转换为 {@link DiyDynamicSendListener} 的回调。
 */
public final class DiyDynamicOtaCallback implements OtaCallback {
    public final DiyDynamicSendListener callback;
    public final String dialName;

    public DiyDynamicOtaCallback(DiyDynamicSendListener callback, String dialName) {
        this.callback = callback;
        this.dialName = dialName;
    }

    @Override
    public final void progress(int i) {
        callback.onProgress(i);
    }

    @Override
    public final void success() {
        callback.onSuccess(dialName);
        // Set only after the listener returns, so the shared static name reflects the last
        // successful push. Failures leave it unchanged.
        DiyDynamicRenderer.LastDialState.lastDialName = dialName;
    }

    @Override
    public final void mutualFail(int i) {
        // Failures report an empty message rather than null.
        callback.onFail(i, "");
    }
}
