// Stand-in for the PrisaVan watch SDK callback VO2maxsCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.VO2max;

public abstract class VO2maxsCallback extends BaseInterfaceCallback {
    public void onSuccess(java.util.List<VO2max> list) {
    }
}
