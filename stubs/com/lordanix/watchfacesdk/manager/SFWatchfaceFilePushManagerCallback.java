// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFilePushManagerCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.manager;
import com.lordanix.siflicore.error.SFError;

public interface SFWatchfaceFilePushManagerCallback {

    default void onComplete(boolean a0, SFError a1) {
    }

    default void onProgress(long a0, long a1) {
    }

    default void onManagerStatusChanged(int a0) {
    }

}
