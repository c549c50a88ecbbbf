// Stand-in for the PrisaVan/SiFli watch SDK class StringUtil (vendor SDK, not served).
package com.lordanix.siflicore.util;

public class StringUtil {

    public static boolean isNullOrEmpty(String a0) {
        return a0 == null || a0.isEmpty();
    }
}
