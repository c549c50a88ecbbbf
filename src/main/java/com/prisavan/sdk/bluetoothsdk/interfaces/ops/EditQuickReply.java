/*
 * Writes one quick reply text to the device. The UTF-8 text, capped at 100 bytes, is sent with its
 * CRC16 and a slot byte in a frame with command 0xDB and op 1. The CRC and any cut text are
 * written back into the QuickReply object.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;

public class EditQuickReply extends SetTask {
    private QuickReply quickReply;

    public EditQuickReply(BoolCallback boolCallback, QuickReply quickReply) {
        super(boolCallback);
        this.quickReply = quickReply;
    }

    @Override
    public byte[] sendBytes() {
        // A CRC of 0 counts as unset and is computed from the text; a nonzero CRC is kept. ccc[0]
        // is the low byte, so {0x34, 0x12} gives 0x1234.
        if (quickReply.getCrc() == 0) {
            byte[] ccc = BytesUtils.crc16(quickReply.getText());
            quickReply.setCrc((ccc[0] & 0xFF) + ((ccc[1] & 0xFF) << 8));
        }

        byte[] contentBytes = quickReply.getText().getBytes(StandardCharsets.UTF_8);
        // After cutting, the CRC is computed again from the cut text so that it matches the bytes
        // sent.
        if (contentBytes.length > 100) {
            contentBytes = BytesUtils.subBytesOfMaxLength(contentBytes, 100);
            String text = new String(contentBytes, StandardCharsets.UTF_8);
            byte[] ccc = BytesUtils.crc16(text);
            quickReply.setCrc((ccc[0] & 0xFF) + ((ccc[1] & 0xFF) << 8));
            quickReply.setText(text);
        }

        int dataLength = contentBytes.length;
        // For a 10-byte text the length field holds 14 (op, slot, 2 CRC bytes and text) and the
        // frame is 20 bytes.
        byte[] lengthBytes = BytesUtils.intToBytes(4 + dataLength, 2);
        byte[] data = new byte[1 + 1 + 2 + 1 + 1 + 1 + 2 + dataLength + 1];
        data[0] = 0x6F;
        data[1] = (byte) 0xDB;
        data[2] = 0x71;
        data[3] = lengthBytes[0];
        data[4] = lengthBytes[1];
        data[5] = (byte) 1;
        // The id is lowered by one, so id 1 goes out as slot 0.
        data[6] = (byte) (quickReply.getId() - 1);

        byte[] crc = BytesUtils.intToBytes(quickReply.getCrc(), 2);
        data[7] = crc[0];
        data[8] = crc[1];

        System.arraycopy(contentBytes, 0, data, 9, contentBytes.length);
        data[data.length - 1] = (byte) 0x8F;

        return data;
    }
}
