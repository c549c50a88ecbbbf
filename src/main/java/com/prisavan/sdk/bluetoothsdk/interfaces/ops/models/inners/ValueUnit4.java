/*
 * A variant of the type-length-value packing with a four-byte length field, encoded and decoded
 * through BytesUtils. dataFrom lays out each unit as type, length and payload in list order.
 * valueUnitsWith walks that layout until the input runs out or a header does not fit.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValueUnit4 {
    private int type;
    private int length;
    private byte[] data;

    public ValueUnit4(int type, int length, int value) {
        this.type = type;
        this.length = length;
        this.data = BytesUtils.intToBytes(value, length);
    }

    public ValueUnit4(int type, int length, byte[] data) {
        this.type = type;
        this.length = length;
        this.data = data;
    }

    public ValueUnit4(int type, String str) {
        this.type = type;
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        if (bytes != null) {
            this.length = bytes.length;
            this.data = bytes;
        }
    }

    /**
     * Returns null for a null or empty list. Payloads of 4 and 10 bytes give a buffer of 2*5+14 =
     * 24 bytes, and each unit starts right after the previous payload.
     */
    public static byte[] dataFrom(List<ValueUnit4> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Each unit carries a 1-byte type and a 4-byte length header
        int size = list.size() * 5;
        for (int i = 0; i < list.size(); i++) {
            size += list.get(i).getLength();
        }
        byte[] result = new byte[size];
        int offset = 0;
        for (int index = 0; index < list.size(); index++) {
            ValueUnit4 valueUnit4 = list.get(index);
            result[offset] = (byte) valueUnit4.getType();
            byte[] intToBytes = BytesUtils.intToBytes(valueUnit4.getLength(), 4);
            // The four length bytes are copied in the order intToBytes returns them.
            result[offset + 1] = intToBytes[0];
            result[offset + 2] = intToBytes[1];
            result[offset + 3] = intToBytes[2];
            result[offset + 4] = intToBytes[3];
            System.arraycopy(valueUnit4.getData(), 0, result, offset + 5, valueUnit4.getLength());
            offset += valueUnit4.getLength() + 5;
        }
        return result;
    }

    /**
     * A null array throws NullPointerException, and an empty one gives an empty list. Parsing
     * stops at the first unit whose 5-byte header is cut off, or whose length is negative or
     * exceeds the remaining bytes, so a damaged tail drops only the units from there on.
     */
    public static List<ValueUnit4> valueUnitsWith(byte[] bytes) {
        ArrayList<ValueUnit4> arrayList = new ArrayList<>();
        int i = 0;
        while (i < bytes.length) {
            // Signed byte, so types above 127 come back negative.
            int type = bytes[i];
            int start = i + 5;
            if (start > bytes.length) {
                break;
            }
            int bytesToInt = BytesUtils.bytesToInt(bytes, i + 1, start);
            if (bytesToInt < 0 || bytesToInt > bytes.length - start) {
                break;
            }
            int end = start + bytesToInt;
            arrayList.add(new ValueUnit4(type, bytesToInt, Arrays.copyOfRange(bytes, start, end)));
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
