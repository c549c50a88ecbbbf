/*
 * Posted by WatchInfoHandler for pixel types 4 and 5; it starts the connection's Jieli init
 * listener, which that handler checked was non-null.
 */
package com.evvirio.bluetooth.core;

public final class WatchInitTask implements Runnable {

    public final WatchInfoHandler owner;

    public WatchInitTask(WatchInfoHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.queryTask.connection.jieliInitListener.startInit();
    }
}
