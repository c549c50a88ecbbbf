package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

import java.util.List;

public class ReminderCommand {

    public static final byte reminderCmd = (byte) 0xE;

    public static final byte reminderTypeZero = 0;
    public static final byte reminderTypeOne = 1;
    public static final byte reminderTypeTwo = 2;
    public static final byte reminderTypeThree = 3;
    public static final byte reminderTypeFour = 4;

    public static byte[] buildReminderTimes(List<String> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        try {
            int totalLength = 1 + 1 + list.size() * 4;
            byte[] reminderTimes = new byte[totalLength];
            reminderTimes[0] = reminderCmd;
            reminderTimes[1] = reminderTypeTwo;
            for (int i = 0; i < list.size(); i++) {
                byte[] timeBytes = ByteUtils.long2fourBytes(Integer.parseInt(list.get(i).trim()));
                System.arraycopy(timeBytes, 0, reminderTimes, 2 + i * 4, timeBytes.length);
            }
            return PacketBuilder.buildPacket(-69, reminderTimes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] queryReminders() {
        return PacketBuilder.buildPacket(-69, new byte[]{

        });
    }

    public static byte[] queryReminderState() {
        return PacketBuilder.buildPacket(-69, new byte[]{

        });
    }

}
