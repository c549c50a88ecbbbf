// Stand-in for the PrisaVan/SiFli watch SDK class SFBleShellCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.shell;
import com.lordanix.siflicore.error.SFError;

public interface SFBleShellCallback {

    default void bleShellOnStatusChanged(int a0) {
    }

    default void bleShellComplete(boolean a0, SFError a1) {
    }

    default void bleShellOnProgress(long a0, long a1) {
    }
}
