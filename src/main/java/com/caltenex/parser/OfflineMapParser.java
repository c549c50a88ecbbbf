/*
 * Reads offline-map replies. The three text replies share one decoder, which drops byte 0 and
 * decodes the rest as UTF-8. A readiness flag sits in byte 1. A config reply packs an available
 * size, signed coordinates, a radius, a scale count and a list of scale bytes at fixed offsets.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPOfflineMapConfigInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;

public class OfflineMapParser {

    public static String parseFirst(byte[] data) {
        return decodeText(data);
    }

    public static String parseSecond(byte[] data) {
        return decodeText(data);
    }

    public static String parseThird(byte[] data) {
        return decodeText(data);
    }

    public static boolean isReady(byte[] data) {
        // Ready only when byte 1 equals 1; null or short data counts as not ready.
        return data != null && data.length >= 2 && data[1] == 1;
    }

    public static CRPOfflineMapConfigInfo parseConfig(byte[] data) {
        // radius and scale count are read from bytes 13 and 14
        if (ByteUtils.isEmpty(data) || data.length < 15) {
            return null;
        }

        CRPOfflineMapConfigInfo offlineMap = new CRPOfflineMapConfigInfo();
        // One 4-byte buffer is reused for the fields at offsets 1, 5 and 9, and each copy fills it
        // completely.
        byte[] temp = new byte[4];

        System.arraycopy(data, 1, temp, 0, 4);
        int availableSize = ByteUtils.fourBytes2int(temp);
        offlineMap.setAvailableSize(availableSize);

        System.arraycopy(data, 5, temp, 0, 4);
        // A signed raw value divided by one million, so -12345678 becomes -12.345678; longitude
        // uses the same scaling.
        long latitude = ByteUtils.fourBytes2longSigned(temp);
        offlineMap.setLatitude((double) latitude / 1000000);

        System.arraycopy(data, 9, temp, 0, 4);
        long longitude = ByteUtils.fourBytes2longSigned(temp);
        offlineMap.setLongitude((double) longitude / 1000000);

        offlineMap.setRadius(ByteUtils.byte2int(data[13]));

        // The scale array is sized from the remaining bytes and not from this count, so the two
        // can differ.
        int size = ByteUtils.byte2int(data[14]);
        offlineMap.setScaleCount(size);

        int[] scales = new int[data.length - 15];
        int index = 0;
        for (int i = 15; i < data.length; i++) {
            scales[index] = ByteUtils.byte2int(data[i]);
            index++;
        }
        offlineMap.setScales(scales);

        return offlineMap;
    }

    public static String decodeText(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }

        // Decodes bytes 1 onward; a 2-byte input decodes a single byte.
        return new String(data, 1, data.length - 1, StandardCharsets.UTF_8);
    }
}
