// Stand-in for the PrisaVan/SiFli watch SDK class UnzipHelper (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.util;

public class UnzipHelper {

    public void unzipAsync(String a0, String a1, IFileUnzipCallback a2) {
    }
}
