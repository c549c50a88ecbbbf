/*
 * Serializable description of one share target by type code, display name and icon resource id.
 */
package com.caldatro.haylou.bean;

import java.io.Serializable;

public class ShareModel implements Serializable {

    /**
     * Ten type codes numbered 1 through 10, the last written as 0xA; the type field is not checked
     * against them.
     */
    public static final int TYPE_WECHAT = 0x1;
    public static final int TYPE_MOMENTS = 0x2;
    public static final int TYPE_QQ = 0x3;
    public static final int TYPE_ZONE = 0x4;
    public static final int TYPE_MICRO_BLOG = 0x5;
    public static final int TYPE_TWITTER = 0x6;
    public static final int TYPE_FACEBOOK = 0x7;
    public static final int TYPE_INSTAGRAM = 0x8;
    public static final int TYPE_EMAIL = 0x9;
    public static final int TYPE_DOWNLOAD = 0xA;

    public int type;
    public int iconRes;
    public String name;

    public ShareModel() {
    }

    /**
     * The arguments come in the order type, name, iconRes, which differs from the field order.
     */
    public ShareModel(int type, String name, int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }

    @Override
    public String toString() {
        return "ShareModel{" +
                "type=" + type +
                ", iconRes=" + iconRes +
                ", name='" + name + '\'' +
                '}';
    }
}
