// Stand-in for the PrisaVan/SiFli watch SDK class OtaCrc32Utils (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.wl.ota.utils;
import java.util.List;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaResourceData;

public class OtaCrc32Utils {

    public static List<Long> calculateCrc32BlocksFromResource(OtaResourceData a0) {
        return null;
    }

    public static byte[] crc32ToBytes(Long a0) {
        return null;
    }

    public static void calculateCrc32(byte[] a0) {
    }
}
