// Stand-in for the PrisaVan/SiFli watch SDK class IFileUnzipCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.util;

public class IFileUnzipCallback {

    public void onComplete(boolean isSuccess) {
    }
}
