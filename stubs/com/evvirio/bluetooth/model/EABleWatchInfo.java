/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the info the watch reports about itself. */
package com.evvirio.bluetooth.model;

public class EABleWatchInfo {
    private String userId = "";
    private String firmwareVersion = "";
    /** The screen: full width and height in pixels, corner radius of the preview, shape type. */
    private int lcd_full_w, lcd_full_h, lcd_preview_radius, lcd_full_type;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getFirmwareVersion() { return firmwareVersion; }

    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }

    public int getLcd_full_w() { return lcd_full_w; }

    public void setLcd_full_w(int lcd_full_w) { this.lcd_full_w = lcd_full_w; }

    public int getLcd_full_h() { return lcd_full_h; }

    public void setLcd_full_h(int lcd_full_h) { this.lcd_full_h = lcd_full_h; }

    public int getLcd_preview_radius() { return lcd_preview_radius; }

    public int getLcd_full_type() { return lcd_full_type; }

    @Override
    public String toString() {
        return "EABleWatchInfo{userId=" + userId + ", firmwareVersion=" + firmwareVersion + '}';
    }
}
