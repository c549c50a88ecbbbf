/*
 * Decodes world-clock packets: the list of supported clock entries, and one clock's ID, time zone,
 * coordinates, offset and city name. Both parsers skip the first two bytes.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class WorldClockParser {

    /**
     * Byte 2 is the count, and entries start at byte 4, so byte 3 is not read. Each remaining byte
     * is one signed entry, and a 3- or 4-byte packet gives an empty list.
     */
    public static CRPSupportWorldClockInfo parseSupportWorldClockInfo(byte[] data) {
        if (data.length < 3) {
            return null;
        }

        byte supportCount = data[2];
        List<Integer> supportArrayList = new ArrayList<>();
        int startPosition = 4;

        while (startPosition < data.length) {
            int supportWorldClock = data[startPosition];
            supportArrayList.add(supportWorldClock);
            startPosition += 1;
        }

        return new CRPSupportWorldClockInfo(supportCount, supportArrayList);
    }

    /**
     * Fixed fields fill bytes 2 to 18, and the city name is everything from byte 19 onward, so a
     * 19-byte packet gives an empty name.
     */
    public static CRPWorldClockInfo parseWorldClockInfo(byte[] data) {
        if (data.length < 19) {
            return null;
        }

        CRPWorldClockInfo worldClockInfo = new CRPWorldClockInfo();
        byte id = data[2];
        worldClockInfo.setId(id);

        byte[] timeZoneBytes = new byte[4];
        System.arraycopy(data, 3, timeZoneBytes, 0, timeZoneBytes.length);
        int timeZone = (int) (ByteUtils.fourBytes2long(timeZoneBytes));
        worldClockInfo.setTimeZone(timeZone);

        byte[] longitudeBytes = new byte[4];
        System.arraycopy(data, 7, longitudeBytes, 0, longitudeBytes.length);
        // Coordinates are signed millionths of a degree, e.g. raw -33868820 becomes -33.86882.
        long longitudeInt = ByteUtils.fourBytes2longSigned(longitudeBytes);
        double longitude = longitudeInt / 1000000.0;
        worldClockInfo.setLongitude(longitude);

        byte[] latitudeBytes = new byte[4];
        System.arraycopy(data, 11, latitudeBytes, 0, latitudeBytes.length);
        long latitudeInt = ByteUtils.fourBytes2longSigned(latitudeBytes);
        double latitude = latitudeInt / 1000000.0;
        worldClockInfo.setLatitude(latitude);

        byte[] jetLagBytes = new byte[4];
        System.arraycopy(data, 15, jetLagBytes, 0, jetLagBytes.length);
        int jetLag = (int) (ByteUtils.fourBytes2long(jetLagBytes));
        worldClockInfo.setJetLag(jetLag);

        byte[] cnameBytes = new byte[data.length - 19];
        System.arraycopy(data, 19, cnameBytes, 0, cnameBytes.length);
        // Decoded with the platform default charset, as new String(byte[]) does.
        worldClockInfo.setCity(new String(cnameBytes));

        return worldClockInfo;
    }
}
