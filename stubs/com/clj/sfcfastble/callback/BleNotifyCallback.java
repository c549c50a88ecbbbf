// Stand-in for the PrisaVan/SiFli watch SDK class BleNotifyCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.callback;
import com.clj.sfcfastble.exception.BleException;

public class BleNotifyCallback {

    public void onNotifySuccess() {
    }

    public void onNotifyFailure(BleException exception) {
    }

    public void onCharacteristicChanged(byte[] data) {
    }
}
