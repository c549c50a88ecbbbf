/*
 * Holds a received message as app type, sender name and text, all set together by the only
 * constructor.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPReplyAppType;

/**
 * CRP回复APP接收消息 bean
 */
public class CRPReplyAppReceiveMessageInfo {
    /**
     * The WHATSAPP initializer runs before the constructor body, which always overwrites it with
     * the argument, so passing null leaves appType null.
     */
    private CRPReplyAppType appType = CRPReplyAppType.WHATSAPP;
    private String name;
    private String message;

    public CRPReplyAppReceiveMessageInfo(CRPReplyAppType appType, String name, String message) {
        this.appType = appType;
        this.name = name;
        this.message = message;
    }

    public CRPReplyAppType getAppType() {
        return appType;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public void setAppType(CRPReplyAppType appType) {
        this.appType = appType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }
}
