// Stand-in for the PrisaVan/SiFli watch SDK class SetHeartrateAlarm (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the heart-rate alarm (command 0x5d), 1 on or 0 off, then its two
// bounds in the order BluetoothSDK.setHeartrateAlarm takes them.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetHeartrateAlarm extends SetTask {

    public SetHeartrateAlarm(BoolCallback a0, boolean a1, int a2, int a3) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x5d, 0x71, 0x03, 0x00, (byte) (a1 ? 1 : 0), (byte) a2, (byte) a3, (byte) 0x8f});
    }
}
