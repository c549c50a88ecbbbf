// Stand-in for the PrisaVan watch SDK's OTA CRC helpers (vendor SDK, not served): CRC-32 of a
// packet or of each block of an in-memory resource, sent low byte first.
package com.prisavan.sdk.bluetoothsdk.wl.ota.utils;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaResourceData;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public class OtaCrc32Utils {
    public static long calculateCrc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    public static byte[] crc32ToBytes(Long crc) {
        return BytesUtils.intToBytes(crc, 4);
    }

    public static List<Long> calculateCrc32BlocksFromResource(OtaResourceData resource) {
        List<Long> crcs = new ArrayList<>();
        if (resource.data == null) {
            return crcs;
        }
        int count = Math.max(1, resource.getBlockCount());
        int size = (resource.data.length + count - 1) / count;
        for (int from = 0; from < resource.data.length; from += size) {
            crcs.add(calculateCrc32(BytesUtils.copy(resource.data, from, size)));
        }
        return crcs;
    }
}
