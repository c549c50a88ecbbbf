// Stand-in for the PrisaVan watch SDK callback WorkoutRealtimeDataUpdatedCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutRealtimeData;

public abstract class WorkoutRealtimeDataUpdatedCallback extends BaseInterfaceCallback {
    public void onUpdate(WorkoutRealtimeData data) {
    }
}
