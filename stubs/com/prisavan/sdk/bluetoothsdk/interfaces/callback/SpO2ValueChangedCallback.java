// Stand-in for the PrisaVan watch SDK callback SpO2ValueChangedCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SpOValue;

public abstract class SpO2ValueChangedCallback extends BaseInterfaceCallback {

    public void onUpdate(SpOValue a0) {
    }
}
