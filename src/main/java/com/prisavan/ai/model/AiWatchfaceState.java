/*
 * Tracks a request whose outcome is an Image, through a longer chain of states that includes a
 * preview step and a sending step. Unlike the other state holders in this package it has no
 * setState, so the state changes only through next() and failed(). Once Done or Failed is reached,
 * nothing in this class leaves it.
 */
package com.prisavan.ai.model;

public class AiWatchfaceState {

    private AiWatchfaceProgressState state = AiWatchfaceProgressState.StartedRecording;
    private String voiceToTextResult;
    private int code;
    private String msg;
    /**
     * Stays null until setResultImage is called; the Image is kept by reference.
     */
    private Image resultImage;

    /**
     * The only way to reach Failed, since there is no state setter. Each call overwrites code and
     * msg.
     */
    public void failed(int code, String msg) {
        this.state = AiWatchfaceProgressState.Failed;
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Image getResultImage() {
        return resultImage;
    }

    public AiWatchfaceProgressState getState() {
        return state;
    }

    public String getVoiceToTextResult() {
        return voiceToTextResult;
    }

    /**
     * Six calls on a new instance walk through StoppedRecording, WaitingGetPreview, SentPreview,
     * WaitingSendingWatchface, SendingWatchface and Done. Done and Failed have no case, so further
     * calls leave them unchanged.
     */
    public void next() {
        switch (this.state) {
            case StartedRecording:
                this.state = AiWatchfaceProgressState.StoppedRecording;
                break;
            case StoppedRecording:
                this.state = AiWatchfaceProgressState.WaitingGetPreview;
                break;
            case WaitingGetPreview:
                this.state = AiWatchfaceProgressState.SentPreview;
                break;
            case SentPreview:
                this.state = AiWatchfaceProgressState.WaitingSendingWatchface;
                break;
            case WaitingSendingWatchface:
                this.state = AiWatchfaceProgressState.SendingWatchface;
                break;
            case SendingWatchface:
                this.state = AiWatchfaceProgressState.Done;
                break;
        }
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultImage(Image resultImage) {
        this.resultImage = resultImage;
    }

    public void setVoiceToTextResult(String voiceToTextResult) {
        this.voiceToTextResult = voiceToTextResult;
    }

    public enum AiWatchfaceProgressState {
        StartedRecording,
        StoppedRecording,
        WaitingGetPreview,
        SentPreview,
        WaitingSendingWatchface,
        SendingWatchface,
        Done,
        Failed
    }
}
