// Stand-in for the PrisaVan/SiFli watch SDK class GetDeviceType (vendor SDK, not served): a watch
// command queued by BluetoothSDK: it asks the device info command (0x03) for the device type
// (0x02) and reads the text after the echoed type byte, as GetFirmwareVersion reads the version.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetDeviceType extends GetTask {
    private String value;

    public GetDeviceType(StringValueCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x03, 0x70, 0x01, 0x00, 0x02, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] body = getBusinessBytes();
            value = body.length > 1 ? new String(body, 1, body.length - 1) : null;
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((StringValueCallback) getCallback()).onSuccess(value);
        }
        super.done();
    }
}
