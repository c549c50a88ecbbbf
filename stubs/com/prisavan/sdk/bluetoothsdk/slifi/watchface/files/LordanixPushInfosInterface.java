// Stand-in for the PrisaVan/SiFli watch SDK class LordanixPushInfosInterface (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;

public interface LordanixPushInfosInterface {

    default int getTotalBytes() {
        return totalBytes;
    }

    default int getCompletedBytes() {
        return completedBytes;
    }

    default void completeFile(LordanixFile a0) {
    }

    public static final int totalBytes = 512;
    public static final int completedBytes = 876;
}
