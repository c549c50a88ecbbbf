// Stand-in for the PrisaVan/SiFli watch SDK class StringUtil (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.util;

public class StringUtil {

    public static boolean isNullOrEmpty(String a0) {
        return false;
    }
}
