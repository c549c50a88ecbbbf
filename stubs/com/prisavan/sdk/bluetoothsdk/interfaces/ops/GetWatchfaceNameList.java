// Stand-in for the PrisaVan/SiFli watch SDK class GetWatchfaceNameList (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the watch face command (0x11, read 0x02; GetWatchfaceName reads 0x01,
// the one shown) answers the names of the watch faces the watch holds, a value unit of type 0 each.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringListCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GetWatchfaceNameList extends GetTask {
    private final List<String> names = new ArrayList<>();

    public GetWatchfaceNameList(StringListCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x11, 0x70, 0x01, 0x00, 0x02, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            for (ValueUnit unit : ValueUnit.valueUnitsWith(getBusinessBytes())) {
                if (unit.getType() == 0) names.add(new String(unit.getData(), StandardCharsets.UTF_8));
            }
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((StringListCallback) getCallback()).onSuccess(names);
        }
        super.done();
    }
}
