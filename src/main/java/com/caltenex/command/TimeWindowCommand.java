package com.caltenex.command;

public class TimeWindowCommand {

    public static final byte WINDOW_SUBCMD = 0x02;
    public static final byte WINDOW_ENABLED = 0x01;
    public static final byte WINDOW_DISABLED = 0x00;

    public static byte[] getTimeWindowCmd(boolean isOpen, int startHour, int endHour) {
        return PacketBuilder.build((byte) 0x77, new byte[]{
                WINDOW_SUBCMD,
                (byte) (isOpen ? WINDOW_ENABLED : WINDOW_DISABLED),
                (byte) (startHour),
                (byte) (endHour)
        });
    }

    public static byte[] getTimeWindowStatusCmd() {
        return PacketBuilder.build((byte) 0x87, new byte[]{WINDOW_SUBCMD});
    }
}
