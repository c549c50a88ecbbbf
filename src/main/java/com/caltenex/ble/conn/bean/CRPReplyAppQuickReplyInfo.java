/*
 * Holds one quick reply: an app type that defaults to WHATSAPP, a byte id and the message text.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPReplyAppType;

/**
 * CRP回复APP快捷回复内容
 */
public class CRPReplyAppQuickReplyInfo {
    private CRPReplyAppType appType = CRPReplyAppType.WHATSAPP;
    /**
     * id is a byte, so it ranges from -128 to 127; an int such as 200 cast with (byte) is stored
     * as -56.
     */
    private byte id;

    private String msg;

    public CRPReplyAppType getAppType() {
        return appType;
    }

    public byte getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public void setAppType(CRPReplyAppType appType) {
        this.appType = appType;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
