// Stand-in for the PrisaVan/SiFli watch SDK class ISFPushInfoMakerCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.modules.pushfile;
import com.lordanix.siflicore.error.SFError;

public class ISFPushInfoMakerCallback {

    public void onMakePushInfoFail(SFError error) {
    }

    public void onMakePushInfoSuccess(SFPushInfos infos) {
    }
}
