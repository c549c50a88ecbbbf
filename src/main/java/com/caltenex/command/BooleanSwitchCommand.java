package com.caltenex.command;

/**
 * 设置 [0A] [01] [Status]
 * status
 * 01 打开
 * 00 关闭
 */
public class BooleanSwitchCommand {
    public static final byte switchCommandId = (byte) 0x0A;
    public static final byte switchOff = (byte) 0x00;
    public static final byte switchOn = (byte) 0x01;

    /**
     * 关闭
     * 0A 01 00
     * 打开
     * 0A 01 01
     */
    public static byte[] buildSwitchCommand(Boolean value) {
        byte[] data = new byte[3];
        data[0] = switchCommandId;
        data[1] = switchOn;
        data[2] = (byte) (value ? 1 : 0);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 空命令
     */
    public static byte[] buildEmptySwitchCommand() {
        byte[] data = new byte[0];
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

}
