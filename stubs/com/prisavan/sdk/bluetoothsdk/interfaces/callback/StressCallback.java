// Stand-in for the PrisaVan watch SDK callback StressCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import java.util.List;

public abstract class StressCallback extends BaseInterfaceCallback {
    public void onSuccess(List<Stress> stresses) {
    }
}
