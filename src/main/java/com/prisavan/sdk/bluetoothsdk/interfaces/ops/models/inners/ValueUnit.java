/*
 * Builds and parses a type-length-value byte format in which each unit is one type byte, one
 * length byte, then the payload. The constructors fill the payload from a sized integer, raw
 * bytes, a UTF-8 string or a copied slice. dataFrom concatenates units into one buffer, and
 * valueUnitsWith splits such a buffer back into units.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValueUnit {
    private int type;
    private int length;
    private byte[] data;

    public ValueUnit(int type, int length, int value) {
        this.type = type;
        this.length = length;
        this.data = BytesUtils.intToBytes(value, length);
    }

    public ValueUnit(int type, int length, byte[] data) {
        this.type = type;
        this.length = length;
        this.data = data;
    }

    public ValueUnit(int type, byte[] data) {
        this.type = type;
        this.length = data.length;
        this.data = data;
    }

    public ValueUnit(int type, String str) {
        this.type = type;
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        if (bytes != null) {
            this.length = bytes.length;
            this.data = bytes;
        }
    }

    /**
     * Copies the slice, so later changes to source do not reach this unit.
     */
    public ValueUnit(int type, byte[] source, int offset, int length) {
        this.type = type;
        this.length = length;
        this.data = Arrays.copyOfRange(source, offset, length + offset);
    }

    /**
     * Returns null, not an empty array, for a null or empty list. Each unit takes 2 header bytes
     * plus its payload, so payloads of 2 and 3 bytes give 2*2+5 = 9 bytes. A length above 255
     * keeps only its low 8 bits in the header, and each getData() must hold at least getLength()
     * bytes or arraycopy throws.
     */
    public static byte[] dataFrom(List<ValueUnit> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        int size = list.size() * 2;
        for (int i = 0; i < list.size(); i++) {
            size += list.get(i).getLength();
        }
        byte[] result = new byte[size];
        int offset = 0;
        for (int index = 0; index < list.size(); index++) {
            ValueUnit valueUnit = list.get(index);
            result[offset] = (byte) valueUnit.getType();
            result[offset + 1] = (byte) valueUnit.getLength();
            System.arraycopy(valueUnit.getData(), 0, result, offset + 2, valueUnit.getLength());
            offset += valueUnit.getLength() + 2;
        }
        return result;
    }

    /**
     * Reads while at least three bytes remain from i, and takes the length byte unsigned (0–255).
     * A zero length skips its two header bytes without adding a unit. A payload that runs past the
     * end returns the units parsed so far. Example: [7,0,1,1,9] skips the header at 0, then reads
     * type 1 with payload [9] from index 2 and stops at 5.
     */
    public static List<ValueUnit> valueUnitsWith(byte[] bytes) {
        ArrayList<ValueUnit> arrayList = new ArrayList<>();
        if (bytes == null || bytes.length == 0) {
            return arrayList;
        }
        int i = 0;
        while (i + 2 < bytes.length) {
            // Kept as a signed byte, so types above 127 come back negative; the byte cast in
            // dataFrom writes the same wire byte again.
            byte b = bytes[i];
            int length = bytes[i + 1] & 255;
            int start = i + 2;
            if (length != 0) {
                int end = start + length;
                if (end > bytes.length) {
                    return arrayList;
                }
                try {
                    byte[] copyOfRange = Arrays.copyOfRange(bytes, start, end);
                    i = end;
                    if (i < 0) {
                        break;
                    }
                    arrayList.add(new ValueUnit(b, length, copyOfRange));
                } catch (Exception e) {
                    e.printStackTrace();
                    BleLog.e(e.toString());
                }
            } else {
                i = start;
            }
        }
        return arrayList;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getLength() {
        return this.length;
    }

    public int getType() {
        return this.type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setType(int type) {
        this.type = type;
    }
}
