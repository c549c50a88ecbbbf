/*
 * Defines the listener contract for RawOpusStream. Start, data, end and error calls follow one
 * receive session named by sessionId, while the play pair follows device playback and carries its
 * md5.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.streams;

/**
 * 原始 Opus 流回调接口
 */
public interface RawOpusStreamCallback {
    void onStreamStart(String sessionId, int function);
    void onStreamData(String sessionId, byte[] data, int function);
    void onStreamEnd(String sessionId, byte[] data, int function);
    void onStreamError(String sessionId, int errorCode, String errorMessage);

    /**
     * 设备开始播放音频流
     */
    void onStartPlayingStream(String sessionId, byte[] md5);

    /**
     * 设备停止播放音频流
     */
    void onStopPlayingStream(String sessionId, byte[] md5);

}
