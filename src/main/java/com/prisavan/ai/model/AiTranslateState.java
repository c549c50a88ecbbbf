/*
 * Tracks one request through progress states, together with the recognized text, a result string
 * and an error code and message. next() steps forward, setState jumps to any state, and failed()
 * switches to Failed while recording the code and message.
 */
package com.prisavan.ai.model;

public class AiTranslateState {

    private AiTranslateProgressState state = AiTranslateProgressState.StartedRecording;
    private String voiceToTextResult;
    private int code;
    private String msg;
    private String result;

    /**
     * Can be called from any state, including Done, and overwrites any earlier code and msg.
     */
    public void failed(int code, String msg) {
        this.state = AiTranslateProgressState.Failed;
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public AiTranslateProgressState getState() {
        return state;
    }

    public String getVoiceToTextResult() {
        return voiceToTextResult;
    }

    /**
     * The sequence is StartedRecording, StoppedRecording, GettingResult, SentResult, Done, so four
     * calls from the default state reach Done. A call in Done or Failed does nothing, since
     * neither has a case. ResultToSpeech is entered only through setState and also moves to Done.
     */
    public void next() {
        switch (this.state) {
            case StartedRecording:
                this.state = AiTranslateProgressState.StoppedRecording;
                break;
            case StoppedRecording:
                this.state = AiTranslateProgressState.GettingResult;
                break;
            case GettingResult:
                this.state = AiTranslateProgressState.SentResult;
                break;
            case SentResult:
                this.state = AiTranslateProgressState.Done;
                break;
            case ResultToSpeech:
                this.state = AiTranslateProgressState.Done;
                break;
        }
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setState(AiTranslateProgressState state) {
        this.state = state;
    }

    public void setVoiceToTextResult(String voiceToTextResult) {
        this.voiceToTextResult = voiceToTextResult;
    }

    public enum AiTranslateProgressState {
        StartedRecording,
        StoppedRecording,
        GettingResult,
        SentResult,
        ResultToSpeech,
        Done,
        Failed,
    }
}
