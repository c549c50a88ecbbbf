// Stand-in for the PrisaVan watch SDK callback GoalUpdatedCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class GoalUpdatedCallback extends BaseInterfaceCallback {

    public void onStepUpdated(int a0) {
    }

    public void onCalorieUpdated(int a0) {
    }

    public void onDistanceUpdated(int a0) {
    }

    public void onDurationUpdated(int a0) {
    }
}
