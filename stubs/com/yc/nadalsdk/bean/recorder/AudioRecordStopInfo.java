// Stand-in for the nadal watch SDK's end of a recording on the note device (com.yc.nadalsdk.bean.recorder.AudioRecordStopInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class AudioRecordStopInfo {
    private String sessionId;
    private int recordType;
    private int stopReason;
    private long recordSec;

    public AudioRecordStopInfo() {
    }

    public AudioRecordStopInfo(String sessionId, int recordType, int stopReason, long recordSec) {
        this.sessionId = sessionId;
        this.recordType = recordType;
        this.stopReason = stopReason;
        this.recordSec = recordSec;
    }

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public int getRecordType() { return recordType; }

    public void setRecordType(int recordType) { this.recordType = recordType; }

    public int getStopReason() { return stopReason; }

    public void setStopReason(int stopReason) { this.stopReason = stopReason; }

    public long getRecordSec() { return recordSec; }

    public void setRecordSec(long recordSec) { this.recordSec = recordSec; }
}
