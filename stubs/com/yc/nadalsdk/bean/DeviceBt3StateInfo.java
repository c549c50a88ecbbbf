// Stand-in for the nadal watch SDK's classic Bluetooth (BT3) state of the watch (com.yc.nadalsdk.bean.DeviceBt3StateInfo),
// not served by the registry; written from its callers: switch, paired and connected states (1 is on), address and name.
package com.yc.nadalsdk.bean;

public class DeviceBt3StateInfo {
    private int deviceBtSwitch;
    private int deviceBtPairedState;
    private int deviceBtConnectState;
    private String deviceAddressBt3;
    private String deviceNameBt3;

    public int getDeviceBtSwitch() { return deviceBtSwitch; }

    public void setDeviceBtSwitch(int deviceBtSwitch) { this.deviceBtSwitch = deviceBtSwitch; }

    public int getDeviceBtPairedState() { return deviceBtPairedState; }

    public void setDeviceBtPairedState(int deviceBtPairedState) { this.deviceBtPairedState = deviceBtPairedState; }

    public int getDeviceBtConnectState() { return deviceBtConnectState; }

    public void setDeviceBtConnectState(int deviceBtConnectState) { this.deviceBtConnectState = deviceBtConnectState; }

    public String getDeviceAddressBt3() { return deviceAddressBt3; }

    public void setDeviceAddressBt3(String deviceAddressBt3) { this.deviceAddressBt3 = deviceAddressBt3; }

    public String getDeviceNameBt3() { return deviceNameBt3; }

    public void setDeviceNameBt3(String deviceNameBt3) { this.deviceNameBt3 = deviceNameBt3; }

    @Override
    public String toString() {
        return "DeviceBt3StateInfo{switch=" + deviceBtSwitch + ", paired=" + deviceBtPairedState + ", connect=" + deviceBtConnectState
                + ", address=" + deviceAddressBt3 + ", name=" + deviceNameBt3 + '}';
    }
}
