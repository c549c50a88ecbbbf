// Stand-in for the nadal watch SDK's text reply to a message (message id and content) (com.yc.nadalsdk.bean.ReplyDeviceContentInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ReplyDeviceContentInfo {
    private int messageId;
    private String content;

    public int getMessageId() { return messageId; }

    public void setMessageId(int messageId) { this.messageId = messageId; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
