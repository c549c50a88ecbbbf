// Stand-in for the nadal watch SDK's state of a recording on the note device (com.yc.nadalsdk.bean.recorder.AudioRecordInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class AudioRecordInfo {
    private String sessionId;
    private int recordType;
    private long recordSec;
    private int recordStatus;

    public AudioRecordInfo() {
    }

    public AudioRecordInfo(String sessionId, int recordType, long recordSec, int recordStatus) {
        this.sessionId = sessionId;
        this.recordType = recordType;
        this.recordSec = recordSec;
        this.recordStatus = recordStatus;
    }

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public int getRecordType() { return recordType; }

    public void setRecordType(int recordType) { this.recordType = recordType; }

    public long getRecordSec() { return recordSec; }

    public void setRecordSec(long recordSec) { this.recordSec = recordSec; }

    public int getRecordStatus() { return recordStatus; }

    public void setRecordStatus(int recordStatus) { this.recordStatus = recordStatus; }
}
