// Stand-in for the nadal watch SDK's sync state of a marked file (com.yc.nadalsdk.bean.recorder.SyncMarkedFileStatus), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class SyncMarkedFileStatus {
    private String sessionId;
    private int fileStatus;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public int getFileStatus() { return fileStatus; }

    public void setFileStatus(int fileStatus) { this.fileStatus = fileStatus; }
}
