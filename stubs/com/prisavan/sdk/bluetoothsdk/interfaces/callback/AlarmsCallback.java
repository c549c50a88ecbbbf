// Stand-in for the PrisaVan watch SDK callback AlarmsCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;

public abstract class AlarmsCallback extends BaseInterfaceCallback {
    public void onSuccess(java.util.List<Alarm> list) {
    }
}
