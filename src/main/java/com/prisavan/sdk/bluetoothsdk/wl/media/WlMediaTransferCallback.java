package com.prisavan.sdk.bluetoothsdk.wl.media;

/**
 * Media transfer callback interface
 */
public interface WlMediaTransferCallback {
    /**
     * Called when the media channel is ready
     */
    void onReady();

    /**
     * Called on transfer failure
     * @param code Error code
     * @param message Error message
     */
    void onFail(int code, String message);

    /**
     * Called on transfer progress update
     * @param progress Progress value
     */
    void onProgress(float progress);

    /**
     * Called when the transfer succeeds
     */
    void onSuccess();
}
