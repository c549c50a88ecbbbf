/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch asking for the music state. */
package com.evvirio.bluetooth.model;

public class EABleQueryMusic {
}
