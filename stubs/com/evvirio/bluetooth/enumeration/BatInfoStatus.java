/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the battery state the watch reports. */
package com.evvirio.bluetooth.enumeration;

public enum BatInfoStatus {
    normal, charging, full, low
}
