/*
 * Asks the device for its protocol version and reports it as an int to an IntValueCallback. Once
 * the base task reports DONE, parse reads the business bytes as type-value units and takes the
 * first unit of type 0x09, and done() delivers the number.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetDeviceProtocolVersion extends GetTask {

    /**
     * Stays 0 when no unit of type 0x09 is found, so the callback then receives 0.
     */
    private int version = 0;

    public GetDeviceProtocolVersion(IntValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, 0x41, 0x70, 0x01, 0x00, 0x09, (byte) 0x8f};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((IntValueCallback) getCallback()).onSuccess(version);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            // Unlike the device-info reply, no leading byte is skipped; the units are read from
            // byte 0.
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(getBusinessBytes());
            for (int i = 0; i < valueUnits.size(); i++) {
                ValueUnit valueUnit = valueUnits.get(i);
                if (valueUnit.getType() == 0x09) {
                    version = BytesUtils.bytesToInt(valueUnit.getData());
                    // Only the first matching unit counts.
                    break;
                }
            }
        }
        return state;
    }

}
