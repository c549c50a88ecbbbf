/*
 * Eight OTA platform identifiers; allValues builds a new array of them in declaration order.
 */
package com.caldatro.ota.core;

public enum OtaPlatformEnum {
    REAL_TEK,
    LORDANIX,
    HUA_WO,
    Dongxin,
    BES,
    SMA,
    HUA_WO_LORDANIX,
    CRP_JIELI;

    public static OtaPlatformEnum[] allValues() {
        return new OtaPlatformEnum[]{
            REAL_TEK, LORDANIX, HUA_WO, Dongxin, BES, SMA, HUA_WO_LORDANIX, CRP_JIELI
        };
    }

}
