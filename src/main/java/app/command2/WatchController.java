/*
 * Control surface for one watch: bindDevice attaches a BoundedDeviceTable with its LE manager and
 * BLE client, and the other methods cover init, connection, commands by id with varargs, typed raw
 * data, events, sync and release.
 */
package app.command2;

import android.content.Context;

import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.service.watch.BaseWatchBleClient;
import com.caldatro.lib_room.table.BoundedDeviceTable;

public interface WatchController {
    void bindDevice(BoundedDeviceTable device, WatchLeManager watchLeMgr, BaseWatchBleClient bleClient);

    void connect();

    void disconnectDevice();

    void init(Context context);

    boolean isConnected();

    void onEvent(int event);

    void release();

    void sendCommand(int cmdId, Object... params);

    void sendData(int dataType, byte[] data);

    void startSync();
}
