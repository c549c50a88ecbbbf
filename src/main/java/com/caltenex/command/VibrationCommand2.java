package com.caltenex.command;

/**
 * @Description: Vibration mode (0x54)
 */
public class VibrationCommand2 {
    /**
     * Set vibration mode
     *
     * @param type Vibration type
     */
    public static byte[] setVibrationMode(byte type) {
        return PacketBuilder.build(84, new byte[]{type});
    }
}
