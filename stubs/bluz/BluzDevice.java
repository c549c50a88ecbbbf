/* Stand-in for the Actions OTA SDK's BLE device (inlined and renamed in the app as bluz.BluzDevice,
 * not served; a device): the fields the app sets up and reads, disconnect and stopDiscovery. */
package bluz;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import java.util.UUID;

public class BluzDevice {
    public static UUID configurationUuid;
    public static UUID serviceUuid;
    public static UUID readCharacteristicUuid;
    public static UUID writeCharacteristicUuid;

    public Context context;
    public BluetoothDevice currentDevice;
    public Object deviceListener;
    public Object callback;
    public boolean autoConnectDataChannel;
    public boolean receiverRegistered;
    public boolean discovering;
    public boolean servicesFound;
    public boolean connected;
    public boolean writing;
    public Handler handler;
    public Handler.Callback handlerCallback;
    public String deviceAddress;
    public BroadcastReceiver receiver;
    public String tag;
    public Object gattRequester;
    public Object dataProcessor;
    public BluetoothGatt gatt;
    public BleListener bleListener;
    public BluetoothAdapter adapter;

    /** Drops the link: closes the GATT it holds. */
    public void disconnect() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        connected = false;
    }

    /** Stops an adapter discovery this device started. */
    @SuppressWarnings("MissingPermission")
    public void stopDiscovery() {
        if (adapter != null && discovering) {
            adapter.cancelDiscovery();
        }
        discovering = false;
    }

    /** GATT events of a device. */
    public static class BleListener {
        public final BluzDevice device;

        public BleListener(BluzDevice device) {
            this.device = device;
        }
    }
}
