/*
 * Builds the frame that writes the world clock city list. The payload starts with 0x03. Then, for
 * each city, it holds the 2-byte id, the current UTC offset as sign, hours and minutes, the id
 * again and the UTF-8 name behind a one-byte length, with fixed bytes between the parts. The
 * payload size goes in the 2-byte length field.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EditWorldClockCities extends SetTask {
    private List<WorldClockCity> cities;

    public EditWorldClockCities(BoolCallback boolCallback, List<WorldClockCity> cities) {
        super(boolCallback);
        this.cities = cities;
    }

    private void addToList(List<Byte> list, byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            list.add(bytes[i]);
        }
    }

    private byte[] listToBytes(List<Byte> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            bytes[i] = list.get(i);
        }
        return bytes;
    }

    @Override
    public byte[] sendBytes() {
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0x03);
        for (int i = 0; i < cities.size(); i++) {
            WorldClockCity city = cities.get(i);
            byte[] bytes = BytesUtils.intToBytes(city.getId(), 2);

            addToList(byteList, bytes);
            byteList.add((byte) 0x00);
            Date date = new Date();
            // TimeZone.getOffset is given the current moment, so any daylight saving in force now
            // is included.
            final int rawOffset = city.getTimeZone().getOffset(date.getTime());
            int offsetSeconds = rawOffset / 1000;
            int sign = 0;
            // A zero offset is sent with sign 0. For example, +5:30 is 19800 seconds, sent as sign
            // 1, hour 5, minute 30; -3:30 becomes 12600 seconds, sent as sign 0, hour 3, minute
            // 30.
            if (offsetSeconds > 0) {
                sign = 1;
            } else {
                offsetSeconds *= -1;
                sign = 0;
            }
            int hour = offsetSeconds / 3600;
            int min = (offsetSeconds % 3600) / 60;
            byteList.add((byte) 0x03);
            byteList.add((byte) sign);
            byteList.add((byte) hour);
            byteList.add((byte) min);
            addToList(byteList, bytes);

            byteList.add((byte) 0x01);
            byte[] sBytes = city.getName().getBytes(StandardCharsets.UTF_8);
            // Names longer than 255 bytes are cut so that their length fits the single length
            // byte.
            if (sBytes.length > 255) {
                sBytes = Arrays.copyOfRange(sBytes, 0, 255);
            }
            byteList.add((byte) sBytes.length);
            addToList(byteList, sBytes);
        }
        byte[] lengths = BytesUtils.intToBytes(byteList.size(), 2);
        // The frame is 5 header bytes, the payload and 0x8F. A 20-byte payload gives a 26-byte
        // frame with 20 in the length field.
        byte[] bytes = new byte[1 + 1 + 3 + byteList.size() + 1];
        System.arraycopy(new byte[]{0x6F, 0x40, 0x71, lengths[0], lengths[1]}, 0, bytes, 0, 5);
        bytes[bytes.length - 1] = (byte) 0x8F;
        System.arraycopy(listToBytes(byteList), 0, bytes, 1 + 1 + 3, byteList.size());
        return bytes;
    }
}
