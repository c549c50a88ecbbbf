/*
 * Maps each OTA pack file type to its integer code, starting at 0x00 for none.
 */
package com.pritezo.fitcloud.sdk.v2.ota;

public enum PackFileType {

    PACK_FILE_NONE(0x00),
    PACK_FILE_RTL(0x01),
    PACK_FILE_PRITEZO(0x02),
    ;

    public final int code;

    PackFileType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
