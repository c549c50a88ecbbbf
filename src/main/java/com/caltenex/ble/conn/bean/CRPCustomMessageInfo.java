/*
 * Holds one custom message to show: an int message type with a title and a body text.
 */
package com.caltenex.ble.conn.bean;

/**
 * 自定义消息内容信息
 */
public class CRPCustomMessageInfo {
    /**
     * 自定义消息类型
     */
    private int msgType;

    /**
     * 自定义消息标题
     */
    private String title;

    /**
     * 自定义消息内容
     */
    private String content;

    public CRPCustomMessageInfo() {
    }

    /**
     * Both strings are stored as given, and null is accepted.
     */
    public CRPCustomMessageInfo(int msgType, String title, String content) {
        this.msgType = msgType;
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
