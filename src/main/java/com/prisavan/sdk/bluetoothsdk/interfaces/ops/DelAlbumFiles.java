/*
 * Builds the frame that asks the device to delete album files by id. Each id becomes a 4-byte
 * field, and the ids sit between fixed header bytes, a 2-byte length, an op byte, a count byte and
 * a trailing 0x8F.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class DelAlbumFiles extends SetTask {
    private List<Integer> idList;

    public DelAlbumFiles(BoolCallback boolCallback, @NonNull List<Integer> idList) {
        super(boolCallback);
        this.idList = idList;
    }

    @Override
    public byte[] sendBytes() {
        // Each id takes four bytes. For three ids this is 12, so the length field holds 14 and the
        // frame is 20 bytes. The ids fill indices 7 to 18 and 0x8F sits at 19.
        int length = idList.size() * 4;
        byte[] bytes = new byte[length];
        for (int i = 0; i < idList.size(); i++) {
            byte[] idBytes = BytesUtils.intToBytes(idList.get(i), 4);
            System.arraycopy(idBytes, 0, bytes, i * 4, 4);
        }
        byte[] lengthBytes = BytesUtils.intToBytes(length + 2, 2);
        byte[] data = new byte[length + 8];
        data[0] = 0x6F;
        data[1] = 0x63;
        data[2] = 0x71;
        data[3] = lengthBytes[0];
        data[4] = lengthBytes[1];
        data[5] = 6;
        // The cast keeps only the low 8 bits of the id-byte count.
        data[6] = (byte) length;
        System.arraycopy(bytes, 0, data, 7, length);
        data[data.length - 1] = (byte) 0x8F;
        return data;
    }
}
