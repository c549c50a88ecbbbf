// Stand-in for the PrisaVan/SiFli watch SDK class SFPushInfoMaker (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.modules.pushfile;
import java.util.ArrayList;

public class SFPushInfoMaker {

    public void makePushInfos(ArrayList<SFFile> a0, int a1, int a2, boolean a3, ISFPushInfoMakerCallback a4) {
    }
}
