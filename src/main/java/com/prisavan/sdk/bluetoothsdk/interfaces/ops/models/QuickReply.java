/*
 * Converts a quick reply between fields and a byte record of one id byte, two CRC bytes and UTF-8
 * text: the byte-array constructor parses a record, and toBytes builds one, trimming the text to
 * 100 bytes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class QuickReply {
    /**
     * id
     */
    private int id;
    /**
     * 内容的crc校验
     */
    private int crc;
    /**
     * 内容，超过100个字节时会被截断
     */
    private String text;

    public QuickReply() {
    }

    public QuickReply(byte[] bb) {
        this.id = bb[0] & 0xff;
        // Bytes 1 and 2 form the CRC low byte first, so 0x34 then 0x12 give 0x1234; an array
        // shorter than 3 bytes throws.
        int tmp = (bb[1] & 0xff) | ((bb[2] & 0xff) << 8);
        this.crc = tmp;
        byte[] data = Arrays.copyOfRange(bb, 3, bb.length);
        this.text = new String(data, StandardCharsets.UTF_8);
    }

    public int getCrc() {
        return crc;
    }

    public int getId() {
        return id;
    }

    public String getText() {

        return text;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public byte[] toBytes() {
        if (this.text == null) this.text = "";
        byte[] crc = BytesUtils.crc16(this.text);

        byte[] valueBytes = this.text.getBytes(StandardCharsets.UTF_8);

        // After truncation, the text field and the CRC are rebuilt from the trimmed bytes, so the
        // CRC covers exactly the text that is sent.
        if (valueBytes.length > 100) {
            valueBytes = BytesUtils.subBytesOfMaxLength(valueBytes, 100);
            this.text = new String(valueBytes, StandardCharsets.UTF_8);
            crc = BytesUtils.crc16(this.text);
        }

        byte[] result = new byte[valueBytes.length + 3];
        // Only the low 8 bits of id are kept; for example, 300 becomes 44.
        result[0] = (byte) id;
        result[1] = crc[0];
        result[2] = crc[1];

        System.arraycopy(valueBytes, 0, result, 3, valueBytes.length);

        return result;
    }

    @Override
    public String toString() {
        return "QuickReply{" +
                "id=" + id +
                ", crc=" + crc +
                ", text='" + text + '\'' +
                '}';
    }
}
