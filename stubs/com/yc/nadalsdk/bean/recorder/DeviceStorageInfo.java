// Stand-in for the nadal watch SDK's note device storage (com.yc.nadalsdk.bean.recorder.DeviceStorageInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class DeviceStorageInfo {
    private long deviceFreeMemoryByteNum;
    private long deviceTotalMemoryByteNum;
    private long deviceRecordSec;
    private int deviceFreeDataMin;

    public DeviceStorageInfo() {
    }

    public DeviceStorageInfo(long deviceFreeMemoryByteNum, long deviceTotalMemoryByteNum, long deviceRecordSec, int deviceFreeDataMin) {
        this.deviceFreeMemoryByteNum = deviceFreeMemoryByteNum;
        this.deviceTotalMemoryByteNum = deviceTotalMemoryByteNum;
        this.deviceRecordSec = deviceRecordSec;
        this.deviceFreeDataMin = deviceFreeDataMin;
    }

    public long getDeviceFreeMemoryByteNum() { return deviceFreeMemoryByteNum; }

    public void setDeviceFreeMemoryByteNum(long deviceFreeMemoryByteNum) { this.deviceFreeMemoryByteNum = deviceFreeMemoryByteNum; }

    public long getDeviceTotalMemoryByteNum() { return deviceTotalMemoryByteNum; }

    public void setDeviceTotalMemoryByteNum(long deviceTotalMemoryByteNum) { this.deviceTotalMemoryByteNum = deviceTotalMemoryByteNum; }

    public long getDeviceRecordSec() { return deviceRecordSec; }

    public void setDeviceRecordSec(long deviceRecordSec) { this.deviceRecordSec = deviceRecordSec; }

    public int getDeviceFreeDataMin() { return deviceFreeDataMin; }

    public void setDeviceFreeDataMin(int deviceFreeDataMin) { this.deviceFreeDataMin = deviceFreeDataMin; }
}
