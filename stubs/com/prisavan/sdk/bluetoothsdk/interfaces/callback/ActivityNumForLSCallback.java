// Stand-in for the PrisaVan watch SDK callback ActivityNumForLSCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNumForLS;

public abstract class ActivityNumForLSCallback extends BaseInterfaceCallback {
    public void onSuccess(ActivityNumForLS activityNumForLS) {
    }
}
