/*
 * Uses the same type-length-value packing as the one-byte-length units, but with a two-byte length
 * field written and read by BytesUtils, so payloads longer than 255 bytes fit. dataFrom writes
 * type, length and payload for each unit in list order. valueUnitsWith reads them back until the
 * input ends or a header does not fit.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValueUnit2 {
    private int type;
    private int length;
    private byte[] data;

    public ValueUnit2(int type, int length, int value) {
        this.type = type;
        this.length = length;
        this.data = BytesUtils.intToBytes(value, length);
    }

    public ValueUnit2(int type, int length, byte[] data) {
        this.type = type;
        this.length = length;
        this.data = data;
    }

    public ValueUnit2(int type, String str) {
        this.type = type;
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        if (bytes != null) {
            this.length = bytes.length;
            this.data = bytes;
        }
    }

    /**
     * Returns null for a null or empty list. The buffer holds 3 header bytes per unit plus all
     * payloads, so payloads of 4 and 10 bytes give 2*3+14 = 20 bytes. Each getData() must hold at
     * least getLength() bytes or arraycopy throws.
     */
    public static byte[] dataFrom(List<ValueUnit2> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        int size = list.size() * 3;
        for (int i = 0; i < list.size(); i++) {
            size += list.get(i).getLength();
        }
        byte[] result = new byte[size];
        int offset = 0;
        for (int index = 0; index < list.size(); index++) {
            ValueUnit2 valueUnit2 = list.get(index);
            result[offset] = (byte) valueUnit2.getType();
            byte[] intToBytes = BytesUtils.intToBytes(valueUnit2.getLength(), 2);
            result[offset + 1] = intToBytes[0];
            result[offset + 2] = intToBytes[1];
            System.arraycopy(valueUnit2.getData(), 0, result, offset + 3, valueUnit2.getLength());
            offset += valueUnit2.getLength() + 3;
        }
        return result;
    }

    /**
     * A null array throws NullPointerException, and an empty one gives an empty list. Parsing
     * stops at the first unit whose 3-byte header is cut off, or whose decoded length is negative
     * or larger than the bytes left, and it keeps the units read before it.
     */
    public static List<ValueUnit2> valueUnitsWith(byte[] bytes) {
        ArrayList<ValueUnit2> arrayList = new ArrayList<>();
        int i = 0;
        while (i < bytes.length) {
            // Read as a signed byte, so types above 127 become negative.
            int type = bytes[i];
            int start = i + 3;
            if (start > bytes.length) {
                break;
            }
            int bytesToInt = BytesUtils.bytesToInt(bytes, i + 1, start);
            if (bytesToInt < 0 || bytesToInt > bytes.length - start) {
                break;
            }
            int end = start + bytesToInt;
            arrayList.add(new ValueUnit2(type, bytesToInt, Arrays.copyOfRange(bytes, start, end)));
            i = end;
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
