/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the lock screen password. */
package com.evvirio.bluetooth.callback;

public interface DevicePwdCallback extends EABleCallback {
    void devicePwdInfo(com.evvirio.bluetooth.model.EABleDevicePwd devicePwd);
}
