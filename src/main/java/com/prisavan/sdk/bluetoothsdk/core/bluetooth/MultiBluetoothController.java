/*
 * Tracks Bluetooth connection objects in two maps keyed by device key: one for established
 * connections, sized from BleManager's maximum connect count, and one for connections still being
 * set up. buildConnectingBle registers a connecting object, addBluetooth files a connected one,
 * and removeConnectingBle or cancelAndDestroyAllConnecting clear the connecting side. Every public
 * method except refreshConnectedDevice is synchronized on the controller, and
 * refreshConnectedDevice reaches the maps only through synchronized calls. getDeviceList prunes
 * devices BleManager no longer reports as connected before returning them.
 */
package com.prisavan.sdk.bluetoothsdk.core.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.BleLruHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多连接蓝牙控制器
 */
public class MultiBluetoothController {

    /**
     * Connected entries; the capacity is read from BleManager once, when the controller is
     * constructed.
     */
    private final BleLruHashMap<String, Bluetooth> bleLruHashMap = new BleLruHashMap<>(BleManager.getInstance().getMaxConnectCount());
    /**
     * Connecting entries, at most one per device key; a plain HashMap guarded by the controller's
     * lock.
     */
    private final HashMap<String, Bluetooth> bleTempHashMap = new HashMap<>();

    public synchronized boolean isContainDevice(Device device) {
        return device != null && bleLruHashMap.containsKey(device.getKey());
    }

    public synchronized boolean isContainDevice(BluetoothDevice bleDevice) {
        // The key is built by string concatenation, so a null name becomes the text "null" in
        // front of the address.
        return bleDevice != null && bleLruHashMap.containsKey(bleDevice.getName() + bleDevice.getAddress());
    }

    /**
     * 添加Ble
     * @param bluetooth Ble
     */
    public synchronized void addBluetooth(Bluetooth bluetooth) {
        if (bluetooth == null) return;
        // An existing entry for the key is kept, so adding a second object for the same device
        // leaves the first in place.
        if (!bleLruHashMap.containsKey(bluetooth.getDeviceKey())) {
            bleLruHashMap.put(bluetooth.getDeviceKey(), bluetooth);
        }
    }

    /**
     * 用一个临时容器装载正在连接的蓝牙; 若容器中已有该设备, 则返回已有的
     * @param device 设备信息
     * @return Bluetooth
     */
    public synchronized Bluetooth buildConnectingBle(Device device) {
        // A new Bluetooth is built on every call just to read its key; if the key is already
        // present it is dropped and the stored object returned, so repeated connect attempts for
        // one device share one object.
        Bluetooth bluetooth = new Bluetooth(device);
        if (!bleTempHashMap.containsKey(bluetooth.getDeviceKey())) {
            bleTempHashMap.put(bluetooth.getDeviceKey(), bluetooth);
            return bluetooth;
        }
        return bleTempHashMap.get(bluetooth.getDeviceKey());
    }

    /**
     * 释放所有正在连接的蓝牙
     * @param reason 释放原因（用于打印日志）
     */
    public synchronized void cancelAndDestroyAllConnecting(String reason) {
        // 没有连接中的，不需要处理
        if (bleTempHashMap.isEmpty()) {
            BleLog.i("cancelAndDestroyAllConnecting: empty reason=" + reason);
            return;
        }
        
        // 获取所有正在连接的蓝牙
        ArrayList<Bluetooth> connectingList = new ArrayList<>(bleTempHashMap.values());
        BleLog.i("cancelAndDestroyAllConnecting reason=" + reason + " count=" + connectingList.size());
        
        // 销毁所有正在连接的蓝牙
        for (Bluetooth bluetooth : connectingList) {
            if (bluetooth == null) continue;
            BleLog.i("cancelAndDestroyAllConnecting release mac=" + (bluetooth.getDevice() != null ? bluetooth.getDevice().getMac() : "unknown"));
            // 取消连接超时定时器
            bluetooth.cancelConnectOverTimeTimer(reason);
            // 销毁蓝牙
            bluetooth.destroy();
            // 从临时容器移除
            removeConnectingBle(bluetooth);
        }
        
        // 再次检查
        if (!bleTempHashMap.isEmpty()) {
            BleLog.w("cancelAndDestroyAllConnecting: bleTempHashMap still has " 
                + bleTempHashMap.size() + " entries after release");
        }
    }

