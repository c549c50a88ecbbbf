/*
 * Declares factories that return Android Intents for device actions: scanning, connecting,
 * disconnecting, pairing, unbinding, binding a BoundedDeviceTable record and removing by address.
 */
package intents;

import android.content.Intent;

import com.caldatro.lib_room.table.BoundedDeviceTable;

public interface DeviceIntentProvider {

    Intent buildScanIntent();

    Intent buildConnectIntent();

    Intent buildDisconnectIntent();

    Intent buildPairIntent();

    Intent buildUnbindIntent();

    Intent buildDeviceIntent(String deviceId);

    Intent buildBindIntent(BoundedDeviceTable device);

    Intent buildRemoveIntent(String address);
}
