/*
 * Runs once GATT service discovery has finished. It copies the discovered services into the watch
 * manager and matches them against the configured `serviceUuids` and per-service
 * `characteristicUuids`, building a characteristic table indexed the same way. It reports the
 * matches and secret support through callbacks, and picks a readable characteristic from the
 * generic access service for pings. If any service matched, it creates one data listener per
 * configured slot and binds each to a per-characteristic handler. It then queues notification,
 * indication and optional MTU requests as init requests and posts a callback. Otherwise it reports
 * the device as unsupported and disconnects.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import logging.Logger2;
import gattcallbacks.CharacteristicFailure;
import rf.HexUtils;
import rf.LogExporter;

public final class l implements Runnable {
    public final q h;
    public final BluetoothGatt i;

    public l(final q h, final BluetoothGatt i) {
        this.h = h;
        this.i = i;
    }

    @Override
    public final void run() {
        q manager = this.h;
        // The cast requires `h` to be a `WatchLeManager.BondHandler2`; any other `q` throws
        // `ClassCastException` here.
        WatchLeManager.BondHandler2 self = (WatchLeManager.BondHandler2) manager;
        BluetoothGatt gatt = this.i;

        // Copying into a new `ArrayList` gives `watchLeManager.services` and the loops below their
        // own list, apart from the one `getServices()` returned.
        final ArrayList<BluetoothGattService> ss = new ArrayList<>(gatt.getServices());
        WatchLeManager watchLeManager = self.outer;
        WatchLeManager.BondHandler2 bondHandler = watchLeManager.bondHandler;
        watchLeManager.services = ss;

        boolean matchServices = false;
        boolean notMatched = false;
        boolean supportSecret = false;

        // One slot per configured service UUID. A slot stays null unless that service is found
        // with at least one characteristic. For example, with three configured services of which
        // only the second is present, the table ends as {null, [...], null}.
        BluetoothGattCharacteristic[][] gattCharacteristicss = new BluetoothGattCharacteristic[watchLeManager.serviceUuids.length][];
        // Find the one that we support
        for (int i = 0; i < ss.size(); i++) {
            final BluetoothGattService service = ss.get(i);
            for (int j = 0; j < watchLeManager.serviceUuids.length; ++j) {
                // `UUID.toString()` yields lowercase hex and `equals` is case-sensitive, so
                // configured service UUID strings must be lowercase to match.
                if (service.getUuid().toString().equals(watchLeManager.serviceUuids[j])) {
                    Logger2.debug("ys_ble_WatchLeManager", "BleManagerGattCallback find registered service:"
                            + HexUtils.shortUuid(service.getUuid()) + " characSize" + watchLeManager.characteristicUuids[j].length);

                    // Sized to the configured list, so index k always lines up with
                    // `characteristicUuids[j][k]`; characteristics that are not found stay null at
                    // their index.
                    final BluetoothGattCharacteristic[] gattCharacteristics = new BluetoothGattCharacteristic[watchLeManager.characteristicUuids[j].length];

                    for (int k = 0; k < gattCharacteristics.length; ++k) {
                        // `UUID.fromString` throws `IllegalArgumentException` on a malformed
                        // configured string.
                        final BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(watchLeManager.characteristicUuids[j][k]));
                        if (characteristic == null) {
                            Logger2.warn("ys_ble_WatchLeManager", UUID.fromString(watchLeManager.characteristicUuids[j][k]) + " characteristic is not found");
                            // `notMatched` only triggers the service dump below; it does not stop
                            // the service from counting as matched.
                            notMatched = true;
                        } else {
                            gattCharacteristics[k] = characteristic;
                            Logger2.debug("ys_ble_WatchLeManager", " find character uuid:"
                                    + HexUtils.shortUuid(characteristic.getUuid()));
                        }
                    }

                    // Secret support is checked only when both `serviceUuid` and
                    // `characteristicUuid` are configured. If the secret service appears more than
                    // once, the last one seen decides; if it never appears, `supportSecret` stays
                    // false.
                    if (watchLeManager.serviceUuid != null && watchLeManager.characteristicUuid != null) {
                        if (service.getUuid().toString().equals(watchLeManager.serviceUuid)) {
                            supportSecret = service.getCharacteristic(UUID.fromString(watchLeManager.characteristicUuid)) != null;

                            LogExporter.log(" Support secret", 4);
                        }
                    }

                    // Check whether at least one characteristic was found
                    boolean characteristicsIsAllNull = true;
                    for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                        if(characteristic != null){
                            characteristicsIsAllNull = false;
                            break;
                        }
                    }

                    // The first matching service with any found characteristic wins the slot. A
                    // later duplicate, or an all-null array, leaves the slot unchanged.
                    if(characteristicsIsAllNull == false && gattCharacteristicss[j] == null){
                        gattCharacteristicss[j] = gattCharacteristics;
                    } else {
                        Logger2.info("characteristicsIsAllNull =" + characteristicsIsAllNull + " gattCharacteristics[j] =" + gattCharacteristicss[j]);
                    }
                    // Any UUID match counts as matched, even when none of its characteristics were
                    // found.
                    matchServices = true;
                }
            }
        }

        // Dumps every discovered service and its characteristics to help diagnose a missing
        // characteristic.
        if (notMatched) {
            BluetoothDevice bluetoothDevice = bondHandler.bluetoothDevice;
            if (bluetoothDevice != null) {
                androidx.appcompat.view.menu.a_2.g("DeviceName:", bluetoothDevice.getName());
            }
            for (BluetoothGattService s : ss) {
                StringBuilder sb = new StringBuilder();
                sb.append("service:");
                sb.append(s.getUuid());
                sb.append("\n");
                List<BluetoothGattCharacteristic> lc = s.getCharacteristics();
                for (int j = 0; j < lc.size(); ++j) {
                    sb.append(j);
                    sb.append("> characteristic:");
                    sb.append(lc.get(j).getUuid());
                    sb.append("\n");
                }
                Logger2.info(sb.toString());
            }
        }

        // The table is stored on the manager before the callbacks run, so they can read it from
        // there as well as from the argument.
        watchLeManager.characteristics = gattCharacteristicss;
        watchLeManager.callbacks.onRegisteredServiceMatched(gattCharacteristicss);
        // `servicesDiscovered` on the watch manager receives the secret-support result computed
        // above.
        watchLeManager.servicesDiscovered = supportSecret;
        watchLeManager.callbacks.onDeviceSupportSecret(watchLeManager.servicesDiscovered);

        // `pingCharacteristic` is assigned only when a readable one is found below; otherwise it
        // keeps whatever value it already had.
        watchLeManager.pendingCount = 0;
        watchLeManager.pingInProgress = false;
        /** 查找 ping 的特征值 */
        for (BluetoothGattService service : ss) {
            // Unlike the service matching above, this comparison ignores case.
            if (WatchLeManager.GENERIC_ACCESS_UUID.toString().equalsIgnoreCase(service.getUuid().toString())) {
                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    int property = characteristic.getProperties();
                    boolean readProperty = (property & BluetoothGattCharacteristic.PROPERTY_READ)!=0;
                    if(readProperty) {
                        LogExporter.log("ping characteristic:"+characteristic.getUuid().toString() + " " + readProperty, 3);
                        watchLeManager.pingCharacteristic = characteristic;
                        // The first readable characteristic wins. The outer break then stops after
                        // the first generic access service.
                        break;
                    }
                }
                break;
            }
        }

        if (matchServices) {
            manager.callbackBridge.c_3.onServicesDiscovered(manager.bluetoothDevice, false);
            manager.logInfo("Discover", "Discovered done");

            LogUtil.log("ys_ble_WatchLeManager", "WatchBleManagerGattCallback initialize");
            // Listeners are created for every configured slot, including slots whose
            // characteristic is null, so `dataListeners[i][j]` always pairs with
            // `characteristics[i][j]`.
            watchLeManager.dataListeners = new WatchLeManager.DataReceiveListener[watchLeManager.serviceUuids.length][];
            for (int i = 0; i < watchLeManager.dataListeners.length; ++i) {
                watchLeManager.dataListeners[i] = new WatchLeManager.DataReceiveListener[watchLeManager.characteristicUuids[i].length];
                for (int j = 0; j < watchLeManager.dataListeners[i].length; ++j) {
                    watchLeManager.dataListeners[i][j] = watchLeManager. new DataReceiveListener(watchLeManager.serviceUuids[i], watchLeManager.characteristicUuids[i][j]);
                }
            }

            watchLeManager.writeCounter = 0;
            for (int i = 0; i < watchLeManager.serviceUuids.length; ++i) {
                BluetoothGattCharacteristic[] gattCharacteristics = watchLeManager.characteristics[i];
                // A null slot means the service was absent or none of its characteristics were
                // found; its notifications are skipped.
                if (gattCharacteristics == null) {
                    Logger2.info("enableNotifications characteristicsArray not found " + watchLeManager.serviceUuids[i]);
                } else {
                    for (int j =0; j < watchLeManager.characteristicUuids[i].length; ++j) {
                        BluetoothGattCharacteristic gattCharacteristic = gattCharacteristics[j];
                        if (gattCharacteristic == null) {
                            Logger2.info("enableNotifications character not found " + watchLeManager.characteristicUuids[i][j]);
                        } else {
                            HashMap<Object, j> listeners = bondHandler.characteristicListeners;
                            j notificationHandler;
                            // Get-or-create is done under `bondHandler`'s lock, so concurrent
                            // callers share one handler per characteristic object instead of each
                            // putting its own.
                            synchronized (bondHandler) {
                                notificationHandler = listeners.get(gattCharacteristic);
                                if (notificationHandler == null) {
                                    notificationHandler = new j(bondHandler.handler);
                                    listeners.put(gattCharacteristic, notificationHandler);
                                }
                            }
                            notificationHandler.a = null;
                            notificationHandler.a = watchLeManager.dataListeners[i][j];

                            int property = gattCharacteristic.getProperties();
                            LogExporter.log("characteristic:" + HexUtils.shortUuid(gattCharacteristic.getUuid()) + " properties is " + "0x" + Integer.toHexString(property), 4);
                            // A characteristic that has both NOTIFY and INDICATE properties gets
                            // both requests queued, notifications first.
                            if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                Logger2.debug("ys_ble_WatchLeManager", "enableNotifications Character:" + gattCharacteristic.getUuid());
                                final k request = new k(Request.Type.ENABLE_NOTIFICATIONS, gattCharacteristic);
                                request.e(bondHandler);
                                // With i set, m.run puts the request on the init queue while ready is
                                // false.
                                request.i = true;
                                request.f = new androidx.camera.core.g_2(3, watchLeManager, gattCharacteristic);
                                request.e = new androidx.camera.core.h(gattCharacteristic, 4);
                                request.a();
                            }
                            if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                Logger2.debug("ys_ble_WatchLeManager", "enableIndications Character:" + gattCharacteristic.getUuid());
                                final k request = new k(Request.Type.ENABLE_INDICATIONS, gattCharacteristic);
                                request.e(bondHandler);
                                request.i = true;
                                request.f = new androidx.camera.core.processing.n(watchLeManager, gattCharacteristic);
                                request.e = new CharacteristicFailure(gattCharacteristic, 1);
                                request.a();
                            }
                        }
                    }
                }
            }
            // The MTU request depends on `secretSupported`, a field separate from the
            // `supportSecret` flag computed in this method.
            if (watchLeManager.secretSupported) {
                Logger2.debug("ys_ble_WatchLeManager", "start RequestMtu");
                final d_2 mtuRequest = new d_2();
                mtuRequest.e(bondHandler);
                mtuRequest.f = new androidx.compose.ui.graphics.colorspace.a_2(watchLeManager);
                mtuRequest.e = new androidx.camera.core.impl.q(watchLeManager);
                mtuRequest.a();
            }

            manager.postCallback("Discovered");
        } else {
            // None of the configured service UUIDs was found: the device is reported unsupported
            // and a disconnect is requested with code 5.
            manager.logError( "Discover",  "DeviceNotSupport");
            manager.callbackBridge.c_3.onDeviceNotSupported(gatt.getDevice());
            manager.disconnect( true, 5, null);
        }
    }
}
