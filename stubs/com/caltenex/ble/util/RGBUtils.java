// Stand-in for the CRP watch SDK's colour helper (com.caltenex.ble.util.RGBUtils), not served by the registry; written from its callers.
package com.caltenex.ble.util;

public final class RGBUtils {
    private RGBUtils() {
    }

    /** An ARGB colour as RGB565. */
    public static int rgb565(int argb) {
        return ((argb >> 8) & 0xF800) | ((argb >> 5) & 0x07E0) | ((argb >> 3) & 0x001F);
    }
}
