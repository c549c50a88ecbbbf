// Stand-in for the PrisaVan/SiFli watch SDK class DataTool (vendor SDK, not served): the slices a
// length takes.
package com.lordanix.siflicore.util;

public class DataTool {

    public static int computeSliceCount(long a0, int a1) {
        return a1 <= 0 ? 0 : (int) ((a0 + a1 - 1) / a1);
    }
}
