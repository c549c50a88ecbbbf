/*
 * Enumerates the kinds of OTA image, each with a numeric code that getValue returns.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ota;

public enum OtaDataType {
    Platform(1),
    TouchPanel(2),
    Heartrate(3),
    Picture(4),
    AGPS(6),
    Patch(10),
    Bootloader(11),
    Unknown(255);

    private int value;

    /**
     * Only codes 1, 2, 3, 4 and 6 map to their constants. Every other code, including the values
     * of Patch and Bootloader, yields Unknown.
     */
    public static OtaDataType valueOf(int i) {
        if (i == 1) {
            return Platform;
        }
        if (i == 2) {
            return TouchPanel;
        }
        if (i == 3) {
            return Heartrate;
        }
        if (i == 4) {
            return Picture;
        }
        if (i != 6) {
            return Unknown;
        }
        return AGPS;
    }

    OtaDataType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
