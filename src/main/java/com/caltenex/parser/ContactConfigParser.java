/*
 * Reads a contact configuration reply into CRPContactConfigInfo. Byte 1 is the maximum contact
 * count, and zero there means unsupported. Bytes 2 and 3 are width and height, and byte 4, when
 * present, is the name length.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.util.ByteUtils;

public class ContactConfigParser {

    public static final byte DEFAULT_VALUE = (byte) 0x00;

    public static final byte CONTACT_FLAG_NEGATIVE = (byte) 0xFE;
    public static final byte CONTACT_FLAG_MIN = (byte) 0xEE;

    public static final byte CONTACT_LENGTH = 5;

    public static CRPContactConfigInfo parseContactConfig(byte[] packet) {
        // Four bytes are enough for count, width and height; a four-byte packet yields info with
        // no name length set.
        if (packet == null || packet.length <= 3) {
            return null;
        }

        CRPContactConfigInfo contactConfigInfo = new CRPContactConfigInfo();

        byte maxContactCount = packet[1];
        boolean isSupported = maxContactCount != DEFAULT_VALUE;
        contactConfigInfo.setSupported(isSupported);
        contactConfigInfo.setCount(maxContactCount);

        byte contactWidth = packet[2];
        contactConfigInfo.setWidth(contactWidth);

        byte contactHeight = packet[3];
        contactConfigInfo.setHeight(contactHeight);

        if (CONTACT_LENGTH <= packet.length) {
            byte contactNameLength = packet[4];
            int length = ByteUtils.byte2int(contactNameLength);
            contactConfigInfo.setNameLength(length);
        }

        return contactConfigInfo;
    }
}
