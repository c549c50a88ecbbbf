/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the watch's feature report. */
package com.evvirio.bluetooth.callback;

public interface FeaturesCallback extends EABleCallback {
    void featuresList(com.evvirio.bluetooth.model.EABleFeatures features);
}
