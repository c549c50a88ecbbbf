// Stand-in for the nadal watch SDK's one audio recording file on the note device (com.yc.nadalsdk.bean.recorder.AudioRecordFile), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class AudioRecordFile {
    private String sessionId;
    private long fileSize;
    private int fileType;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public long getFileSize() { return fileSize; }

    public void setFileSize(long fileSize) { this.fileSize = fileSize; }

    public int getFileType() { return fileType; }

    public void setFileType(int fileType) { this.fileType = fileType; }
}
