// Stand-in for the PrisaVan watch SDK callback Spo2Callback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import java.util.List;

public abstract class Spo2Callback extends BaseInterfaceCallback {
    public void onSuccess(List<Spo2> spo2s) {
    }
}
