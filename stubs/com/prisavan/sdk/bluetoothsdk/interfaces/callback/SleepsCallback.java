// Stand-in for the PrisaVan watch SDK callback SleepsCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import java.util.ArrayList;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import java.util.List;

public abstract class SleepsCallback extends BaseInterfaceCallback {

    public void onSuccess(List<Sleep> a0) {
    }

}
