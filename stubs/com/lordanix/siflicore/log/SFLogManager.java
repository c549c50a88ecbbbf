// Stand-in for the PrisaVan/SiFli watch SDK class SFLogManager (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.log;
import com.clj.sfcfastble.BleManager;

public class SFLogManager {

    public static BleManager getInstance() {
        return null;
    }
}
