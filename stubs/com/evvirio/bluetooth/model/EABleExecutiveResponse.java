/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): whether the phone carried out what the watch asked. */
package com.evvirio.bluetooth.model;

public enum EABleExecutiveResponse {
    success, fail
}
