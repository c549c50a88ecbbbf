/*
 * Runs the BLE link to a watch on top of the library's BleManager. The caller fills serviceUuids
 * and characteristicUuids before connecting. isRequiredServiceSupported matches those tables
 * against the discovered GATT services to build the characteristics table, and initialize then
 * attaches a DataReceiveListener to each found characteristic, so incoming values reach
 * watchEventListener.onDataRead. EventForwarder relays connection and bond events to that same
 * listener, so the listener must be set before any event arrives. writeCharacteristic reports each
 * write's outcome to a CmdEventImpl, and a write timeout leads to sendPing, which reads a Generic
 * Access characteristic.
 */
package com.caldatro.haylou.bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import logging.Logger2;
import rf.HexUtils;

import com.brivenor.module_mine.ui.fragment.ForwardingCallback;
import com.caldatro.haylou.service.watch.event.CmdEventImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import no.nordicsemi.android.ble.ReadRequest;
import no.nordicsemi.android.ble.Request;
import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.observer.BondingObserver;
import no.nordicsemi.android.ble.observer.ConnectionObserver;
import android.bluetooth.BluetoothGatt;

public final class WatchLeManager extends BleManager {
    /** Told of the watch's data, errors and discovery results; the control sets it. */
    public WatchEventListener watchEventListener;
    /**
     * Parallel to characteristicUuids: entry j of characteristicUuids lists the characteristic
     * UUIDs for service j. Both tables must be set before discovery, because discovery and
     * initialize index them without null checks. Matching uses exact equals against UUID.toString,
     * which is lower-case, so entries must be lower-case.
     */
    public String[] serviceUuids = null;
    public String[][] characteristicUuids = null;
    /**
     * Rebuilt on each discovery. Row j is null when service j is absent or has none of its listed
     * characteristics; otherwise missing characteristics leave nulls at their indices.
     */
    public BluetoothGattCharacteristic[][] characteristics = null;

    /**
     * Together with characteristicUuid, names the characteristic whose presence decides secret
     * support. If either is null, support is reported as false.
     */
    public String serviceUuid = null;
    public String characteristicUuid = null;
    /**
     * Holds the secret-support result of the last discovery, not whether any service matched.
     */
    public boolean servicesDiscovered = false;
    /**
     * Only read here, by initialize, to decide whether to request the larger MTU.
     */
    public boolean secretSupported = false;
    /**
     * Reset to zero by discovery and by stopPing.
     */
    public int pendingCount = 0;
    /**
     * Set by sendPing and cleared at discovery. While it is true, sendPing(false) does nothing.
     */
    public boolean pingInProgress = false;
    /**
     * Numbers the writes for the logs. initialize resets it, so the first write after that gets
     * number 1.
     */
    public int writeCounter = 0;
    /**
     * A copy of the services found at the last discovery; enableNotification searches it.
     */
    public ArrayList services;
    /**
     * Has the same shape as the UUID tables: one listener per listed UUID, whether or not that
     * characteristic exists.
     */
    public DataReceivedCallback[][] dataListeners;
    /**
     * The first readable Generic Access characteristic. When it is null, sendPing only logs an
     * error.
     */
    public BluetoothGattCharacteristic pingCharacteristic;

    public WatchLeManager(@NonNull final Context context) {
        super(context);
        // One forwarder serves as both the connection observer and the bonding observer.
        EventForwarder forwarder = new EventForwarder();
        setConnectionObserver(forwarder);
        setBondingObserver(forwarder);
    }

