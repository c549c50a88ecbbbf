// Stand-in for the CRP watch SDK's electronic card count (com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPElectronicCardCountInfo {
    private int type;
    private int count;
    private java.util.List<Integer> idList;

    public CRPElectronicCardCountInfo(int type, int count, java.util.List<Integer> idList) {
        this.type = type;
        this.count = count;
        this.idList = idList;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public java.util.List<Integer> getIdList() {
        return idList;
    }
}
