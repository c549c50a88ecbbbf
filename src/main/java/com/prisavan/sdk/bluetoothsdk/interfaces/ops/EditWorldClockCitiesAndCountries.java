/*
 * Builds one outgoing frame that sends a list of world-clock entries to the device. Nothing is
 * parsed here; the BoolCallback is handled by SetTask. For each entry, sendBytes writes three
 * records. Each record starts with the entry's 2-byte id, then a tag byte and a length byte. Tag 0
 * carries the UTC offset as sign, hours and minutes, tag 1 the city name, and tag 2 the country
 * name. The records are gathered in a byte list, then wrapped in a 5-byte header that holds the
 * content length, plus one trailing byte.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCityAndCountry;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EditWorldClockCitiesAndCountries extends SetTask {
    /**
     * The list is kept as passed in and read only when sendBytes runs. An empty list gives content
     * of just the leading byte, a length field of 1 and a 7-byte frame.
     */
    private List<WorldClockCityAndCountry> cityAndCountries;

    public EditWorldClockCitiesAndCountries(BoolCallback callback, List<WorldClockCityAndCountry> cities) {
        super(callback);
        this.cityAndCountries = cities;
    }

    private void addToList(List<Byte> list, byte[] bytes) {
        for (int j = 0; j < bytes.length; j++) {
            list.add(Byte.valueOf(bytes[j]));
        }
    }

    private byte[] listToBytes(List<Byte> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            bytes[i] = list.get(i).byteValue();
        }
        return bytes;
    }

    @Override
    public byte[] sendBytes() {
        List<Byte> sendBytesList = new ArrayList<>();
        sendBytesList.add(new Byte((byte) 3));
        for (int i = 0; i < cityAndCountries.size(); i++) {
            WorldClockCityAndCountry ins = cityAndCountries.get(i);
            byte[] worldclockId = BytesUtils.intToBytes(ins.getId(), 2);
            addToList(sendBytesList, worldclockId);
            sendBytesList.add(new Byte((byte) 0));
            //时区
            Date date = new Date();
            // TimeZone.getOffset(long) returns milliseconds and includes any daylight-saving shift
            // in force at the current moment, so the offset sent reflects now. Dividing by 1000
            // gives seconds.
            int rawOffset = ins.getTimeZone().getOffset(date.getTime()) / 1000;
            int timezoneSigned = 1;
            // Example: +05:30 gives 19800 seconds, so sign 1, hour 5 and minute 30. -03:30 gives
            // -12600, so sign 0, and 12600 then splits into 3 and 30. A zero offset takes the else
            // branch and is sent as sign 0 with 0 hours and 0 minutes.
            if (rawOffset > 0) {
                timezoneSigned = 1;
            } else {
                timezoneSigned = 0;
                rawOffset = -rawOffset;
            }
            int timezoneHour = rawOffset / 3600;
            int timezoneMinute = (rawOffset % 3600) / 60;
            // The 3 is the length byte for the sign, hour and minute bytes that follow, in the
            // same id, tag, length, value layout as the name records below.
            sendBytesList.add(new Byte((byte) 3));
            sendBytesList.add(new Byte((byte) timezoneSigned));
            sendBytesList.add(new Byte((byte) timezoneHour));
            sendBytesList.add(new Byte((byte) timezoneMinute));

            addToList(sendBytesList, worldclockId);
            //城市名称
            sendBytesList.add(new Byte((byte) 1));
            byte[] nameBytes = ins.getName().getBytes(StandardCharsets.UTF_8);
            // The cap keeps the length within one byte. The cut counts UTF-8 bytes, not
            // characters.
            if (nameBytes.length > 50) {
                nameBytes = Arrays.copyOfRange(nameBytes, 0, 50);
            }
            sendBytesList.add(new Byte((byte) nameBytes.length));
            addToList(sendBytesList, nameBytes);

            addToList(sendBytesList, worldclockId);
            //国家名称
            sendBytesList.add(new Byte((byte) 2));
            byte[] countryBytes = ins.getCountry().getBytes(StandardCharsets.UTF_8);
            if (countryBytes.length > 50) {
                countryBytes = Arrays.copyOfRange(countryBytes, 0, 50);
            }
            sendBytesList.add(new Byte((byte) countryBytes.length));
            addToList(sendBytesList, countryBytes);
        }

        // The length counts only the collected content, meaning the leading byte plus every
        // record, and excludes the 5 header bytes and the tail byte.
        byte[] lengthBytes = BytesUtils.intToBytes(sendBytesList.size(), 2);
        int contentLength = sendBytesList.size();
        // The frame is 5 header bytes, then the content, then 1 tail byte. For example, 30 content
        // bytes give a 36-byte frame with the tail at index 35 and the content copied from index
        // 5.
        byte[] bytes = new byte[contentLength + 6];
        byte[] header = new byte[]{(byte) 0x6F, (byte) 0x40, (byte) 0x71, lengthBytes[0], lengthBytes[1]};
        System.arraycopy(header, 0, bytes, 0, header.length);
        byte[] tail = new byte[]{(byte) 0x8F};
        bytes[contentLength + 5] = tail[0];
        System.arraycopy(listToBytes(sendBytesList), 0, bytes, 5, sendBytesList.size());

        return bytes;

    }

}
