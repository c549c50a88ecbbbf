package com.caltenex.command;

/**
 * @Description: Reminder related settings
 */
public class ReminderCommand3 {
    public static final byte REMINDER_ON = 0x01;
    public static final byte REMINDER_TYPE = 0x11;
    public static final byte REMINDER_OFF = 0x00;
    public static final byte REMINDER_ONE = 0x01;
    public static final byte REMINDER_TWO = 0x02;
    public static final byte REMINDER_THREE = 0x03;
    public static final byte REMINDER_FOUR = 0x04;
    public static final byte REMINDER_FIVE = 0x05;

    /**
     * Set whether to enable heart rate detection
     *
     * @param flag true: 0x00; false: 0xFF
     */
    public static byte[] setHeartRateEnable(boolean flag) {
        byte enableFlag = (byte) (flag ? 0x00 : 0xFF);
        return PacketBuilder.build(-71, new byte[]{
                REMINDER_ON, REMINDER_OFF, enableFlag});
    }

    /**
     * Request firmware info
     *
     * @param isNeedOTA Not part of the packet
     */
    public static byte[] requestFirmwareInfo(boolean isNeedOTA) {
        return PacketBuilder.build(-71, new byte[]{});
    }

    /**
     * Get data synchronization status
     *
     * @return Command packet data
     */
    public static byte[] getSyncState() {
        return PacketBuilder.build(-71, new byte[]{});
    }

    /**
     * Set default message reminder mode
     *
     * @return Command packet data
     */
    public static byte[] setReminderDefault() {
        byte[] reminderData = new byte[3];
        reminderData[0] = REMINDER_TYPE;
        reminderData[1] = REMINDER_ONE;
        return PacketBuilder.build(-71, reminderData);
    }

    /**
     * Set the reminder interval
     *
     * @param type Reminder type
     * @return Command packet data
     */
    public static byte[] setReminderInterval(byte type) {
        byte[] reminderData = new byte[2];
        reminderData[0] = REMINDER_FIVE;
        reminderData[1] = type;
        return PacketBuilder.build(-74, reminderData);
    }

    /**
     * Set reminder mode
     */
    public static byte[] setReminderMode(byte mode) {
        byte[] reminderData = new byte[3];
        reminderData[0] = REMINDER_TYPE;
        reminderData[1] = REMINDER_THREE;
        reminderData[2] = mode;
        return PacketBuilder.build(-71, reminderData);
    }

    /**
     * Get heart rate data
     *
     * @return Command packet data
     */
    public static byte[] getHeartRateData() {
        return PacketBuilder.build(-71, new byte[]{});
    }
}
