// Stand-in for the PrisaVan/SiFli watch SDK class GetAlbumFilesIdList (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetAlbumFilesIdList extends GetTask {

    public GetAlbumFilesIdList(IntArrayCallback a0) {
        super(a0);
    }
}
