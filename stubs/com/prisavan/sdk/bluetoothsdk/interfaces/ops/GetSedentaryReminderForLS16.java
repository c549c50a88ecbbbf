// Stand-in for the PrisaVan/SiFli watch SDK class GetSedentaryReminderForLS16 (vendor SDK, not served): a watch
// command queued by BluetoothSDK: it reads the long-sit reminder (command 0x5e) as SetSedentaryReminderForLS16
// writes it; an answer too short for SedentaryReminderForLS16 is handed on as none.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderForLS16Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetSedentaryReminderForLS16 extends GetTask {
    private SedentaryReminderForLS16 value;

    public GetSedentaryReminderForLS16(SedentaryReminderForLS16Callback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x5e, 0x70, 0x01, 0x00, 0x00, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE && getBusinessBytes().length >= 13) value = new SedentaryReminderForLS16(getBusinessBytes());
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((SedentaryReminderForLS16Callback) getCallback()).onSuccess(value);
        }
        super.done();
    }
}
