// Stand-in for the CRP watch SDK's history day (days back from today) (com.caltenex.ble.conn.type.CRPHistoryDay), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPHistoryDay {
    TODAY(0),
    YESTERDAY(1),
    THE_DAY_BEFORE_YESTERDAY(2),
    THREE_DAYS_AGO(3),
    FOUR_DAYS_AGO(4),
    FIVE_DAYS_AGO(5),
    SIX_DAYS_AGO(6);

    private final byte value;

    CRPHistoryDay(int value) {
        this.value = (byte) value;
    }

    public byte getValue() {
        return value;
    }

    /** The constant with this value, or null. */
    public static CRPHistoryDay getInstance(int value) {
        for (CRPHistoryDay item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
