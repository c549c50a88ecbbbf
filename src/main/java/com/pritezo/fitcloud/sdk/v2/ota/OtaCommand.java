/*
 * Lists the OTA command codes with their byte values: a set of requests and a matching set of
 * acknowledgements.
 */
package com.pritezo.fitcloud.sdk.v2.ota;

/**
 * OTA data packet of command
 */
public enum OtaCommand {

    OTA_CMD_NULL(0x00),
    OTA_CMD_START(0x01),
    OTA_CMD_HEAD_SYNC(0x02),
    OTA_CMD_DATA_SYNC(0x03),
    OTA_CMD_END(0x04),
    OTA_CMD_ABORT(0x05),

    /**
     * Each acknowledgement is its request code with bit 0x80 set; for example, OTA_CMD_START 0x01
     * becomes 0x81.
     */
    OTA_CMD_START_ACK(0x81),
    OTA_CMD_HEAD_SYNC_ACK(0x82),
    OTA_CMD_DATA_SYNC_ACK(0x83),
    OTA_CMD_END_ACK(0x84),
    OTA_CMD_ABORT_ACK(0x85),
    ;

    public final int code;

    OtaCommand(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
