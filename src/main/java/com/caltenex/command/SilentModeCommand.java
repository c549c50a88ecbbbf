package com.caltenex.command;

/**
 * @Description: Silent mode command
 */
public class SilentModeCommand {
    public static final byte SILENT_FLAG = 0x01;

    /**
     * Get device silent mode
     *
     * @return Command packet data
     */
    public static byte[] getSilentMode() {
        byte[] data = new byte[1];
        data[0] = SILENT_FLAG;
        return PacketBuilder.build(-70, data);
    }
}
