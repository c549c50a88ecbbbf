package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPHistoryDay;

public class HistoryCommand {

    public static final byte historyCmd = (byte) 0xA;
    public static final byte historyCmdTwentySix = (byte) 0x1A;

    public static final byte historySubZero = (byte) 0x0;
    public static final byte historySubOne = (byte) 0x1;
    public static final byte historySubTwo = (byte) 0x2;
    public static final byte historySubThree = (byte) 0x3;

    public static byte[] queryHistory() {
        return PacketBuilder.buildPacket(-71, new byte[]{

        });
    }

    public static byte[] setHistoryEnabled(boolean isHistoryEnabled) {
        byte value = isHistoryEnabled ? (byte) 0 : (byte) 0xff;
        return PacketBuilder.buildPacket(-71, new byte[]{
                historyCmd,
                HistoryCommand.historySubZero,
                value
        });
    }

    public static byte[] queryHistoryEnabled(boolean isHistoryEnabled) {
        return PacketBuilder.buildPacket(-71, new byte[]{

        });
    }

    public static byte[] clearHistory() {
        return PacketBuilder.buildPacket(-71, new byte[]{

        });
    }

    public static byte[] queryHistoryDay(CRPHistoryDay historyDay) {
        return PacketBuilder.buildPacket(-71, new byte[]{
                historyCmdTwentySix,
                HistoryCommand.historySubThree,
                historyDay.getValue()
        });
    }

}
