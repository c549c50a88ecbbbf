// Stand-in for the PrisaVan/SiFli watch SDK class GetWorldClockCityIDs (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the world clock command (0x40, read 0x01) answers the ids of the
// cities that SetWorldClockCity and EditWorldClockCities wrote, two bytes each, low first.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import java.util.ArrayList;
import java.util.List;

public class GetWorldClockCityIDs extends GetTask {
    private final List<Integer> ids = new ArrayList<>();

    public GetWorldClockCityIDs(IntArrayCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x40, 0x70, 0x01, 0x00, 0x01, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] body = getBusinessBytes();
            for (int i = 0; i + 1 < body.length; i += 2) ids.add(BytesUtils.bytesToInt(body, i, i + 2));
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((IntArrayCallback) getCallback()).onSuccess(ids);
        }
        super.done();
    }
}
