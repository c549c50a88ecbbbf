// Stand-in for the PrisaVan watch SDK callback GoalCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Goal;

public abstract class GoalCallback extends BaseInterfaceCallback {
    public void onSuccess(Goal goal) {
    }
}
