// Stand-in for the PrisaVan/SiFli watch SDK class BleScanCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.callback;
import com.clj.sfcfastble.data.BleDevice;
import java.util.List;

public class BleScanCallback {

    public void onScanFinished(List<BleDevice> scanResultList) {
    }

    public void onScanStarted(boolean success) {
    }

    public void onScanning(BleDevice bleDevice) {
    }
}
