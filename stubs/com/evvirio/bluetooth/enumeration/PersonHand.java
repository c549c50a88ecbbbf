/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the hand the watch is worn on. */
package com.evvirio.bluetooth.enumeration;

public enum PersonHand {
    left, right
}
