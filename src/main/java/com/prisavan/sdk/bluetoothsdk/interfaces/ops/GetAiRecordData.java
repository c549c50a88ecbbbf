/*
 * Requests record data with a fixed 7-byte frame and joins the reply packets into one byte array.
 * Once GetTask.parse reports DONE, the first seven bytes of each received packet are dropped and
 * the rest is concatenated in arrival order. done passes the joined array to the BytesCallback,
 * then finishes the task.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetAiRecordData extends GetTask {
    /**
     * This is null until parse sees DONE.
     */
    private byte[] data;

    public GetAiRecordData(BytesCallback callback) {
        super(callback);
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseState = super.parse(bytes);
        if (parseState == DataParseState.DONE) {
            List<Object> recvBytesList = getRecvBytesList();
            // The first pass only sums sizes, so the array is allocated once at its exact length.
            // Example: packets of 20, 7 and 15 bytes give 13 + 0 + 8 = 21 bytes.
            int length = 0;
            for (int index = 0; index < recvBytesList.size(); index++) {
                byte[] itemData = (byte[]) recvBytesList.get(index);
                // Packets of seven bytes or fewer add nothing. The copy loop below applies the
                // same test so that the sizes match.
                if (itemData.length > 7) {
                    length += itemData.length - 7;
                }
            }
            this.data = new byte[length];
            int position = 0;
            for (int index = 0; index < recvBytesList.size(); index++) {
                byte[] itemData = (byte[]) recvBytesList.get(index);
                if (itemData.length > 7) {
                    System.arraycopy(itemData, 7, this.data, position, itemData.length - 7);
                    position += itemData.length - 7;
                }
            }
        }
        return parseState;
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0xBF, (byte) 0x70, 0x01, 0x00, 0x01, (byte) 0x8F};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((BytesCallback) getCallback()).onSuccess(this.data);
        super.done();
    }
}
