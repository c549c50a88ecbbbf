// Stand-in for the PrisaVan/SiFli watch SDK class BleWriteCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.callback;
import com.clj.sfcfastble.exception.BleException;

public class BleWriteCallback {

    public void onWriteSuccess(int current, int total, byte[] justWrite) {
    }

    public void onWriteFailure(BleException exception) {
    }

    public void onTimeOut() {
    }
}
