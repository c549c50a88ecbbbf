// Stand-in for the CRP watch SDK's electronic card (com.caltenex.ble.conn.bean.CRPElectronicCardInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPElectronicCardInfo {
    private int id;
    private String title;
    private String url;

    public CRPElectronicCardInfo(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
