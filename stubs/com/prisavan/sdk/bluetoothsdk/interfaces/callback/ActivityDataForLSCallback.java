// Stand-in for the PrisaVan watch SDK callback ActivityDataForLSCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Active;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import java.util.List;
import java.util.ArrayList;

public abstract class ActivityDataForLSCallback extends BaseInterfaceCallback {

    public void onSports(List<Sport> a0) {
    }

    public void onSleeps(List<Sleep> a0) {
    }

    public void onHeartrates(List<Heartrate> a0) {
    }

    public void onSpo2(List<Spo2> a0) {
    }

    public void onStress(List<Stress> a0) {
    }

    public void onActive(List<Active> a0) {
    }
}
