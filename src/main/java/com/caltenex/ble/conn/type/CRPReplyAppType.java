/*
 * Identifies messaging apps by the integer codes 0x01 to 0x04.
 */
package com.caltenex.ble.conn.type;

public enum CRPReplyAppType {
    WHATSAPP(0x01),
    TELEGRAM(0x02),
    MAX_MESSAGES(0x03),
    INSTAGRAM(0x04);

    private final int value;

    CRPReplyAppType(final int value) {
        this.value = value;
    }

    /**
     * Scans values() in order; an unmatched code such as 0x05 returns null, so callers must
     * null-check.
     */
    public static CRPReplyAppType fromValue(final int value) {
        for (CRPReplyAppType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
