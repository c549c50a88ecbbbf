/*
 * Holds eight int settings for a custom 707 dial: OTA, dial, time and pointer styles plus alf,
 * red, green and blue values. There is no logic beyond getters and setters.
 */
package com.evvirio.bluetooth.model;

public class EABleCustom707Dial {
    /**
     * All eight default to 0 until set.
     */
    private int otaStyle, dialStyle, timeStyle, pointStyle, alf, red, green, blue;

    public int getAlf() {
        return alf;
    }

    public int getBlue() {
        return blue;
    }

    public int getDialStyle() {
        return dialStyle;
    }

    public int getGreen() {
        return green;
    }

    public int getOtaStyle() {
        return otaStyle;
    }

    public int getPointStyle() {
        return pointStyle;
    }

    public int getRed() {
        return red;
    }

    public int getTimeStyle() {
        return timeStyle;
    }

    /**
     * Like every setter here, it stores the int as given, with no clamping to a colour or style
     * range.
     */
    public void setAlf(int alf) {
        this.alf = alf;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public void setDialStyle(int dialStyle) {
        this.dialStyle = dialStyle;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setOtaStyle(int otaStyle) {
        this.otaStyle = otaStyle;
    }

    public void setPointStyle(int pointStyle) {
        this.pointStyle = pointStyle;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public void setTimeStyle(int timeStyle) {
        this.timeStyle = timeStyle;
    }
}
