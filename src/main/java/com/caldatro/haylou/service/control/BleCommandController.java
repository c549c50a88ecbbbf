/*
 * Declares the interface that device controls use to queue, send at once or drop BLE commands by
 * cmdId, and to read the client and its connection state.
 */
package com.caldatro.haylou.service.control;

import android.content.Context;

import com.caldatro.haylou.service.watch.BaseBleClient;

public interface BleCommandController {
    void clearTasks();

    BaseBleClient getBleClient();

    int getBleConnState();

    void removeCmdEvent(int cmdId, boolean removeTasks);

    void sendBleCmdToDevice(int cmdId, Object... args);

    void sendBleCmdToDeviceBindUI(Context context, int cmdId, Object... args);

    void sendBleCmdToDeviceNow(int cmdId, Object... args);

    void sendBleCmdToDeviceWithConfigCheck(int cmdId, int watchConfig, Object... args);
}
