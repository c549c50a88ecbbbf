/*
 * Sends a fixed 7-byte request whose body byte is 0x07. From the reply, it takes the integer in
 * the first unit of type 0x07 and reports it through the IntValueCallback when done runs.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetAlbumFilesCount extends GetTask {

    /**
     * This stays -1 when the reply has no unit of type 0x07, and the callback then receives -1.
     */
    private int KB = -1;

    public GetAlbumFilesCount(IntValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        // The body byte 0x07 is the same type that parse looks for in the reply.
        byte[] arr = new byte[]{(byte) 0x6F, (byte) 0x41, (byte) 0x70, 0x01, 0x00, 0x07, (byte) 0x8F};

        return arr;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }

        IntValueCallback t = (IntValueCallback) getCallback();
        t.onSuccess(KB);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] receiveBytes) {
        DataParseState dataParseState = super.parse(receiveBytes);
        if (dataParseState == DataParseState.DONE) {

            byte[] businessBytes = getBusinessBytes();
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(businessBytes);
            for (int i = 0; i < valueUnits.size(); i++) {
                ValueUnit item = valueUnits.get(i);
                // Only the first unit of this type is used, because the break stops the scan.
                if (item.getType() == 0x07) {
                    byte[] data = item.getData();
                    int value = BytesUtils.bytesToInt(data);

                    KB = value;
                    break;
                }
            }

        }
        return dataParseState;
    }
}
