// Stand-in for the PrisaVan watch SDK callback SpO2MonitorStatusChangedCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SpO2MonitorStatus;

public abstract class SpO2MonitorStatusChangedCallback extends BaseInterfaceCallback {

    public void onUpdate(SpO2MonitorStatus a0) {
    }
}
