/*
 * Receives AI and watch events; every method is a default no-op, so an implementer overrides only
 * the events it needs. Result callbacks pair a payload, nullable where marked, with ttsTextLength
 * and publicKey. Request, enter, exit and start events carry no data, and recording events carry
 * only an audio codec id.
 */
package com.prisavan.ai.event;

import watchface.OtaResult;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiMeetingContent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult;

import java.util.Date;

public interface AiEvent {

    /**
     * AFlashInitSDK calls this once its five retries are used up. It passes the library error code
     * parsed as an int, or -1 when that code is not numeric.
     */
    default void initFailed(int errorCode) {
    }


    default void deviceRequestWathfacePreview(int otaType) {
    }


    default void deviceRequestWatchface(int otaType) {

    }


    default void deviceStartRecording(int audioCodecId) {

    }


    default void deviceStopRecording(int audioCodecId) {

    }


    default void deviceShowingAiAgentResult(@Nullable String text,
                                            int ttsTextLength,
                                            String publicKey) {

    }


    /**
     * This is the only event with a start Date, and it carries both the structured meeting content
     * and a separate summary string.
     */
    default void meetingResultCompleted(Date startTime,
                                        AiMeetingContent aiMeetingMessage,
                                        String summary,
                                        int ttsTextLength,
                                        String publicKey) {
    }


    default void healthDataAnalysisCompleted(@Nullable HealthAnalysisResult result,
                                             int ttsTextLength,
                                             String publicKey) {

    }


    default void deviceOtaWatchfaceProgressUpdated(float progess) {

    }


    default void deviceOtaWatchfaceDone(@Nullable OtaResult result,
                                        int ttsTextLength,
                                        String publicKey) {

    }


    default void deviceRequestAiAnswer() {

    }


    default void deviceShowingAiAnswer(@Nullable String answer,
                                       int ttsTextLength,
                                       String publicKey) {

    }


    default void playingAnswerVoice(@Nullable String voicePath,
                                    int ttsTextLength,
                                    String publicKey) {

    }

    default void deviceAiImageCallback(@Nullable Bitmap watchface,
                                       int ttsTextLength,
                                       String publicKey) {

    }


    default void devicePerviewImageCallback(@Nullable Bitmap watchface,
                                            int ttsTextLength,
                                            String publicKey) {

    }


    default void deviceRequestAiAgentResult() {

    }


    default void deviceRequestAiTranslateResult() {

    }


    default void deviceEnteredAiQA() {

    }


    default void deviceEnteredAiWatchface() {

    }


    default void deviceExitedAiQA() {

    }


    default void deviceExitedAiWatchface() {

    }


    default void deviceStartedOtaWatchface() {

    }


    /**
     * Empty by default, so cancelling has no effect unless an implementation overrides it.
     */
    default void cancelAll() {

    }
}
