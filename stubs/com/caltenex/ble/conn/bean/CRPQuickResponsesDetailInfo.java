// Stand-in for the CRP watch SDK's quick response (com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPQuickResponsesDetailInfo {
    private byte id;
    private String message;

    public CRPQuickResponsesDetailInfo() {
    }

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
