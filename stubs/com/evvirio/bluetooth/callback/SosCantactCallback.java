/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the watch's SOS contacts. */
package com.evvirio.bluetooth.callback;

public interface SosCantactCallback extends EABleCallback {
    void sosInfo(com.evvirio.bluetooth.model.EABleSosContact sosContact);
}
