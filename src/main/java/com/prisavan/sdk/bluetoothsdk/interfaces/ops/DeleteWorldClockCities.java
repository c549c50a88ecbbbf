/*
 * Builds the frame that deletes world clock cities by id, with each id written as 2 bytes after op
 * byte 4.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class DeleteWorldClockCities extends SetTask {
    private List<Integer> idList;

    public DeleteWorldClockCities(BoolCallback boolCallback, List<Integer> idList) {
        super(boolCallback);
        this.idList = idList;
        // A null list is kept as an empty one so sendBytes never meets null; in that case no ids
        // are written.
        if (null == this.idList) {
            this.idList = new ArrayList<>();
        }
    }

    @Override
    public byte[] sendBytes() {
        // With three ids this is 6, so the length field holds 8 and the frame is 15 bytes.
        int valueLength = idList.size() * 2;
        byte[] lengthBytes = BytesUtils.intToBytes(valueLength + 2, 2);

        byte[] bytes = new byte[7 + 2 + valueLength];
        bytes[0] = 0x6F;
        bytes[1] = 0x40;
        bytes[2] = 0x71;
        bytes[3] = lengthBytes[0];
        bytes[4] = lengthBytes[1];
        bytes[5] = (byte) 0x04;
        bytes[bytes.length - 1] = (byte) 0x8F;

        // Ids start right after the op byte at index 5 and follow each other with no separators.
        int offset = 6;
        for (int i = 0; i < idList.size(); i++) {
            byte[] idBytes = BytesUtils.intToBytes(idList.get(i), 2);
            System.arraycopy(idBytes, 0, bytes, offset, 2);
            offset += 2;
        }

        return bytes;
    }
}
