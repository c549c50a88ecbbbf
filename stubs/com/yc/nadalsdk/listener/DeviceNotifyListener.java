// Stand-in for the nadal watch SDK's notification listener (com.yc.nadalsdk.listener.DeviceNotifyListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.ble.open.UteBleDevice;

public interface DeviceNotifyListener {
    void onNotify(UteBleDevice device, Notify notify);
}
