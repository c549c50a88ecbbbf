// Stand-in for the PrisaVan/SiFli watch SDK class GetFeatureSwitch (vendor SDK, not served): a watch
// command queued by BluetoothSDK: one switch, read as GetFeatureSwitches reads them all (command 0x90,
// read 0x00: the switches' bits, low byte first) and answered as its bit.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.FeatureSwitchCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetFeatureSwitch extends GetTask {
    private final FeatureSwitchType type;
    private boolean on;

    public GetFeatureSwitch(FeatureSwitchCallback a0, FeatureSwitchType a1) {
        super(a0);
        type = a1;
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, (byte) 0x90, 0x70, 0x01, 0x00, 0x00, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        byte[] body = state == DataParseState.DONE ? getBusinessBytes() : new byte[0];
        int at = type.getValue() / 8;
        if (at < body.length) on = (body[at] & (1 << (type.getValue() % 8))) != 0;
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((FeatureSwitchCallback) getCallback()).onSuccess(new FeatureSwitch(type, on));
        }
        super.done();
    }
}
