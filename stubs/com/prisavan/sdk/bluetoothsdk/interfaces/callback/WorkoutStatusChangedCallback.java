// Stand-in for the PrisaVan watch SDK callback WorkoutStatusChangedCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutStatus;

public abstract class WorkoutStatusChangedCallback extends BaseInterfaceCallback {

    public void onUpdate(WorkoutStatus a0) {
    }
}
