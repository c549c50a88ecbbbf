// Stand-in for the nadal watch SDK's one marked file on the note device (com.yc.nadalsdk.bean.recorder.MarkedFile), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class MarkedFile {
    private String sessionId;
    private long fileSize;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public long getFileSize() { return fileSize; }

    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
}
