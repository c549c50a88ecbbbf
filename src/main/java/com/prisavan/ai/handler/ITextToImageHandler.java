/*
 * Converts request text to an Image; convertComplete delivers the image or a message, and the
 * login token is set separately.
 */
package com.prisavan.ai.handler;

import androidx.annotation.Nullable;

import com.prisavan.ai.model.Image;

import org.jetbrains.annotations.NotNull;

public interface ITextToImageHandler {
    void convert(@NotNull String body);


    void convertComplete(@Nullable Image image, int ttsTextLength, @Nullable String message);


    void cancel();

    void setLoginToken(String token);
}
