/*
 * Records audio, optionally stopping on its own, and converts a recorded file in an optional
 * language to text. The text, its TTS length or a message comes back through convertComplete.
 */
package com.prisavan.ai.handler;

import androidx.annotation.Nullable;

import com.prisavan.ai.FenvaBex;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/***
 * 录音转文字
 * **/
public interface IVoiceRecorderHandler {

    /***
     * 开始录音
     * **/
    void startRecording(boolean autoStop, int sampleRate);


    /***
     * 停止录音
     * **/
    void stopRecording();

    void convert(@NotNull File audioFile, @Nullable String lang);


    void convertComplete(@Nullable String text, int ttsTextLength, @Nullable String message);

    /***
     * 取消所有操作
     * **/
    void cancel();

    /***
     * 释放资源
     * **/
    default void release() {
        // The lifecycle defaults here only write a debug log, so an implementation that does not
        // override them does no real work.
        FenvaBex.logDebug("IVoiceToText", "Release");
    }


    default void init(boolean autoStop) {
        FenvaBex.logDebug("IVoiceToText", "init");
    }

    default void prepare(int sampleRate) {
        FenvaBex.logDebug("IVoiceToText", "prepare");
    }


    default void setParams(String key, String value) {
        FenvaBex.logDebug("IVoiceToText", "setParams: " + key + ", " + value);
    }
}
