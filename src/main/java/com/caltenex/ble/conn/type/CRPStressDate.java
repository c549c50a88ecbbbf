/*
 * Two-value day selector, encoded as 0x00 for TODAY and 0x01 for YESTERDAY.
 */
package com.caltenex.ble.conn.type;

public enum CRPStressDate {
    TODAY(0x00),
    YESTERDAY(0x01);

    private final int value;

    CRPStressDate(int value) {
        this.value = value;
    }

    /**
     * Any other code, such as 0x02, returns null.
     */
    public static CRPStressDate getInstance(int dateType) {
        switch (dateType) {
            case 0x00:
                return TODAY;
            case 0x01:
                return YESTERDAY;
            default:
                break;
        }
        return null;
    }

    /**
     * Narrowed to byte, and both codes fit without loss.
     */
    public byte getValue() {
        return (byte) value;
    }
}
