// Stand-in for the PrisaVan/SiFli watch SDK class BleGattCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.callback;
import android.bluetooth.BluetoothGatt;
import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.data.BleDevice;

public class BleGattCallback {

    public void onStartConnect() {
    }

    public void onConnectFail(BleDevice bleDevice, BleException exception) {
    }

    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
    }

    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
    }
}
