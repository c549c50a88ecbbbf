// Stand-in for the PrisaVan/SiFli watch SDK class FenvaBex (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.ai;
import com.clj.sfcfastble.BleManager;

public class FenvaBex {

    public static void logDebug(String a0, String a1) {
    }

    public static void log(String a0, String a1) {
    }

    public static BleManager getInstance() {
        return null;
    }

    public static void logError(String a0, String a1) {
    }

    public static void logInfo(String a0, String a1) {
    }
}
