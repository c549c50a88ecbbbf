// Stand-in for the nadal watch SDK's request to delete one audio recording file (com.yc.nadalsdk.bean.recorder.RequestDeleteAudioRecordFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class RequestDeleteAudioRecordFileInfo {
    private String sessionId;
    private long fileType;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public long getFileType() { return fileType; }

    public void setFileType(long fileType) { this.fileType = fileType; }
}
