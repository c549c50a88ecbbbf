/*
 * Collects one request's outcome: which AiType it was, where its voice input came from
 * (VoiceFrom), the input text, the response, and two Bitmap slots for a source image and a preview
 * image. It carries data only, with no logic.
 */
package com.prisavan.ai.model;

import android.graphics.Bitmap;

public class AiResult {
    private AiType aiType;
    private VoiceFrom voiceFrom;
    private String text;
    private String response;
    private Bitmap sourceImage;
    private Bitmap previewImage;

    /**
     * With this constructor, aiType and voiceFrom stay null until set, so code that switches on
     * them must handle null.
     */
    public AiResult() {
    }

    public AiResult(AiType aiType, VoiceFrom voiceFrom) {
        this.aiType = aiType;
        this.voiceFrom = voiceFrom;
    }

    public AiType getAiType() {
        return aiType;
    }

    public Bitmap getPreviewImage() {
        return previewImage;
    }

    public String getResponse() {
        return response;
    }

    public Bitmap getSourceImage() {
        return sourceImage;
    }

    public String getText() {
        return text;
    }

    public VoiceFrom getVoiceFrom() {
        return voiceFrom;
    }

    public void setAiType(AiType aiType) {
        this.aiType = aiType;
    }

    /**
     * The setters keep the given Bitmap reference without copying it, so recycling that Bitmap
     * elsewhere also affects the image held here.
     */
    public void setPreviewImage(Bitmap previewImage) {
        this.previewImage = previewImage;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSourceImage(Bitmap sourceImage) {
        this.sourceImage = sourceImage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVoiceFrom(VoiceFrom voiceFrom) {
        this.voiceFrom = voiceFrom;
    }

    public enum AiType {
        Chat,
        TextToImage,
    }

    public enum VoiceFrom {
        Device,
        APP
    }
}
