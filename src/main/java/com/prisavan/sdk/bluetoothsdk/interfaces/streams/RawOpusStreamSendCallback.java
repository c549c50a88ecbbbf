/*
 * Reports an outgoing stream's outcome: the session id on success, and a code and message on
 * failure.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.streams;

/**
 * 原始 Opus 流发送回调（由调用方实现）。
 */
public interface RawOpusStreamSendCallback {

    void onSendSuccess(String sessionId);

    void onSendError(int errorCode, String message);
}
