// Stand-in for the PrisaVan/SiFli watch SDK class SFPushInfoMaker (vendor SDK, not served): the push
// plan of the unzipped files, each cut into slices of the given length.
package com.lordanix.watchfacesdk.modules.pushfile;
import java.util.ArrayList;

public class SFPushInfoMaker {

    public void makePushInfos(ArrayList<SFFile> a0, int a1, int a2, boolean a3, ISFPushInfoMakerCallback a4) {
        for (SFFile file : a0) file.reSliceFile(a2);
        a4.onMakePushInfoSuccess(new SFPushInfos(a1, a0, a2));
    }
}
