// Stand-in for the PrisaVan watch SDK callback BloodPressuresCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.BloodPressure;
import java.util.List;
import java.util.ArrayList;

public abstract class BloodPressuresCallback extends BaseInterfaceCallback {

    public void onSuccess(List<BloodPressure> a0) {
    }
}
