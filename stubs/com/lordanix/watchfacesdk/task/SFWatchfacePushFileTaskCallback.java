// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfacePushFileTaskCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.task;

public interface SFWatchfacePushFileTaskCallback {

    default void sendFileTask(SFWatchfacePushFileTask a0, byte[] a1) {
    }
}
