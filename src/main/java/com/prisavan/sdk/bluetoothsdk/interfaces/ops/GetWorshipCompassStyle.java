/*
 * Requests one integer setting from the device with a fixed eight-byte command and reports it
 * through an IntValueCallback. The base parse collects the reply. Once it returns DONE, the first
 * value unit of the business bytes is read as the int, and done later reports whatever parse
 * stored.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetWorshipCompassStyle extends GetTask {

    /**
     * Stays 0 when the reply carried no value units.
     */
    private int style;

    public GetWorshipCompassStyle(IntValueCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        IntValueCallback callback = (IntValueCallback) getCallback();
        // Without a callback only the base completion runs and the parsed value is dropped.
        if (callback == null) {
            super.done();
            return;
        }

        callback.onSuccess(style);

        super.done();
    }

    @Override
    public DataParseState parse(byte[] notifyData) {
        DataParseState state = super.parse(notifyData);
        if (state == DataParseState.DONE) {
            List<ValueUnit> vus = ValueUnit.valueUnitsWith(getBusinessBytes());
            if (vus != null && vus.size() > 0) {
                style = BytesUtils.bytesToInt(vus.get(0).getData());
            }
        }

        return state;
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0xE7, (byte) 0x70, 0x02, 0x00, 0x09, 0x00, (byte) 0x8F};
    }
}
