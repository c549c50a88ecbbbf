// Stand-in for the PrisaVan watch SDK callback WorkoutNumForLSCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutNumForLS;

public abstract class WorkoutNumForLSCallback extends BaseInterfaceCallback {
    public void onSuccess(WorkoutNumForLS workoutNumForLS) {
    }
}
