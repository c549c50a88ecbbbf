// Stand-in for the CRP watch SDK's SOS messages (com.caltenex.ble.conn.bean.CRPSosInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPSosInfo {
    private java.util.List<String> msgList;

    public CRPSosInfo() {
    }

    public java.util.List<String> getMsgList() {
        return msgList;
    }
}
