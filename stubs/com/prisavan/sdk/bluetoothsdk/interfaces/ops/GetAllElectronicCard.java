// Stand-in for the PrisaVan/SiFli watch SDK class GetAllElectronicCard (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ElectronicCard;
import java.util.List;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetAllElectronicCard extends GetTask {

    public GetAllElectronicCard(TypedBaseInterfaceCallback<List<ElectronicCard>> a0) {
        super(a0);
    }
}
