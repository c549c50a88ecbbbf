// Stand-in for the PrisaVan/SiFli watch SDK class GetContacts (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ContactsCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetContacts extends GetTask {

    public GetContacts(int a0, ContactsCallback a1) {
        super(a1);
    }
}
