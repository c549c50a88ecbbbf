// Stand-in for the nadal watch SDK's request to sync one audio recording file (com.yc.nadalsdk.bean.recorder.RequestSyncAudioRecordFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class RequestSyncAudioRecordFileInfo {
    private String sessionId;
    private int fileType;
    private long start;
    private long end;
    private boolean realSync;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public int getFileType() { return fileType; }

    public void setFileType(int fileType) { this.fileType = fileType; }

    public long getStart() { return start; }

    public void setStart(long start) { this.start = start; }

    public long getEnd() { return end; }

    public void setEnd(long end) { this.end = end; }

    public boolean getRealSync() { return realSync; }

    public void setRealSync(boolean realSync) { this.realSync = realSync; }
}
