// Stand-in for the CRP watch SDK's scanned device (com.caltenex.ble.scan.bean.CRPScanDevice), not served by the registry; written from its callers.
package com.caltenex.ble.scan.bean;

public class CRPScanDevice {
    private android.bluetooth.BluetoothDevice device;
    private byte[] scanRecord;
    private int rssi;
    private String name;

    public CRPScanDevice(android.bluetooth.BluetoothDevice device, byte[] scanRecord, int rssi, String name) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.name = name;
    }

    public android.bluetooth.BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(android.bluetooth.BluetoothDevice device) {
        this.device = device;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
