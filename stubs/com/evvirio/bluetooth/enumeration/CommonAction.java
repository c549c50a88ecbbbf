/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): how a reminder or alarm alerts (rings, vibrates). */
package com.evvirio.bluetooth.enumeration;

public enum CommonAction {
    no_action, one_vibration_ring, one_long_vibration, one_short_vibration, one_ring, two_long_vibration, two_ring,
    two_short_vibration, vibration_ring, ring, long_vibration, long_short_vibration
}
