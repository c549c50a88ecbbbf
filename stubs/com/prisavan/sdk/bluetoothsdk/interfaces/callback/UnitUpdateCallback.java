// Stand-in for the PrisaVan watch SDK callback UnitUpdateCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;

public abstract class UnitUpdateCallback extends BaseInterfaceCallback {

    public void onUpdate(Unit a0) {
    }
}
