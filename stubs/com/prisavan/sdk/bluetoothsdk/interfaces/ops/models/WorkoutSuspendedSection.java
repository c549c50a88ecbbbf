// Stand-in for the PrisaVan/SiFli watch SDK class WorkoutSuspendedSection (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class WorkoutSuspendedSection {
    private long startTime;

    public void setStartTime(long value) {
        this.startTime = value;
    }
    private long endTime;

    public void setEndTime(long value) {
        this.endTime = value;
    }
}
