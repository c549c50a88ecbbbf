// Stand-in for the PrisaVan/SiFli watch SDK class GetWorkoutRealtimeData (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutRealtimeDataCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetWorkoutRealtimeData extends GetTask {

    public GetWorkoutRealtimeData(WorkoutRealtimeDataCallback a0) {
        super(a0);
    }
}
