/*
 * Runnable that asks EABleManager for watch_info, routing the reply to a new WatchInfoHandler
 * bound to this task. It sends the query only while the connection has a state callback and is not
 * disconnecting.
 */
package com.evvirio.bluetooth.core;

import com.evvirio.bluetooth.enumeration.QueryWatchInfoType;

public final class WatchInfoQueryTask implements Runnable {

    public final BleConnection connection;

    public WatchInfoQueryTask(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (this.connection.stateCallback != null && !this.connection.disconnecting) {
            EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.watch_info, new WatchInfoHandler(this));
        }
    }
}
