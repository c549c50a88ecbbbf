/*
 * Requests the device's feature data and returns it as raw bytes through a BytesCallback. parse()
 * scans the reply's value units for the first one of type 2 and keeps its data. done() passes
 * those bytes on, or null if no such unit was found.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetDeviceFeatures extends GetTask {

    /**
     * Shares its name with parse()'s bytes parameter, which is why the assignment in parse() goes
     * through this.bytes.
     */
    private byte[] bytes;

    public GetDeviceFeatures(BytesCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0x41, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x02, (byte) 0x8F};
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseRet = super.parse(bytes);
        if (parseRet == DataParseState.DONE) {
            byte[] bu = getBusinessBytes();
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(bu);
            if (valueUnits != null) {
                for (int i = 0; i < valueUnits.size(); i++) {
                    ValueUnit valueUnit = valueUnits.get(i);
                    int type = valueUnit.getType();
                    // Stops at the first type-2 unit, so any later ones are ignored; units of
                    // other types are skipped.
                    if (type == 2) {
                        byte[] data = valueUnit.getData();
                        this.bytes = data;
                        return DataParseState.DONE;
                    }
                }
            }
        }
        return parseRet;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        BytesCallback ac = (BytesCallback) getCallback();
        ac.onSuccess(bytes);
        super.done();
    }
}
