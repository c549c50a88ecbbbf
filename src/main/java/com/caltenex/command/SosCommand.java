package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPSosInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class SosCommand {

    /**
     * SOS 名称和号码最大长度
     */
    public static final int SOS_NAME_MAX = 20;
    public static final int SOS_NUMBER_MAX = 20;
    /**
     * SOS 消息数量上限
     */
    public static final int SOS_CONTACT_COUNT = 3;
    /**
     * SOS 消息最大长度
     */
    public static final int SOS_MSG_MAX = 35;

    public static final byte SOS_SUBCMD_CONTACT = 0x08;

    public static final byte SOS_INDEX_0 = 0x00;
    public static final byte SOS_INDEX_1 = 0x01;
    public static final byte SOS_INDEX_2 = 0x02;

    public static final byte SOS_CLEAR = 0x03;
    public static final byte SOS_QUERY = 0x04;

    public static byte[] getSosContactsCmd(CRPSosInfo info) {
        if (info == null || info.getMsgList() == null || info.getMsgList().isEmpty()) {
            return null;
        }

        // 每条消息：1 字节长度 + 消息内容
        byte[] reqBytes = new byte[1 + (1 + SOS_MSG_MAX) * SOS_CONTACT_COUNT];
        reqBytes[0] = 0x01;

        List<String> msgList = info.getMsgList();
        for (int i = 0; i < msgList.size() && SOS_CONTACT_COUNT > i; i++) {
            String msg = msgList.get(i);

            if (TextUtils.isEmpty(msg)) {
                continue;
            }

            byte[] msgBytes = ByteUtils.toBytes(msg, SOS_MSG_MAX, StandardCharsets.UTF_8);

            int startIndex = i * (1 + SOS_MSG_MAX) + 1;
            reqBytes[startIndex] = (byte) msgBytes.length;
            System.arraycopy(msgBytes, 0, reqBytes, startIndex + 1, msgBytes.length);
        }

        return PacketBuilder.build((byte) 0xB5, reqBytes);
    }

    public static byte[] getSosStatusCmd(boolean isOpen) {
        return PacketBuilder.build((byte) 0xB0, new byte[]{});
    }

    public static byte[] getSosNumbersCmd(String name, String number) {
        byte[] reqBytes = new byte[1 + SOS_NAME_MAX + SOS_NUMBER_MAX];

        reqBytes[0] = 0x01;
        byte[] nameBytes = ByteUtils.toBytes(name, SOS_NAME_MAX, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(nameBytes)) {
            System.arraycopy(nameBytes, 0, reqBytes, 1, nameBytes.length);
        }

        byte[] numberBytes = ByteUtils.toBytes(number, SOS_NUMBER_MAX, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(numberBytes)) {
            System.arraycopy(numberBytes, 0, reqBytes, 1 + SOS_NAME_MAX, numberBytes.length);
        }

        return PacketBuilder.build((byte) 0xB0, reqBytes);
    }

    public static byte[] getSosClearCmd() {
        return PacketBuilder.build((byte) 0xB0, new byte[]{SOS_CLEAR});
    }

    public static byte[] getSosQueryCmd() {
        return PacketBuilder.build((byte) 0xB0, new byte[]{SOS_INDEX_2});
    }

    public static byte[] getSosResetCmd() {
        return PacketBuilder.build((byte) 0xB0, new byte[]{SOS_INDEX_0});
    }

}
