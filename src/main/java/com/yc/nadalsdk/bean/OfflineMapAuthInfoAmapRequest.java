/*
 * A mutable holder of the licence request's parameters, all strings, set one by one and read back
 * through getters; any field not set stays null.
 */
package com.yc.nadalsdk.bean;

/** Parameters of the offline-map licence request (OlmUtil.getAuthInfoFromServiceAamp). */
public class OfflineMapAuthInfoAmapRequest {
    private String appkey;
    private String btname;
    /**
     * btname and bluetooth_name are separate fields with separate accessors; setting one leaves
     * the other as it was.
     */
    private String bluetooth_name;
    private String mac;
    private String sig;
    private String area;
    private String country;
    /**
     * reset and type are strings too, stored as passed; nothing here converts or checks them.
     */
    private String reset;
    private String type;
    private String platform;

    /**
     * Accessors only store and return the values, with no checks on empty or null input.
     */
    public String getAppkey() { return appkey; }
    public void setAppkey(String appkey) { this.appkey = appkey; }
    public String getBtname() { return btname; }
    public void setBtname(String btname) { this.btname = btname; }
    public String getBluetooth_name() { return bluetooth_name; }
    public void setBluetooth_name(String bluetooth_name) { this.bluetooth_name = bluetooth_name; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getSig() { return sig; }
    public void setSig(String sig) { this.sig = sig; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getReset() { return reset; }
    public void setReset(String reset) { this.reset = reset; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
}
