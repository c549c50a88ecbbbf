// Stand-in for the PrisaVan/SiFli watch SDK class ISFPushInfos (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.modules.pushfile;

public interface ISFPushInfos {

    default void completeFile(SFFile a0) {
    }

    default int getTotalBytes() {
        return totalBytes;
    }

    default int getCompletedBytes() {
        return completedBytes;
    }

    public static final int totalBytes = 512;
    public static final int completedBytes = 876;
}
