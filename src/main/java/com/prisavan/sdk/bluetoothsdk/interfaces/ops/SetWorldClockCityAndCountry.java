/*
 * Builds the framed packet that adds or updates a world-clock city together with its country name.
 * It uses the same leading zero byte, offset record and name record as the city-only packet. It
 * then appends a third record of type 2 holding the UTF-8 country name, and each record starts
 * with the two-byte city id. Name and country are each capped at 50 bytes. The result is wrapped
 * in the 0x6f 0x40 0x71 header with a two-byte length and a 0x8f trailer.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCityAndCountry;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

/**
 * 添加、修改世界时钟城市（含国家）
 */
public class SetWorldClockCityAndCountry extends SetTask {

    private WorldClockCityAndCountry cityAndCountry;

    public SetWorldClockCityAndCountry(BoolCallback callback, WorldClockCityAndCountry c) {
        super(callback);
        this.cityAndCountry = c;
    }

    @Override
    public byte[] sendBytes() {

        byte[] nameData = cityAndCountry.getName().getBytes(StandardCharsets.UTF_8);
        byte[] sendName = null;
        // The cap counts UTF-8 bytes, not characters, so names in scripts that need several bytes
        // per character fit fewer characters.
        if (nameData.length > 50) {
            sendName = Arrays.copyOfRange(nameData, 0, 50);
        } else {
            sendName = nameData;
        }

        byte[] countryData = cityAndCountry.getCountry().getBytes(StandardCharsets.UTF_8);
        byte[] sendCountry = null;
        if (countryData.length > 50) {
            sendCountry = Arrays.copyOfRange(countryData, 0, 50);
        } else {
            sendCountry = countryData;
        }
        // The length is 12 bytes (leading zero, offset record and name-record header), plus the
        // name, plus 4 bytes for the country record's id, type and length, plus the country. For
        // example, "Paris" and "France" give 12 + 5 + 4 + 6 = 27.
        int dataLength = 12 + sendName.length + 4 + sendCountry.length;
        byte[] data = new byte[dataLength];


        data[0] = (byte)0;
        byte[] cityId = BytesUtils.intToBytes(cityAndCountry.getId(),2);
        data[1] = cityId[0];
        data[2] = cityId[1];

        byte typeUsername = (byte)0;
        data[3] = typeUsername;
        byte lengthUsername = (byte) 3;
        data[4] = lengthUsername;

        int returnHour;
        int returnMinute;
        int returnSecond;
        Date now = new Date();
        //时区
        TimeZone timeZone = cityAndCountry.getTimeZone();
        // This is the offset in seconds at the current instant, daylight saving included. For
        // example, UTC+5:30 gives 19800, so the sign is 1, hour 5 and minute 30.
        int offset = timeZone.getOffset(now.getTime()) / 1000;

        if ( offset > 0) {
            returnSecond = offset;
            data[5] = (byte)1;
        } else {
            returnSecond = -offset;
            data[5] = (byte)0;
        }
        returnHour = (returnSecond / 3600);
        returnMinute = (returnSecond % 3600) / 60;

        data[6] = (byte)returnHour;
        data[7] = (byte)returnMinute;

        data[8] = cityId[0];
        data[9] = cityId[1];

        byte typeUsernameChat = (byte)1;
        data[10] = typeUsernameChat;

        byte usernameLength = (byte) sendName.length;
        data[11] = usernameLength;


        System.arraycopy(sendName, 0, data, 12, sendName.length);

        // The country record starts right after the name bytes, so every index from here on is
        // shifted by sendName.length.
        data[12 + sendName.length] = cityId[0];
        data[13 + sendName.length] = cityId[1];

        byte typeCountry = (byte)2;
        data[12 + 2 + sendName.length] = typeCountry;

        byte countryLength = (byte)sendCountry.length;
        data[13 + 2 + sendName.length ] = countryLength;

        System.arraycopy(sendCountry, 0, data, 14 + 2 + sendName.length, sendCountry.length);


        byte[] datalen = BytesUtils.intToBytes( dataLength,2);

        byte[] packetHeader = new byte[]{(byte)0x6f,(byte)0x40,(byte)0x71,datalen[0],datalen[1]};
        // The frame is 5 header bytes, then the data, then 1 trailer byte, which is 33 bytes for
        // the "Paris"/"France" example.
        byte[] finalData = new byte[packetHeader.length + dataLength + 1];
        System.arraycopy(packetHeader,0, finalData, 0, packetHeader.length);
        finalData[packetHeader.length + dataLength ] = (byte)0x8f;
        System.arraycopy(data,0,finalData,packetHeader.length,data.length);
        return finalData;
    }

}
