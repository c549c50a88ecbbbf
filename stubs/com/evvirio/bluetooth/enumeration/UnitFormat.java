/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the unit system of the watch. */
package com.evvirio.bluetooth.enumeration;

public enum UnitFormat {
    metric, british, UNRECOGNIZED
}
