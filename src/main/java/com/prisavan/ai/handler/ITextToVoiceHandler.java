/*
 * Converts text to a voice File reported through convertComplete, then plays a file by path. The
 * playing and converting checks are keyed by public key.
 */
package com.prisavan.ai.handler;

import androidx.annotation.Nullable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface ITextToVoiceHandler {
    void convert(@NotNull String body);


    void convertComplete(@Nullable File result, int ttsTextLength, @Nullable String message);


    void cancel();

    /**
     * Takes two separate volume values and a voice package name alongside the file path.
     */
    void play(@NotNull String path, int volume1, int volume2, String voicePackageName);


    /***
     * 是否正在播放
     * **/
    boolean isPlaying(String publicKey);


    void stop();

    /***
     * 是否正在转换
     * **/
    boolean isConverting(String publicKey);
}
