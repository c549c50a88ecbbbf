// Stand-in for the PrisaVan watch SDK callback WorkoutPointsCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutGpsPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutPoint;
import java.util.List;

public abstract class WorkoutPointsCallback extends BaseInterfaceCallback {
    public void onSuccess(List<WorkoutPoint> pointList, List<WorkoutGpsPoint> gpsPointList) {
    }
}
