// Stand-in for the PrisaVan watch SDK's string helper (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.core.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
