// Stand-in for the PrisaVan/SiFli watch SDK class IntIntCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BaseInterfaceCallback;

public class IntIntCallback extends BaseInterfaceCallback {

    public void onFail(int code) {
    }

    public void onSuccess(int data1, int data2) {
    }

}
