// Stand-in for the CRP watch SDK's reply sent from the watch (com.caltenex.ble.conn.bean.CRPReplyAppSendMessageInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPReplyAppSendMessageInfo {
    private String name;
    private String message;

    public CRPReplyAppSendMessageInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
