/*
 * Receives the watch-info reply that WatchInfoQueryTask requested and decides how the connection
 * attempt ends. A non-null reply either hands off to Jieli initialisation for pixel types 4 and 5,
 * or reports connected (listener STATE_CONNECTED, then trigger 1). A null reply or a mutualFail
 * closes the gatt, sets disconnecting and clears reconnectEnabled, then reports STATE_DISCONNECT
 * and trigger 2. Every path acts only while stateCallback is set and disconnecting is false, so
 * once a disconnect path has run, later replies on this connection do nothing.
 */
package com.evvirio.bluetooth.core;

import android.util.Log;

import com.evvirio.bluetooth.callback.WatchInfoCallback;
import com.evvirio.bluetooth.enumeration.EABleConnectState;
import com.evvirio.bluetooth.model.EABleWatchInfo;
import com.evvirio.bluetooth.utils.LogData2File;

public final class WatchInfoHandler implements WatchInfoCallback {

    public final WatchInfoQueryTask queryTask;

    public WatchInfoHandler(WatchInfoQueryTask queryTask) {
        this.queryTask = queryTask;
    }

    @Override
    public void watchInfo(EABleWatchInfo eaBleWatchInfo) {
        if (eaBleWatchInfo != null) {
            // Pixel types 4 and 5 need the Jieli initialisation before the connection is usable
            if (eaBleWatchInfo.getLcd_pixel_type() == 4 || eaBleWatchInfo.getLcd_pixel_type() == 5) {
                if (queryTask.connection.jieliInitListener != null) {
                    if (queryTask.connection.handler != null)
                        queryTask.connection.handler.removeCallbacksAndMessages("disconnect_eable");
                    // Posting runs startInit later on the handler's thread instead of inside this
                    // callback; no post happens once disconnecting is set.
                    if (queryTask.connection.handler != null && !queryTask.connection.disconnecting)
                        queryTask.connection.handler.post(new WatchInitTask(this));
                } else {
                    // For these pixel types a missing listener is treated as a setup error, and
                    // the exception propagates to whoever delivered watchInfo.
                    throw new NullPointerException("JieliInitListener not null");
                }
                // Pixel types 4 and 5 never get a connected notice from this handler.
                return;
            }
            if (queryTask.connection.stateCallback != null && !queryTask.connection.disconnecting) {
                Log.e(queryTask.connection.tag, "通知蓝牙连接成功");
                LogData2File.getInstance().saveLogData("通知蓝牙连接成功");
                // The listener hears the state before the result callback fires with 1.
                if (queryTask.connection.connectStateListener != null)
                    queryTask.connection.connectStateListener.onConnectState(EABleConnectState.STATE_CONNECTED);
                ((ConnectResultCallback) queryTask.connection.stateCallback).trigger(1);
            }
        } else {
            if (queryTask.connection.stateCallback != null && !queryTask.connection.disconnecting) {
                // Both flags are set before the gatt is closed, so other tasks that check
                // disconnecting stop acting on this connection.
                queryTask.connection.disconnecting = true;
                queryTask.connection.reconnectEnabled = false;
                if (queryTask.connection.gatt != null) {
                    queryTask.connection.gatt.disconnect();
                    queryTask.connection.gatt.close();
                }
                Log.e(queryTask.connection.tag, "未获取到手表数据，通知断连");
                LogData2File.getInstance().saveLogData("未获取到手表数据，通知断连");
                if (queryTask.connection.connectStateListener != null)
                    queryTask.connection.connectStateListener.onConnectState(EABleConnectState.STATE_DISCONNECT);
                ((ConnectResultCallback) queryTask.connection.stateCallback).trigger(2);
            }
        }
    }

    @Override
    public void mutualFail(int code) {
        // Same teardown as a null reply; the failure code itself is not used.
        if (queryTask.connection.stateCallback != null && !queryTask.connection.disconnecting) {
            queryTask.connection.disconnecting = true;
            queryTask.connection.reconnectEnabled = false;
            if (queryTask.connection.gatt != null) {
                queryTask.connection.gatt.disconnect();
                queryTask.connection.gatt.close();
            }
            Log.e(queryTask.connection.tag, "获取手表数据失败，通知断连");
            LogData2File.getInstance().saveLogData("获取手表数据失败，通知断连");
            if (queryTask.connection.connectStateListener != null)
                queryTask.connection.connectStateListener.onConnectState(EABleConnectState.STATE_DISCONNECT);
            ((ConnectResultCallback) queryTask.connection.stateCallback).trigger(2);
        }
    }
}
