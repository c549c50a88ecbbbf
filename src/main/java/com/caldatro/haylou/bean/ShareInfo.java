/*
 * Generic share payload that tags data of type T with one of five type codes, a date string and a
 * background resource id.
 */
package com.caldatro.haylou.bean;

import java.io.Serializable;

public class ShareInfo<T> implements Serializable {

    /**
     * Codes 1 to 5 for the type field; nothing here checks that type holds one of them.
     */
    public static final int TYPE_STEP = 0x1;
    public static final int TYPE_HR = 0x2;
    public static final int TYPE_SLEEP = 0x3;
    public static final int TYPE_BLOOD_OXYGEN = 0x4;
    public static final int TYPE_STEP_LS11 = 0x5;

    public int type;
    public String dateStr;
    public int bgRes;
    /**
     * Java serialization of this object also writes data, so a T that is not Serializable makes
     * writeObject throw NotSerializableException.
     */
    public T data;

    public ShareInfo() {
    }

    public ShareInfo(int bgRes, int type, String dateStr, T data) {
        this.bgRes = bgRes;
        this.type = type;
        this.dateStr = dateStr;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ShareInfo{" +
                "type=" + type +
                ", dateStr='" + dateStr + '\'' +
                ", bgRes=" + bgRes +
                ", data=" + data +
                '}';
    }
}
