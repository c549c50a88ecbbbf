// Stand-in for the PrisaVan/SiFli watch SDK class LordanixPushInfoMaker (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;
import java.util.List;

public class LordanixPushInfoMaker {

    public void makePushInfos(List<LordanixFile> a0, int a1, int a2, boolean a3, LordanixPushInfoMakerCallback a4) {
    }
}
