package com.caltenex.command;

/**
 * @Description: get device status (0xF1)
 */
public class StatusCommand {
    /**
     * Get device status
     *
     * @return Command packet data
     */
    public static byte[] getDeviceStatus() {
        return PacketBuilder.build(-15, new byte[]{0x00});
    }
}
