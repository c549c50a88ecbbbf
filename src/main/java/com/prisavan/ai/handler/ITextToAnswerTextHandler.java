/*
 * Converts request text to an answer; the result or a message comes back through convertComplete
 * together with the ttsTextLength passed to convert.
 */
package com.prisavan.ai.handler;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ITextToAnswerTextHandler {
    void convert(@NotNull String body, int ttsTextLength);


    void convertComplete(@Nullable String answer, int ttsTextLength, @Nullable String message);


    void cancel();

    void setLoginToken(String token);
}
