/*
 * Runnable that forwards each run to the connection's tick method, so a tick can be posted as a
 * task.
 */
package com.evvirio.bluetooth.core;

public final class ConnectionTickTask implements Runnable {
    public final BleConnection target;

    public ConnectionTickTask(BleConnection target) {
        this.target = target;
    }


    @Override
    public final void run() {
        target.tick();
    }

}
