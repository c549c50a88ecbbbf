// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceSendVideoTaskCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.task;

public interface SFWatchfaceSendVideoTaskCallback {

    default void sendVideoTask(SFWatchfaceSendVideoTask a0, byte[] a1) {
    }
}
