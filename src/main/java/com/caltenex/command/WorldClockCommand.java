package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;

/**
 * @Description: World clock commands (0xbb -> 0x00)
 */
public class WorldClockCommand {
    public static final byte CLOCK_ZERO = 0x00;
    /**
     * World Clock (0x00)
     */
    public static final byte CLOCK_TYPE = 0x00;

    public static final byte CLOCK_ONE = 0x01;
    public static final byte CLOCK_TWO = 0x02;
    public static final byte CLOCK_THREE = 0x03;
    public static final byte CLOCK_FOUR = 0x04;

    /**
     * Clear world clocks
     *
     * @return Command packet data
     */
    public static byte[] clearWorldClocks() {
        return PacketBuilder.build(-69, new byte[]{CLOCK_TYPE, 0x00});
    }

    /**
     * Set a world clock
     *
     * @param crpWorldClockInfo World clock details bean
     * @return Command packet data
     */
    public static byte[] setWorldClock(CRPWorldClockInfo crpWorldClockInfo) {
        if (crpWorldClockInfo == null) {
            return null;
        }

        String city = crpWorldClockInfo.getCity();
        if (TextUtils.isEmpty(city)) {
            return null;
        }

        byte[] cityBytes = ByteUtils.toBytes(city, 40, StandardCharsets.UTF_8);

        byte[] data = new byte[19 + cityBytes.length];
        data[0] = CLOCK_TYPE;
        data[1] = CLOCK_TWO;
        data[2] = crpWorldClockInfo.getId();

        int offset = 3;
        byte[] timeZoneBytes = ByteUtils.long2fourBytes(crpWorldClockInfo.getTimeZone());
        System.arraycopy(timeZoneBytes, 0, data, offset, timeZoneBytes.length);
        offset += timeZoneBytes.length;

        long longitude = (long) (crpWorldClockInfo.getLongitude() * 1E06);
        byte[] longitudeBytes = ByteUtils.long2fourBytesSigned(longitude);
        System.arraycopy(longitudeBytes, 0, data, offset, longitudeBytes.length);
        offset += longitudeBytes.length;

        long latitude = (long) (crpWorldClockInfo.getLatitude() * 1E06);
        byte[] latitudeBytes = ByteUtils.long2fourBytesSigned(latitude);
        System.arraycopy(latitudeBytes, 0, data, offset, latitudeBytes.length);
        offset += latitudeBytes.length;

        byte[] jetLagBytes = ByteUtils.long2fourBytes(crpWorldClockInfo.getJetLag());
        System.arraycopy(jetLagBytes, 0, data, offset, jetLagBytes.length);
        offset += jetLagBytes.length;

        System.arraycopy(cityBytes, 0, data, offset, cityBytes.length);

        return PacketBuilder.build(-69, data);
    }

    /**
     * Delete world clock
     *
     * @param id World clock serial number
     * @return Command packet data
     */
    public static byte[] deleteWorldClock(byte id) {
        return PacketBuilder.build(-69, new byte[]{CLOCK_TYPE, CLOCK_THREE, id});
    }

    /**
     * Set world clock data
     *
     * @param data World clock data
     * @return Command packet data
     */
    public static byte[] setWorldClockData(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        byte[] packetData = new byte[2 + data.length];
        packetData[0] = CLOCK_TYPE;
        packetData[1] = CLOCK_FOUR;

        System.arraycopy(data, 0, packetData, 2, data.length);

        return PacketBuilder.build(-69, packetData);
    }

    /**
     * Set the display order of world clock
     *
     * @param order Display order
     * @return Command packet data
     */
    public static byte[] setWorldClockOrder(byte order) {
        return PacketBuilder.build(-69, new byte[]{
                CLOCK_TYPE, CLOCK_ONE, order
        });
    }

}
