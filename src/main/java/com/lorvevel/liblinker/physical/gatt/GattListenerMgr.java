/*
 * Process-wide registry that fans GATT events out to listeners keyed by address. getInstance
 * lazily builds one instance under a static lock. addListener and removeListener change the map,
 * and each on… method hands the same event to every registered listener, whatever its key. All
 * dispatch methods except onGattCharacteristicChanged run under the instance's monitor, so they do
 * not overlap with add or remove calls.
 */
package com.lorvevel.liblinker.physical.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class GattListenerMgr {

    private static GattListenerMgr gSingletonInstance = null;
    private static Object gSingletonLock = new Object();

    /**
     * Creation is locked so that concurrent first calls get the same instance.
     */
    public static GattListenerMgr getInstance() {

        synchronized(gSingletonLock) {
            if(gSingletonInstance == null)
                gSingletonInstance = new GattListenerMgr();
        }

        return gSingletonInstance;
    }

    /**
     * The address is only a registration key; dispatch never filters by it.
     */
    private ConcurrentHashMap<String, GattListener> mAddrListenerMap = new ConcurrentHashMap<String, GattListener>();

    /**
     * Null arguments are ignored, and an address already present keeps its first listener, so a
     * second addListener call for it has no effect until removeListener is called.
     */
    public void addListener(String address, GattListener listener) {

        synchronized(this) {
            if (address == null || listener == null)
                return;

            if (mAddrListenerMap.containsKey(address))
                return;

            mAddrListenerMap.put(address, listener);
        }
    }

    /**
     * Not synchronized, unlike the other dispatchers: it iterates the ConcurrentHashMap view,
     * which tolerates concurrent add and remove, and a listener added or removed during the loop
     * may or may not be called.
     */
    public void onGattCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
        for (Map.Entry<String, GattListener> entry : entries) {
            entry.getValue().onGattCharacteristicChanged(gatt, characteristic);
        }
    }

    /**
     * Listeners run while this monitor is held; a callback that calls addListener or
     * removeListener on the same thread re-enters the lock.
     */
    public void onGattConnected(BluetoothGatt gatt) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattConnected(gatt);
            }
        }
    }

    public void onGattDisconnected(BluetoothGatt gatt) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattDisconnected(gatt);
            }
        }
    }

    /**
     * The address argument is forwarded to every listener, not used to pick one.
     */
    public void onGattFailed(BluetoothGatt gatt, String address, int status) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattFailed(gatt, address, status);
            }
        }
    }

    public void onGattMtuChanged(BluetoothGatt gatt, int mtu, int status) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattMtuChanged(gatt, mtu, status);
            }
        }
    }

    public void onGattNotificationStateChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled, int status) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattNotificationStateChanged(gatt, characteristic, enabled, status);
            }
        }
    }

    public void onGattReadyToReconnect(String address) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattReadyToReconnect(address);
            }
        }
    }

    public void onGattServicesDiscovered(BluetoothGatt gatt, int status) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattServicesDiscovered(gatt, status);
            }
        }
    }

    public void onGattTaskTimeout(BluetoothGatt gatt, String device, int task_type) {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattTaskTimeout(gatt, device, task_type);
            }
        }
    }

    public void onGattWaitingReady() {

        synchronized(this) {
            Set<Map.Entry<String, GattListener>> entries = mAddrListenerMap.entrySet();
            for (Map.Entry<String, GattListener> entry : entries) {
                entry.getValue().onGattWaitingReady();
            }
        }
    }

    /**
     * Removing an unknown address does nothing.
     */
    public void removeListener(String address) {

        synchronized(this) {
            if (address == null)
                return;

            mAddrListenerMap.remove(address);
        }
    }

    //private constructor
    private GattListenerMgr() {
    }
}
