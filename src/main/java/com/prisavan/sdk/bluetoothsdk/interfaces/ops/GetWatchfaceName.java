/*
 * Sends a fixed seven-byte request and reports the watch face name to a StringValueCallback. Once
 * the base parser returns DONE, parse decodes the data of the first type-0 value unit as UTF-8.
 * done delivers name before calling the base done.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class GetWatchfaceName extends GetTask {

    private String name;//表盘名称

    public GetWatchfaceName(StringValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, 0x11, 112, 1, 0, 1, -113};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((StringValueCallback) getCallback()).onSuccess(name);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            List<ValueUnit> units = ValueUnit.valueUnitsWith(getBusinessBytes());
            // Without a type-0 unit, name stays null and the callback receives null; later type-0
            // units are ignored because the loop returns at the first.
            for (int i = 0; i < units.size(); i++) {
                ValueUnit unit = units.get(i);
                if (unit.getType() == 0) {//表盘名字
                    name = new String(unit.getData(), StandardCharsets.UTF_8);
                    return state;
                }
            }
        }
        return state;
    }
}
