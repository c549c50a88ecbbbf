/*
 * Decodes quick-response replies: one entry's id and UTF-8 message, the enabled flag with the
 * entry count, or a bare message. The detail and message parsers share a layout in which byte 3 is
 * the message length and the text starts at byte 4.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPQuickResponsesCountInfo;
import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;

public class QuickResponsesParser {

    public static CRPQuickResponsesDetailInfo parseQuickResponseDetail(byte[] packet) {
        if (ByteUtils.isEmpty(packet) || packet.length < 4) {
            return null;
        }

        CRPQuickResponsesDetailInfo quickResponsesDetailInfo = new CRPQuickResponsesDetailInfo();
        byte id = packet[2];
        quickResponsesDetailInfo.setId(id);

        // The length byte is signed, so values of 128 or more read as negative. The message is set
        // only when the length is positive and exactly that many bytes follow the header;
        // otherwise only the id is returned.
        int messageLength = packet[3];
        if (messageLength > 0 && packet.length == 4 + messageLength) {
            byte[] messageBytes = new byte[messageLength];
            System.arraycopy(packet, 4, messageBytes, 0, messageLength);
            String message = new String(messageBytes, StandardCharsets.UTF_8);
            quickResponsesDetailInfo.setMessage(message);
        }

        return quickResponsesDetailInfo;
    }

    public static CRPQuickResponsesCountInfo parseQuickResponseCount(byte[] packet) {
        if (ByteUtils.isEmpty(packet) || packet.length < 4) {
            return null;
        }

        CRPQuickResponsesCountInfo quickResponsesCountInfo = new CRPQuickResponsesCountInfo();
        boolean enable = packet[2] > 0;
        quickResponsesCountInfo.setEnable(enable);
        byte count = packet[3];
        quickResponsesCountInfo.setCount(count);
        return quickResponsesCountInfo;
    }

    public static String parseQuickResponseMessage(byte[] packet) {
        if (ByteUtils.isEmpty(packet) || packet.length < 4) {
            return null;
        }

        // Stays null for a zero or negative length, or for a length that disagrees with the packet
        // size.
        String message = null;
        int messageLength = packet[3];
        if (messageLength > 0 && packet.length == 4 + messageLength) {
            byte[] messageBytes = new byte[messageLength];
            System.arraycopy(packet, 4, messageBytes, 0, messageLength);
            message = new String(messageBytes, StandardCharsets.UTF_8);
        }

        return message;
    }
}
