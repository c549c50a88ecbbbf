/*
 * Downloads audio data over several frames and joins it into one byte array for a BytesCallback.
 * The constructor sets the task priority to Urgent. MultiGetTask2 gathers the frames, parse
 * concatenates their payloads on DONE, and done passes the joined array to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetMeetingVoice extends MultiGetTask2 {

    /**
     * Stays null when no frame carried bytes past the first 7, and the callback then receives
     * null.
     */
    private byte[] voices;

    public GetMeetingVoice(BytesCallback callback) {
        super(callback);
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        BytesCallback callback = (BytesCallback) getCallback();
        callback.onSuccess(voices);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<Object> recvBytesList = getRecvBytesList();
            List<byte[]> results = new ArrayList<>();

            int totalSize = 0;
            for (int i = 0; i < recvBytesList.size(); i++) {
                byte[] bs = (byte[]) recvBytesList.get(i);
                // The first 7 bytes of every frame are dropped. A frame of exactly 7 bytes yields
                // an empty slice and is skipped. A shorter frame makes copyOfRange throw, because
                // its start index exceeds the array length.
                byte[] data = Arrays.copyOfRange(bs, 7, bs.length);
                if (data == null || data.length <= 0) {
                    continue;
                }
                results.add(data);
                totalSize += data.length;
            }

            // Sizes are summed first so the array is allocated once. Frames of 20 and 15 bytes
            // give 13 + 8 = 21 bytes, copied in arrival order.
            if (totalSize > 0) {
                int pos = 0;
                this.voices = new byte[totalSize];
                for (int i = 0; i < results.size(); i++) {
                    byte[] record = results.get(i);
                    System.arraycopy(record, 0, this.voices, pos, record.length);
                    pos += record.length;
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        // Fixed request with a one-byte payload, 0x02.
        return new byte[]{0x6f, (byte) 0xbf, 0x70, 0x01, 0x00, 0x02, (byte) 0x8f};
    }
}
