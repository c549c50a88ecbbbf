// Stand-in for the nadal watch SDK's log event the watch reports (type and info) (com.yc.nadalsdk.bean.LogFeedback),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class LogFeedback {
    private int eventType;
    private int eventInfo;

    public void setEventType(int eventType) { this.eventType = eventType; }

    public void setEventInfo(int eventInfo) { this.eventInfo = eventInfo; }
}
