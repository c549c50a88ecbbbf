// Stand-in for the PrisaVan watch SDK callback IntArrayCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;

public abstract class IntArrayCallback extends BaseInterfaceCallback {
    public void onSuccess(List<Integer> ids) {
    }

}
