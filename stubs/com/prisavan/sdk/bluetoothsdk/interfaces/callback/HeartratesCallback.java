// Stand-in for the PrisaVan watch SDK callback HeartratesCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import java.util.List;

public abstract class HeartratesCallback extends BaseInterfaceCallback {
    public void onSuccess(List<Heartrate> t) {
    }
}
