/*
 * Builds the framed byte packet that adds or updates one world-clock city on the device. sendBytes
 * reads the city's id, name and time zone and lays them out as two records after a leading zero
 * byte: one carries the current UTC offset and one carries the UTF-8 name. Each record starts with
 * the two-byte city id, a type byte and a length byte. The records sit between a five-byte header
 * (three fixed bytes plus the two-byte data length) and a closing 0x8f byte.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

/**
 * 添加、修改世界时钟城市
 */
public class SetWorldClockCity extends SetTask {
    private WorldClockCity city;

    public SetWorldClockCity(BoolCallback callback, WorldClockCity c) {
        super(callback);
        this.city = c;
    }


    @Override
    public byte[] sendBytes() {
        byte[] nameData = city.getName().getBytes(StandardCharsets.UTF_8);
        byte[] sendName = null;
        // Caps the name at 255 bytes so its length fits in the single length byte written at
        // data[11].
        if (nameData.length > 255) {
            sendName = Arrays.copyOfRange(nameData, 0, 255);
        } else {
            sendName = nameData;
        }
        int nameLength = sendName.length;

        // The 12 fixed bytes are the leading zero, the offset record (id, type 0, length 3, sign,
        // hour, minute), then the name record's id, type 1 and length. For example, "Paris" gives
        // 12 + 5 = 17 bytes.
        byte[] data = new byte[12 + sendName.length];
        data[0] = (byte) 0;
        byte[] cityId = BytesUtils.intToBytes(city.getId(), 2);
        data[1] = cityId[0];
        data[2] = cityId[1];

        byte typeUsername = (byte) 0;
        data[3] = typeUsername;
        byte lengthUsername = (byte) 3;
        data[4] = lengthUsername;

        int returnHour;
        int returnMinute;
        int returnSecond;
        Date now = new Date();
        //时区
        TimeZone timeZone = city.getTimeZone();
        // getOffset returns milliseconds for the current instant, daylight saving included, so the
        // value sent can change with the season.
        int offset = timeZone.getOffset(now.getTime()) / 1000;

        // A zero offset (UTC) takes the else branch and gets sign 0. For example, UTC-3:30 gives
        // -12600 s, so the sign is 0, hour 3 and minute 30.
        if (offset > 0) {
            returnSecond = offset;
            data[5] = (byte) 1;
        } else {
            returnSecond = -offset;
            data[5] = (byte) 0;
        }
        returnHour = (returnSecond / 3600);
        returnMinute = (returnSecond % 3600) / 60;

        data[6] = (byte) returnHour;
        data[7] = (byte) returnMinute;

        data[8] = cityId[0];
        data[9] = cityId[1];

        byte typeUsernameChat = (byte) 1;
        data[10] = typeUsernameChat;

        byte usernameLength = (byte) sendName.length;
        data[11] = usernameLength;

        System.arraycopy(sendName, 0, data, 12, sendName.length);

        //数据部分的长度
        int dataLength = 12 + nameLength;
        byte[] dataLenData = BytesUtils.intToBytes(dataLength, 2);

        byte[] packetHeader = new byte[]{(byte) 0x6f, (byte) 0x40, (byte) 0x71, dataLenData[0], dataLenData[1]};
        // The frame is 5 header bytes, then the data, then 1 trailer byte, so "Paris" yields 5 +
        // 17 + 1 = 23 bytes.
        byte[] finalData = new byte[dataLength + 5 + 1];
        System.arraycopy(packetHeader, 0, finalData, 0, 5);
        finalData[5 + dataLength] = (byte) 0x8f;
        System.arraycopy(data, 0, finalData, 5, dataLength);

        return finalData;
    }

}
