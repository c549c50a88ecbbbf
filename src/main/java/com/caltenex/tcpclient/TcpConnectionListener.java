/*
 * Callback for TcpClient connection changes, passing one of the state constants below.
 */
package com.caltenex.tcpclient;

public interface TcpConnectionListener {
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;

    void onConnectionStateChanged(int state);
}
