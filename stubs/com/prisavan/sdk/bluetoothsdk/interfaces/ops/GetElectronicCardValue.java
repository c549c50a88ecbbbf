// Stand-in for the PrisaVan/SiFli watch SDK class GetElectronicCardValue (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetElectronicCardValue extends GetTask {

    public GetElectronicCardValue(int a0, TypedBaseInterfaceCallback<String> a1) {
        super(a1);
    }
}
