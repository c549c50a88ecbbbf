/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the wrist-raise screen switch. */
package com.evvirio.bluetooth.callback;

public interface RaiseHandBrightScreenCallback extends EABleCallback {
    void switchInfo(com.evvirio.bluetooth.model.EABleGesturesBrightScreen brightScreen);
}
