/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the link states of the watch. */
package com.evvirio.bluetooth.enumeration;

public enum EABleConnectState {
    STATE_DISCONNECT, STATE_CONNECTING, STATE_CONNECTED
}
