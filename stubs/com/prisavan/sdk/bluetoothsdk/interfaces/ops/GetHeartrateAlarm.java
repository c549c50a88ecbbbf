// Stand-in for the PrisaVan/SiFli watch SDK class GetHeartrateAlarm (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartrateAlarmCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetHeartrateAlarm extends GetTask {

    public GetHeartrateAlarm(HeartrateAlarmCallback a0) {
        super(a0);
    }
}
