package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.EmojiFilter;

import java.nio.charset.StandardCharsets;

public class ContactCommand {

    public static byte[] buildEnableContactsCommand() {
        byte[] data = new byte[1];
        data[0] = (byte) 0xEF;
        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

    public static byte[] buildDisableContactsCommand() {
        byte[] data = new byte[1];
        data[0] = (byte) 0xEE;
        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

    /**
     * [02] [id] [01] [width] [height] [address(4B)] [name] [number(20B)]
     */
    public static byte[] buildContactCommand(CRPContactInfo crpContactInfo) {
        byte[] data;
        String name;
        int maxNameLength = Math.max(crpContactInfo.getMaxNameLength(), 20);
        name = crpContactInfo.getName();
        name = EmojiFilter.getInstance().filterEmoji(name);
        byte[] nameBytes = padNameToBytes(name, maxNameLength);
        data = new byte[nameBytes.length + 29];
        data[0] = (byte) 2;
        data[1] = (byte) crpContactInfo.getId();
        data[2] = (byte) 1;
        data[3] = (byte) crpContactInfo.getWidth();
        data[4] = (byte) crpContactInfo.getHeight();
        byte[] address = ByteUtils.long2fourBytesOfBig(crpContactInfo.getAddress());
        System.arraycopy(address, 0, data, 5, address.length);
        System.arraycopy(nameBytes, 0, data, 9, nameBytes.length);
        byte[] phones = padNameToBytes(crpContactInfo.getNumber(), 20);
        System.arraycopy(phones, 0, data, 9 + nameBytes.length, phones.length);
        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

    public static byte[] buildContactActionCommand(byte index) {
        byte[] data = new byte[2];
        data[0] = 4;
        data[1] = index;
        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

    public static byte[] buildContactTypeCommand(byte type) {
        byte[] data = new byte[2];
        data[0] = 1;
        data[1] = type;
        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

    /**
     * 截断字符串，使其 UTF-8 字节数小于 maxLength，并补零到 maxLength 字节
     */
    public static byte[] padNameToBytes(String name, int maxLength) {
        byte[] nameBytes = new byte[maxLength];
        if (!TextUtils.isEmpty(name)) {
            int length = name.length();
            int maxNameLength = Math.min(maxLength, length);
            byte[] originBytes;
            do {
                name = name.substring(0, maxNameLength);
                originBytes = name.getBytes(StandardCharsets.UTF_8);
                maxNameLength--;
            } while (maxLength <= originBytes.length);
            System.arraycopy(originBytes, 0, nameBytes, 0, originBytes.length);
        }
        return nameBytes;
    }

    public static byte[] buildClearContactsCommand() {
        byte[] data = new byte[1];
        data[0] = 0x00;
        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

    public static byte[] buildQueryContactsCommand() {
        byte[] data = new byte[1];
        data[0] = 0x05;
        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

}
