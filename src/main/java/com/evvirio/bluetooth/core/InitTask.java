/*
 * Starts the connection's init listener, reached through WatchInfoListener, QueryWatchInfoTask and
 * BleConnection in turn.
 */
package com.evvirio.bluetooth.core;

public final class InitTask implements Runnable {
    public final WatchInfoListener owner;
    public InitTask(WatchInfoListener owner)   {this.owner=owner;}

    @Override
    public final void run() {
        owner.owner.owner.initListener.startInit();
    }
}
