// Stand-in for the PrisaVan/SiFli watch SDK class UnzipHelper (vendor SDK, not served): unpacks a zip
// into a folder on a worker thread (as the SDK's other unzip helper does) and reports whether it did.
package com.lordanix.siflicore.util;

public class UnzipHelper {

    public void unzipAsync(final String a0, final String a1, final IFileUnzipCallback a2) {
        new Thread(() -> a2.onComplete(com.prisavan.sdk.bluetoothsdk.slifi.utils.UnzipHelper.unzip(a0, a1))).start();
    }
}
