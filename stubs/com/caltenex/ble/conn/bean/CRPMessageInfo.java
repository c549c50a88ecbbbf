// Stand-in for the CRP watch SDK's message pushed to the watch (com.caltenex.ble.conn.bean.CRPMessageInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPMessageInfo {
    private int type;
    private String title;
    private String content;
    private String message;
    private int versionCode;
    private int maxByteLength;

    public CRPMessageInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getMaxByteLength() {
        return maxByteLength;
    }
}
