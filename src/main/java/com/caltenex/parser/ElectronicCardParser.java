/*
 * Decodes electronic card replies. One form carries a card's type, title and content as
 * length-prefixed UTF-8 strings; the other carries a card type, a count and a list of serial
 * numbers.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo;
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ElectronicCardParser {

    public static CRPElectronicCardInfo parseElectronicCard(byte[] packet) {
        if (packet.length < 6) {
            return null;
        }

        byte cardType = packet[3];

        int titleLength = ByteUtils.byte2int(packet[4]);
        // The layout is type at 3, title length at 4 and the title from 5, then a content length
        // byte and the content. E.g. a 3-byte title ends at 7, the content length sits at 8 and
        // the content starts at 9. This check also makes sure the content length byte exists.
        if (packet.length < 6 + titleLength) {
            return null;
        }
        byte[] titleBytes = new byte[titleLength];
        System.arraycopy(packet, 5, titleBytes, 0, titleLength);
        String title = new String(titleBytes, StandardCharsets.UTF_8);

        int contentLength = ByteUtils.byte2int(packet[5 + titleLength]);
        if (packet.length < 6 + titleLength + contentLength) {
            return null;
        }
        byte[] contentBytes = new byte[contentLength];
        System.arraycopy(packet, 6 + titleLength, contentBytes, 0, contentLength);
        String content = new String(contentBytes, StandardCharsets.UTF_8);

        return new CRPElectronicCardInfo(cardType, title, content);
    }

    public static CRPElectronicCardCountInfo parseElectronicCardCount(byte[] packet) {
        if (packet.length < 5) {
            return null;
        }

        byte cardType = packet[3];
        int count = ByteUtils.byte2int(packet[4]);
        List<Integer> serialNumberList = new ArrayList<>();
        if (packet.length - 5 > 0) {
            for (int i = 5; i < packet.length; i += 1) {
                // Each serial keeps the byte's sign, so 0x80 and above appear negative.
                serialNumberList.add((int) packet[i]);
            }
        }

        return new CRPElectronicCardCountInfo(cardType, count, serialNumberList);
    }
}
