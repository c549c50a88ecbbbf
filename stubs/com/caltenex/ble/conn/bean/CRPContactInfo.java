// Stand-in for the CRP watch SDK's contact (com.caltenex.ble.conn.bean.CRPContactInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPContactInfo {
    private int id;
    private String name;
    private String number;
    private int width;
    private int height;
    private int maxNameLength;
    private long address;

    public CRPContactInfo() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxNameLength() {
        return maxNameLength;
    }

    public long getAddress() {
        return address;
    }
}
