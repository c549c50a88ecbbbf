/*
 * Callback interface for OTA: ready, progress percentage, success, or failure with a code and
 * message.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota;

/**
 * WL OTA 过程回调。
 */
public interface WlOtaCallback {

    void onReady();
    void onProgress(float percent);
    void onSuccess();
    void onFail(int code, String msg);
}
