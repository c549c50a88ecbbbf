/*
 * Pairs an int feature type with a flag saying whether the device supports it.
 */
package com.caltenex.ble.conn.bean;

/**
 * 功能支持信息
 */
public class CRPFeatureInfo {

    /**
     * 喝水提醒功能
     */
    private static final int TYPE_DRINK_WATER_REMINDER = 0x02;

    /**
     * 久坐提醒功能
     */
    private static final int TYPE_SEDENTARY_REMINDER = 0x01;

    /**
     * 类别
     */
    private int type;
    /**
     * 是否支持
     */
    private boolean supported;

    /**
     * Any int is accepted for type, and the code does not check it against the two constants
     * above.
     */
    public CRPFeatureInfo(int type, boolean supported) {
        this.type = type;
        this.supported = supported;
    }

    public int getType() {
        return type;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints the type as a decimal number, so 0x02 shows as type=2.
     */
    @Override
    public String toString() {
        return "CRPFeatureInfo{" +
                "type=" + type +
                ", supported=" + supported +
                '}';
    }
}
