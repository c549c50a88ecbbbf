// Stand-in for the Nadal/YC watch SDK's byte/string helper (vendor SDK, not served).
package com.yc.nadalsdk.utils.open;

public final class GBUtils {
    private static final GBUtils INSTANCE = new GBUtils();

    public static GBUtils getInstance() {
        return INSTANCE;
    }

    /** Upper-case hex, two digits a byte, no separators; null gives "". */
    public String bytes2HexString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
