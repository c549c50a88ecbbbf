// Stand-in for the nadal watch SDK's sync state of an audio recording file (com.yc.nadalsdk.bean.recorder.SyncAudioRecordFileStatus), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class SyncAudioRecordFileStatus {
    private String sessionId;
    private int fileStatus;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public int getFileStatus() { return fileStatus; }

    public void setFileStatus(int fileStatus) { this.fileStatus = fileStatus; }
}
