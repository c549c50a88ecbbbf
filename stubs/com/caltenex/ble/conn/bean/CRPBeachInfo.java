// Stand-in for the CRP watch SDK's beach (com.caltenex.ble.conn.bean.CRPBeachInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPBeachInfo {
    private int id;
    private String name;

    public CRPBeachInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
