// Stand-in for the PrisaVan/SiFli watch SDK class DataTool (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.util;

public class DataTool {

    public static int computeSliceCount(long a0, int a1) {
        return 0;
    }
}
