// Stand-in for the nadal watch SDK's notification pushed to the watch (ids, app type, texts, vibrate flag) (com.yc.nadalsdk.bean.MessageInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MessageInfo {
    private int id;
    private int messageId;
    private int type;
    private boolean vibrate;
    private String title;
    private String content;
    private String sourcePackage;
    private String appName;
    private String contact;
    private String phoneNumber;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public int getMessageId() { return messageId; }

    public void setMessageId(int messageId) { this.messageId = messageId; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public boolean getVibrate() { return vibrate; }

    public void setVibrate(boolean vibrate) { this.vibrate = vibrate; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getSourcePackage() { return sourcePackage; }

    public void setSourcePackage(String sourcePackage) { this.sourcePackage = sourcePackage; }

    public String getAppName() { return appName; }

    public void setAppName(String appName) { this.appName = appName; }

    public String getContact() { return contact; }

    public void setContact(String contact) { this.contact = contact; }

    public String getPhoneNumber() { return phoneNumber; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
}
