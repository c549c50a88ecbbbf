// Stand-in for the nadal watch SDK's notification switches (notifications, incoming calls) (com.yc.nadalsdk.bean.NotificationConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class NotificationConfig {
    private boolean notificationEnable;
    private boolean incomingEnable;

    public boolean isNotificationEnable() { return notificationEnable; }

    public void setNotificationEnable(boolean notificationEnable) { this.notificationEnable = notificationEnable; }

    public boolean isIncomingEnable() { return incomingEnable; }

    public void setIncomingEnable(boolean incomingEnable) { this.incomingEnable = incomingEnable; }
}
