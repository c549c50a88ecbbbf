/*
 * Tracks one request through progress states, together with the recognized text, the answer and an
 * error code and message. It follows the same pattern as AiAgentState and AiTranslateState: next()
 * for forward steps, setState for direct jumps and failed() for errors.
 */
package com.prisavan.ai.model;

public class AiAnswerState {

    private AiAnswerProgressState state = AiAnswerProgressState.StartedRecording;
    private String voiceToTextResult;
    /**
     * code stays 0 and msg stays null until failed() or the setters run, so a zero code alone does
     * not show whether failed() was called; check getState for Failed.
     */
    private int code;
    private String msg;
    private String answer;

    public void failed(int code, String msg) {
        this.state = AiAnswerProgressState.Failed;
        this.code = code;
        this.msg = msg;
    }

    public String getAnswer() {
        return answer;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AiAnswerProgressState getState() {
        return state;
    }

    public String getVoiceToTextResult() {
        return voiceToTextResult;
    }

    /**
     * On a new instance, four calls pass through StoppedRecording, GettingAnswer and SentAnswer
     * and land on Done. AnswerToSpeech is set only through setState, and one more call then moves
     * it to Done. Done and Failed match no case and are left as they are.
     */
    public void next() {
        switch (this.state) {
            case StartedRecording:
                this.state = AiAnswerProgressState.StoppedRecording;
                break;
            case StoppedRecording:
                this.state = AiAnswerProgressState.GettingAnswer;
                break;
            case GettingAnswer:
                this.state = AiAnswerProgressState.SentAnswer;
                break;
            case SentAnswer:
                this.state = AiAnswerProgressState.Done;
                break;
            case AnswerToSpeech:
                this.state = AiAnswerProgressState.Done;
                break;
        }
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(AiAnswerProgressState state) {
        this.state = state;
    }

    public void setVoiceToTextResult(String voiceToTextResult) {
        this.voiceToTextResult = voiceToTextResult;
    }

    public enum AiAnswerProgressState {
        StartedRecording,
        StoppedRecording,
        GettingAnswer,
        SentAnswer,
        AnswerToSpeech,
        Done,
        Failed,
    }
}
