package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

/**
 * @Description: Display settings
 */
public class DisplayCommand2 {

    // Display setting status query
    public static byte[] getDisplayStatus() {
        return PacketBuilder.build(-91, new byte[]{0x01});
    }

    // Display setting brightness
    public static byte[] setDisplayBrightness(int brightness) {
        return PacketBuilder.build(-107, new byte[]{
                0x02, (byte) brightness});
    }

    /**
     * Display setting timeout
     *
     * @param status   Screen state
     * @param duration Duration, sent as two bytes in swapped order
     */
    public static byte[] setDisplayTimeout(int status, int duration) {
        byte[] twoBytes = ByteUtils.int2twoBytesOfBig(duration);
        return PacketBuilder.build(-107, new byte[]{
                0x02,
                (byte) status,
                twoBytes[1],
                twoBytes[0]
        });
    }

    /**
     * Set display mode
     *
     * @param flag true: 0x00, false: 0xFF
     */
    public static byte[] setDisplayMode(boolean flag) {
        byte flagCode = (byte) (flag ? 0x00 : 0xFF);
        return PacketBuilder.build(-107, new byte[]{
                0x04, flagCode});
    }

    /**
     * Display setting level
     *
     * @param level Level
     */
    public static byte[] setDisplayLevel(int level) {
        return PacketBuilder.build(-107, new byte[]{
                0x01, (byte) level});
    }
}
