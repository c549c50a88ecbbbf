// Stand-in for the nadal watch SDK's request to delete one marked file (com.yc.nadalsdk.bean.recorder.RequestDeleteMarkedFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class RequestDeleteMarkedFileInfo {
    private String sessionId;

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
}
