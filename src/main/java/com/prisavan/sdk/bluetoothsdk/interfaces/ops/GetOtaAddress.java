/*
 * Asks the device for a byte block keyed by a numeric id and passes it to a BytesCallback.
 * sendBytes puts the id into a 4-byte field. parse checks the reply's length and strips its first
 * byte, and done reports the remaining bytes or null.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;

public class GetOtaAddress extends GetTask {

    /**
     * Null when the reply's first four bytes after the dropped byte are all 0xff, or when no DONE
     * reply has been parsed.
     */
    private byte[] bytes;

    private long id;

    public GetOtaAddress(BytesCallback callback, long id) {
        super(callback);
        this.id = id;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        BytesCallback callback = (BytesCallback) getCallback();
        callback.onSuccess(bytes);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            // At least 5 bytes are needed so that the four checked bytes exist after the first
            // byte is dropped. Shorter replies turn DONE into ERROR and leave the field unset.
            if (businessBytes == null || businessBytes.length < 5) {
                return DataParseState.ERROR;
            }
            // For business bytes 01 00 10 00 00 the result is 00 10 00 00. The parameter named
            // bytes shadows the field, so the field is written through this.
            byte[] place = Arrays.copyOfRange(businessBytes, 1, businessBytes.length);
            if (place[0] == (byte) 0xff && place[1] == (byte) 0xff && place[2] == (byte) 0xff && place[3] == (byte) 0xff) {
                this.bytes = null;
            } else {
                this.bytes = place;
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        byte[] idArr = BytesUtils.longToBytes(id, 4);
        // The payload is 0x01 followed by the 4 id bytes, hence the length 0x05 in bytes 3–4.
        byte[] sendBytes = new byte[]{0x6f, 0x1e, 0x70, 0x05, 0x00, 0x01, idArr[0], idArr[1], idArr[2], idArr[3], (byte) 0x8f};
        return sendBytes;
    }
}
