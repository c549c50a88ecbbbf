/*
 * Unchecked exception carrying a numeric error code alongside its message for OTA failures.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

/**
 * OTA 异常
 */
public class OtaException extends RuntimeException {

    public final int code;

    public OtaException(int code, String message) {
        super(message);
        this.code = code;
    }
}
