// Stand-in for the CRP watch SDK's battery level listener (com.caltenex.ble.conn.listener.CRPDeviceBatteryListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPDeviceBatteryListener {
    void onDeviceBattery(int battery);

    void onSubscribe(boolean subscribe);
}
