package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;

public class QuickResponseCommand {

    public static final byte quickResponseCmd = (byte) 0x9;
    public static final byte quickResponseSubCmd = (byte) 0x19;

    public static final byte typeZero = (byte) 0;
    public static final byte typeOne = (byte) 1;
    public static final byte typeTwo = (byte) 2;
    public static final byte typeThree = (byte) 3;
    public static final byte typeFour = (byte) 4;

    public static final int MAX_MESSAGE_LENGTH = 80;

    public static byte[] queryQuickResponses() {
        return PacketBuilder.buildPacket(-71, new byte[]{

        });
    }

    public static byte[] queryQuickResponseState(boolean isQueryState) {
        return PacketBuilder.buildPacket(-71, new byte[]{

        });
    }

    public static byte[] deleteQuickResponse(byte id) {
        return PacketBuilder
                .buildPacket(-71,
                        new byte[]{quickResponseSubCmd, typeTwo, id});
    }

    public static byte[] buildQuickResponsePacket(CRPQuickResponsesDetailInfo quickResponsesInfo) {

        byte messageLength = (byte) 0;
        byte[] valueBytes = ByteUtils.toBytes(quickResponsesInfo.getMessage(),
                MAX_MESSAGE_LENGTH, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(valueBytes)) {
            messageLength = (byte) valueBytes.length;
        }

        int packetLength = 1 + 1 + 1 + 1 + messageLength;
        byte[] packet = new byte[packetLength];

        packet[0] = quickResponseCmd;
        packet[1] = typeThree;
        packet[2] = quickResponsesInfo.getId();

        packet[3] = messageLength;
        if (messageLength > 0) {
            System.arraycopy(valueBytes, 0, packet, 4,
                    valueBytes.length);
        }

        return PacketBuilder.buildPacket(-71, packet);
    }

}
