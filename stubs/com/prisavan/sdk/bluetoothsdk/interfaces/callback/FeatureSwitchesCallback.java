// Stand-in for the PrisaVan watch SDK callback FeatureSwitchesCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import java.util.List;

public abstract class FeatureSwitchesCallback extends BaseInterfaceCallback {

    public static void onSuccess(List<FeatureSwitch> a0) {
    }
}
