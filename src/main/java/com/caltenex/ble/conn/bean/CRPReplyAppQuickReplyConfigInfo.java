/*
 * Holds a per-app reply setting: the app type, a maximum message length and a count. appType
 * starts at WHATSAPP, and both ints stay 0 until set.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPReplyAppType;

/**
 * CRP回复APP快捷回复内容配置 bean
 */
public class CRPReplyAppQuickReplyConfigInfo {
    private CRPReplyAppType appType = CRPReplyAppType.WHATSAPP;

    private int msgMaxLength;

    private int count;

    public CRPReplyAppType getAppType() {
        return appType;
    }

    public int getCount() {
        return count;
    }

    public int getMsgMaxLength() {
        return msgMaxLength;
    }

    /**
     * Accepts null, which replaces the WHATSAPP default.
     */
    public void setAppType(CRPReplyAppType appType) {
        this.appType = appType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsgMaxLength(int msgMaxLength) {
        this.msgMaxLength = msgMaxLength;
    }
}
