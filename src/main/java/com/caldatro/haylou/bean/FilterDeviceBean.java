package com.caldatro.haylou.bean;

/** A device kind the scanner looks for (category, model name, product type, product id, vendor code, spare); the scanner keys it by type and id. */
public class FilterDeviceBean {
    private final String ptype;
    private final String pid;

    public FilterDeviceBean(String category, String name, String ptype, String pid, String vendorCode, String extra) {
        this.ptype = ptype;
        this.pid = pid;
    }

    public String getPtype() {
        return ptype;
    }

    public String getPid() {
        return pid;
    }
}