    /** The served manager's link and bond events, handed to the control as the watch's events. */
    private final class EventForwarder implements ConnectionObserver, BondingObserver {
        @Override public void onDeviceConnecting(@NonNull BluetoothDevice device) { watchEventListener.onDeviceConnecting(device); }
        @Override public void onDeviceConnected(@NonNull BluetoothDevice device) { watchEventListener.onDeviceConnected(device); }
        @Override public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
            // Other failures end the connect request, whose fail callback schedules the retry.
            if (reason == REASON_NOT_SUPPORTED) watchEventListener.onDeviceNotSupported(device);
        }
        @Override public void onDeviceReady(@NonNull BluetoothDevice device) { watchEventListener.onDeviceReady(device); }
        @Override public void onDeviceDisconnecting(@NonNull BluetoothDevice device) { }
        @Override public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) { watchEventListener.onDeviceDisconnected(device, reason); }
        @Override public void onBondingRequired(@NonNull BluetoothDevice device) { watchEventListener.onBondingRequired(device); }
        @Override public void onBonded(@NonNull BluetoothDevice device) { watchEventListener.onBonded(device); }
        @Override public void onBondingFailed(@NonNull BluetoothDevice device) { watchEventListener.onBondingFailed(device); }
    }

    /**
     * Matches the discovered services against the registered UUID tables (a missing characteristic
     * leaves a null at its index), finds the secret and ping characteristics and tells the listener.
     * No registered service: the device is not supported.
     */
    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        // The list is copied so that later lookups do not depend on the list the GATT object
        // returned.
        services = new ArrayList<>(gatt.getServices());
        boolean matchServices = false;
        boolean supportSecret = false;
        characteristics = new BluetoothGattCharacteristic[serviceUuids.length][];
        for (Object o : services) {
            BluetoothGattService service = (BluetoothGattService) o;
            // If serviceUuids repeats a UUID, one service matches several entries, and each match
            // fills its own row.
            for (int j = 0; j < serviceUuids.length; ++j) {
                if (!service.getUuid().toString().equals(serviceUuids[j])) continue;
                BluetoothGattCharacteristic[] found = new BluetoothGattCharacteristic[characteristicUuids[j].length];
                boolean any = false;
                for (int k = 0; k < found.length; ++k) {
                    found[k] = service.getCharacteristic(UUID.fromString(characteristicUuids[j][k]));
                    // any becomes true if at least one listed characteristic exists. For example,
                    // with listed [a, b] and only b present, found is [null, b] and the row is
                    // stored.
                    any |= found[k] != null;
                }
                // The secret characteristic is looked for only inside a service that matched the
                // table, so the secret service must also appear in serviceUuids.
                if (serviceUuid != null && characteristicUuid != null && service.getUuid().toString().equals(serviceUuid)) {
                    supportSecret = service.getCharacteristic(UUID.fromString(characteristicUuid)) != null;
                }
                // If the device exposes two services with the same UUID, the first one that has
                // any match keeps the row.
                if (any && characteristics[j] == null) characteristics[j] = found;
                matchServices = true;
            }
        }
        watchEventListener.onRegisteredServiceMatched(characteristics);
        servicesDiscovered = supportSecret;
        watchEventListener.onDeviceSupportSecret(servicesDiscovered);
        pendingCount = 0;
        pingInProgress = false;
        BluetoothGattService access = gatt.getService(GENERIC_ACCESS_UUID);
        if (access != null) {
            for (BluetoothGattCharacteristic c : access.getCharacteristics()) {
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                    pingCharacteristic = c;
                    break;
                }
            }
        }
        // onServicesDiscovered is called only with true; a failed match reports nothing through
        // it.
        if (matchServices) watchEventListener.onServicesDiscovered(gatt.getDevice(), true);
        return matchServices;
    }

    /** After discovery: a data listener on each found characteristic, its notifications or indications on, then the MTU. */
    @Override
    protected void initialize() {
        // Listeners are created for every listed UUID, present or not, so the indices of
        // dataListeners line up with those of characteristics for createRequest.
        dataListeners = new DataReceiveListener[serviceUuids.length][];
        writeCounter = 0;
        for (int i = 0; i < serviceUuids.length; ++i) {
            dataListeners[i] = new DataReceiveListener[characteristicUuids[i].length];
            for (int j = 0; j < dataListeners[i].length; ++j) {
                dataListeners[i][j] = new DataReceiveListener(serviceUuids[i], characteristicUuids[i][j]);
                // characteristics[i] is null when service i was not matched, so every listener for
                // it is skipped.
                BluetoothGattCharacteristic c = characteristics[i] == null ? null : characteristics[i][j];
                if (c == null) continue;
                setNotificationCallback(c).with(dataListeners[i][j]);
                // A characteristic that supports both notify and indicate gets both requests
                // queued.
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) enableNotifications(c).enqueue();
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) enableIndications(c).enqueue();
            }
        }
        // 247 leaves the 244-byte payload that the tasks' frame sizes count with.
        if (secretSupported) requestMtu(247).enqueue();
    }

    /**
     * The standard Generic Access service, searched for the characteristic that ping reads.
     */
    public static final UUID GENERIC_ACCESS_UUID = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");

    public final void log(int priority, @NonNull String message) {
        Logger2.log(priority,"ys_ble_WatchLeManager", message);
    }

    /**
     * Tags each value with the UUID strings it was registered under, so onDataRead can tell the
     * sources apart. Values that are null are dropped.
     */
    public final class DataReceiveListener implements DataReceivedCallback {
        public final String serviceUuid;
        public final String characteristicUuid;

        public DataReceiveListener(final String serviceUuid, final String characteristicUuid) {
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
        }

        @Override
        public final void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
            if (data.getValue() == null) {
                return;
            }
            watchEventListener.onDataRead(serviceUuid, characteristicUuid, data.getValue());
        }
    }

    /** Ends a run of ping timeouts: the next timeout counts from one again. */
    public final void stopPing() {
        pendingCount = 0;
    }

    /**
     * With nowait true, a read is queued even while a ping is outstanding; with false, a second
     * ping is skipped until the flag clears. The flag is set only when a ping characteristic
     * exists.
     */
    public final void sendPing(boolean nowait) {
        if (!nowait && pingInProgress)
            return;

        if (pingCharacteristic != null) {
            pingInProgress = true;
            ReadRequest pingRequest = this.readCharacteristic(pingCharacteristic);
            pingRequest.done(new CallbackAdapter(this));
            pingRequest.fail(new ForwardingCallback(this));
            pingRequest.enqueue();
        } else {
            log(Log.ERROR, "none pingCharacteristic ");
        }
    }

    /**
     * Searches the last discovered services by UUID, ignoring case, so upper-case arguments work
     * here even though the tables need lower-case. Returns false before any discovery or when
     * either UUID is not found. Unlike initialize, it enables notifications without checking the
     * characteristic's properties.
     */
    public final boolean enableNotification(String serviceUuid, String characteristicUuid) {
        BluetoothGattService service = null;
        BluetoothGattCharacteristic characteristic = null;
        if (services != null) {
            Iterator serviceIterator = services.iterator();

            while (serviceIterator.hasNext()) {
                BluetoothGattService currentService = (BluetoothGattService) serviceIterator.next();
                if (serviceUuid.equalsIgnoreCase(currentService.getUuid().toString())) {
                    service = currentService;
                    break;
                }
            }

            if (service != null) {
                Iterator characteristicIterator = service.getCharacteristics().iterator();

                while (characteristicIterator.hasNext()) {
                    BluetoothGattCharacteristic currentCharacteristic = (BluetoothGattCharacteristic) characteristicIterator.next();
                    if (characteristicUuid.equalsIgnoreCase(currentCharacteristic.getUuid().toString())) {
                        characteristic = currentCharacteristic;
                        break;
                    }
                }
            }
        }

        if (characteristic != null && service != null) {
            DataReceiveListener dataReceiveListener = new DataReceiveListener(service.getUuid().toString(), characteristic.getUuid().toString());
            // one data handler per characteristic, created on first use
            // Enabling the same characteristic again replaces the earlier listener on the existing
            // handler instead of adding a second one.
            setNotificationCallback(characteristic).with(dataReceiveListener);
            this.enableNotifications(characteristic).enqueue();
            return true;
        } else {
            return false;
        }
    }


    /** A read of the characteristic; the reply goes to the data listener registered beside it. */
    public final Request createRequest(BluetoothGattCharacteristic characteristic) {
        ReadRequest request = readCharacteristic(characteristic);
        for (int i = 0; i < characteristics.length; i++) {
            if (characteristics[i] != null && dataListeners[i] != null) {
                for (int j = 0; j < characteristics[i].length; j++) {
                    // Characteristics are matched by identity, so a characteristic object from an
                    // earlier discovery matches nothing and the read gets no listener.
                    if (characteristics[i][j] == characteristic) request.with(dataListeners[i][j]);
                }
            }
        }
        return request;
    }

    /**
     * Only delegates to the base class, declared public here; the same holds for removeBond below.
     */
    @Override
    public Request createBond() {
        return super.createBond();
    }

    @Override
    public Request removeBond() {
        return super.removeBond();
    }

    public abstract class BondHandler2 extends BleManagerGattCallback {

    }

    /**
     * serviceId and charId are indices into characteristics, not UUIDs, and an index past a row's
     * length throws. A missing characteristic is logged and returns without calling cmdEvent, so
     * the caller gets neither success nor failure.
     */
    public final void writeCharacteristic(int serviceId, int charId, byte[] data, final CmdEventImpl cmdEvent) {
        BluetoothGattCharacteristic characteristic = null;
        if (characteristics != null && characteristics[serviceId] != null) {
            characteristic = characteristics[serviceId][charId];
        }

        if (characteristic == null) {
            Logger2.error("write err is null" + serviceId + " charId" + charId);
            return;
        }

        // The counter is pre-incremented, and the same id goes to both callbacks so their log
        // lines pair up with this one.
        int reqId = ++this.writeCounter;

        Logger2.info("ys_ble_WatchLeManager", "writeCharacteristic " + reqId + " " + HexUtils.shortUuid(characteristic.getUuid())
                + " data:" + HexUtils.toHexString(data));

        WriteRequest writeDataRequestV2 = this.writeCharacteristic(characteristic, data);

        // The library calls either the done callback or the fail callback, and both hold the same
        // data array.
        writeDataRequestV2.done(new WriteSuccessCallback(cmdEvent, data, reqId));
        writeDataRequestV2.fail(new WriteFailureCallback(WatchLeManager.this, reqId, characteristic, cmdEvent, data));
        writeDataRequestV2.enqueue();
    }
}
