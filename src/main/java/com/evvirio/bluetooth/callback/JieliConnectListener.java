/*
 * Listener whose single method receives a connection state as an int.
 */
package com.evvirio.bluetooth.callback;

/**
 * @description: 结力连接状态监听
 */
public interface JieliConnectListener {
    void connectStateUpdate(int state);
}
