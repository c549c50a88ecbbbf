// Stand-in for the PrisaVan watch SDK callback ActivityDataCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PAI;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Hrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import java.util.ArrayList;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import java.util.List;

public abstract class ActivityDataCallback extends BaseInterfaceCallback {

    public void onSports(List<Sport> a0) {
    }

    public void onSleeps(List<Sleep> a0) {
    }

    public void onHeartrates(List<Heartrate> a0) {
    }

    public void onHrvs(List<Hrv> a0) {
    }

    public void onPais(List<PAI> a0) {
    }

}
