// Stand-in for the PrisaVan/SiFli watch SDK class BleMtuChangedCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.callback;
import com.clj.sfcfastble.exception.BleException;

public class BleMtuChangedCallback {

    public void onMtuChanged(int mtu) {
    }

    public void onSetMTUFailure(BleException exception) {
    }

    public void onSetMTUFailure(BleException exception, int mtu) {
    }
}
