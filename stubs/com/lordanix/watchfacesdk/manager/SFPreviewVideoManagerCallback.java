// Stand-in for the PrisaVan/SiFli watch SDK class SFPreviewVideoManagerCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.manager;
import com.lordanix.siflicore.error.SFError;

public class SFPreviewVideoManagerCallback {

    public void completeWithError(SFPreviewVideoManager a0, SFError a1) {
    }

    public void onImageMake(byte[] a0) {
    }

    public void onFps(SFPreviewVideoManager a0, float a1) {
    }

    public void updateManagerState(SFPreviewVideoManager a0, int a1) {
    }
}
