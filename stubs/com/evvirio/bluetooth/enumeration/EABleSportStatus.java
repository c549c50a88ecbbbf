/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the state of a sport the app runs with the watch. */
package com.evvirio.bluetooth.enumeration;

public enum EABleSportStatus {
    start, pause, processed, close
}
