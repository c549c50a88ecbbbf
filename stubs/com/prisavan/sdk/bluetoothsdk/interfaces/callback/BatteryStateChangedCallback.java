// Stand-in for the PrisaVan watch SDK callback BatteryStateChangedCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class BatteryStateChangedCallback extends BaseInterfaceCallback {
    public void onUpdate(int battery, boolean charging, boolean powerSaveMode) {
    }
}
