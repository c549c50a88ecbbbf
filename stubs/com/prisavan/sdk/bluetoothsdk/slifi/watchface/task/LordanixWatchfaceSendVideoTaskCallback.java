// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceSendVideoTaskCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.task;

public interface LordanixWatchfaceSendVideoTaskCallback {

    default void sendVideoTask(LordanixWatchfaceSendVideoTask a0, byte[] a1) {
    }
}
