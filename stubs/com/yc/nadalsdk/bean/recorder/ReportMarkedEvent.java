// Stand-in for the nadal watch SDK's mark event during a recording (com.yc.nadalsdk.bean.recorder.ReportMarkedEvent), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class ReportMarkedEvent {
    private String sessionId;
    private long timeOffset;
    private long markIndex;

    public ReportMarkedEvent() {
    }

    public ReportMarkedEvent(String sessionId, long timeOffset, long markIndex) {
        this.sessionId = sessionId;
        this.timeOffset = timeOffset;
        this.markIndex = markIndex;
    }

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public long getTimeOffset() { return timeOffset; }

    public void setTimeOffset(long timeOffset) { this.timeOffset = timeOffset; }

    public long getMarkIndex() { return markIndex; }

    public void setMarkIndex(long markIndex) { this.markIndex = markIndex; }
}
