// Stand-in for the PrisaVan watch SDK callback ActivityNumCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNum;

public abstract class ActivityNumCallback extends BaseInterfaceCallback {
    public void onSuccess(ActivityNum t) {
    }
}
