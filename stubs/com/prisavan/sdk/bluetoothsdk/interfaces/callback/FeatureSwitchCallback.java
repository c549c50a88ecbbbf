// Stand-in for the PrisaVan watch SDK callback FeatureSwitchCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;

public abstract class FeatureSwitchCallback extends BaseInterfaceCallback {
    public void onSuccess(FeatureSwitch result) {
    }
}
