package com.caldatro.haylou.bean;

import android.graphics.drawable.Drawable;

/**
 * One phone app in the notification list: its package, label and icon, whether notifications for it
 * are on, the watch's app id, and the server's flag (1 excluded, 0 added). The icon is transient:
 * the server list is read with Gson.
 */
public class AppInfo {
    public int id;
    public int flag;
    public boolean switchOn;
    private String packageName;
    private String appName;
    private transient Drawable appIcon;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
