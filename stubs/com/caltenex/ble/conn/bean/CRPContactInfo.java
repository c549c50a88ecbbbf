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

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setMaxNameLength(int maxNameLength) {
        this.maxNameLength = maxNameLength;
    }
}
