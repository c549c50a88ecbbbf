// Stand-in for the nadal watch SDK's request to sync one marked file (com.yc.nadalsdk.bean.recorder.RequestSyncMarkedFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class RequestSyncMarkedFileInfo {
    private String sessionId;
    private long start;
    private long end;
    private boolean realSync;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public long getStart() { return start; }

    public void setStart(long start) { this.start = start; }

    public long getEnd() { return end; }

    public void setEnd(long end) { this.end = end; }

    public boolean getRealSync() { return realSync; }

    public void setRealSync(boolean realSync) { this.realSync = realSync; }
}
