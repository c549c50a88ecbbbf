/*
 * A mutable holder of the tile request's parameters: the same identifying strings as the licence
 * request without country and reset, plus zoom, center and radius.
 */
package com.yc.nadalsdk.bean;

/** Parameters of the offline-map tile request (OlmUtil.getOfflineMapDataAmap). */
public class OfflineMapDataAmapRequest {
    private String appkey;
    private String btname;
    private String bluetooth_name;
    private String mac;
    private String sig;
    private String area;
    private String type;
    private String platform;
    /**
     * zoom and center are strings, stored as given with no parsing, so their format rests with the
     * caller.
     */
    private String zoom;
    private String center;
    /**
     * The only number here; it is 0 until setRadius runs, while every string field stays null
     * until set.
     */
    private int radius;

    /**
     * Accessors store and return values unchanged, with no checks.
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
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getZoom() { return zoom; }
    public void setZoom(String zoom) { this.zoom = zoom; }
    public String getCenter() { return center; }
    public void setCenter(String center) { this.center = center; }
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }
}
