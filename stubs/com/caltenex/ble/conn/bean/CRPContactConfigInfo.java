// Stand-in for the CRP watch SDK's contact list limits (com.caltenex.ble.conn.bean.CRPContactConfigInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPContactConfigInfo {
    private boolean supported;
    private int count;
    private int width;
    private int height;
    private int nameLength;

    public CRPContactConfigInfo() {
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getNameLength() {
        return nameLength;
    }

    public void setNameLength(int nameLength) {
        this.nameLength = nameLength;
    }
}
