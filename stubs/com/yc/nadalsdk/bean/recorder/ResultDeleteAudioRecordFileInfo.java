// Stand-in for the nadal watch SDK's result of deleting an audio recording file (com.yc.nadalsdk.bean.recorder.ResultDeleteAudioRecordFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class ResultDeleteAudioRecordFileInfo {
    private String sessionId;
    private int result;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public int getResult() { return result; }

    public void setResult(int result) { this.result = result; }
}
