/*
 * Tracks one request through a fixed sequence of progress states, together with recognized text, a
 * result string, a numeric type and an error code and message. Callers advance it one step with
 * next(), jump directly with setState, or mark it failed with failed(), which also records the
 * code and message.
 */
package com.prisavan.ai.model;

public class AiAgentState {

    private AiAgentProgressState state = AiAgentProgressState.StartedRecording;
    /**
     * Defaults to 128 until setType replaces it; nothing in this class reads the value.
     */
    private Integer type = 128;
    private String voiceToTextResult;
    private int code;
    private String msg;
    private String result;

    /**
     * Sets Failed whatever the current state and overwrites code and msg. The result and
     * voiceToTextResult are left as they were.
     */
    public void failed(int code, String msg) {
        this.state = AiAgentProgressState.Failed;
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

    public AiAgentProgressState getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public String getVoiceToTextResult() {
        return voiceToTextResult;
    }

    /**
     * Moves one step along StartedRecording, StoppedRecording, GettingResult, SentResult, Done, so
     * four calls on a new instance reach Done. Done and Failed have no case and stay unchanged.
     * ResultToSpeech is never entered here; it is reached only through setState and moves to Done
     * on the next call.
     */
    public void next() {
        switch (this.state) {
            case StartedRecording:
                this.state = AiAgentProgressState.StoppedRecording;
                break;
            case StoppedRecording:
                this.state = AiAgentProgressState.GettingResult;
                break;
            case GettingResult:
                this.state = AiAgentProgressState.SentResult;
                break;
            case SentResult:
                this.state = AiAgentProgressState.Done;
                break;
            case ResultToSpeech:
                this.state = AiAgentProgressState.Done;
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

    public void setState(AiAgentProgressState state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVoiceToTextResult(String voiceToTextResult) {
        this.voiceToTextResult = voiceToTextResult;
    }

    public enum AiAgentProgressState {
        StartedRecording,
        StoppedRecording,
        GettingResult,
        SentResult,
        ResultToSpeech,
        Done,
        Failed,
    }
}