    /**
     * 销毁所有Ble
     */
    public synchronized void destroy() {
        for(Map.Entry<String, Bluetooth> entry : bleLruHashMap.entrySet()){
            entry.getValue().destroy();
        }
        // Cleared only after every entry is destroyed, since clearing first would leave nothing to
        // iterate.
        bleLruHashMap.clear();

        for(Map.Entry<String, Bluetooth> entry : bleTempHashMap.entrySet()){
            entry.getValue().destroy();
        }
        bleTempHashMap.clear();
    }

    /**
     * 断开设备
     * @param device 设备信息
     */
    public synchronized void disconnect(Device device) {
        // Both checks run under the same lock, so the entry isContainDevice found is still there
        // for getBluetooth.
        if (isContainDevice(device)) {
            Bluetooth bluetooth = getBluetooth(device);
            bluetooth.disconnect();
        }
    }

    /**
     * 断开所有设备
     */
    public synchronized void disconnectAllDevice() {
        for(Map.Entry<String, Bluetooth> entry : bleLruHashMap.entrySet()){
            entry.getValue().disconnect();
        }
        // Only the connected map is cleared; connecting entries in bleTempHashMap are left as they
        // are.
        bleLruHashMap.clear();
    }

    /**
     * 获取Bluetooth
     * @param device 设备信息
     * @return Bluetooth
     */
    public synchronized Bluetooth getBluetooth(Device device) {
        if (device != null && bleLruHashMap.containsKey(device.getKey())) {
            return bleLruHashMap.get(device.getKey());
        }
        return null;
    }

    /**
     * 获取所有Bluetooth
     * @return 所有Bluetooth
     */
    public synchronized List<Bluetooth> getBluetoothList() {
        // A fresh copy is sorted and returned, so callers can change the list without touching the
        // map.
        ArrayList<Bluetooth> bluetoothArrayList = new ArrayList<>(bleLruHashMap.values());
        Collections.sort(bluetoothArrayList, new Comparator<Bluetooth>() {
            @Override
            public int compare(Bluetooth bluetooth, Bluetooth t1) {
                // Case-insensitive order by key, e.g. "abc1" sorts before "ABD2" because 'c' comes
                // before 'd' once case is ignored.
                return bluetooth.getDeviceKey().compareToIgnoreCase(t1.getDeviceKey());
            }
        });
        return bluetoothArrayList;
    }

    /**
     * 获取所有设备
     * @return 所有设备
     */
    public synchronized List<Device> getDeviceList(){
        // Pruning first means the returned list holds only devices BleManager still reports as
        // connected.
        refreshConnectedDevice();
        List<Device> devices = new ArrayList<>();
        for (Bluetooth bluetooth : getBluetoothList()){
            if (bluetooth == null) continue;
            devices.add(bluetooth.getDevice());
        }
        return devices;
    }

    public void refreshConnectedDevice() {
        List<Bluetooth> currentBluetoothList = getBluetoothList();

        // Loops over its own snapshot, so removeBluetooth changing the map does not disturb the
        // index.
        for (int i = 0; currentBluetoothList!=null && i < currentBluetoothList.size(); i++) {
            Bluetooth bluetooth = currentBluetoothList.get(i);
            if (!BleManager.getInstance().isConnected(bluetooth.getDevice())) {
                removeBluetooth(bluetooth);
            }
        }
    }

    /**
     * 删除Bluetooth
     * @param bluetooth Bluetooth
     */
    public synchronized void removeBluetooth(Bluetooth bluetooth){
        if (bluetooth == null) return;
        if (bleLruHashMap.containsKey(bluetooth.getDeviceKey())){
            bleLruHashMap.remove(bluetooth.getDeviceKey());
        }
    }

    public synchronized void removeConnectingBle(Bluetooth bluetooth){
        if (bluetooth == null) return;
        if (bleTempHashMap.containsKey(bluetooth.getDeviceKey())) {
            bleTempHashMap.remove(bluetooth.getDeviceKey());
        }
    }

}
