package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;

public class ProfileCommand {
    public static final byte OP_0A = 0x0;
    public static final byte OP_19 = 0x13;
    public static final byte OP_MINUS17 = -17;
    public static final byte OP_1A = 0x1;

    public static final byte OP_0B = 0;
    public static final byte OP_4 = 0x4;

    public static final byte OP_3 = 0x3;
    public static final byte OP_0C = 0x0;
    public static final byte OP_1B = 0x1;

    public static byte[] buildProfileQuery() {
        byte[] payload = new byte[]{2};
        return PacketBuilder.build((byte) 0x51, payload);
    }

    public static byte[] buildGetProfile() {
        byte[] payload = new byte[]{};
        return PacketBuilder.build((byte) 0x51, payload);
    }

    public static byte[] buildNameCommand(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[nameBytes.length + 2];
        payload[0] = ProfileCommand.OP_MINUS17;
        payload[1] = ProfileCommand.OP_0A;
        System.arraycopy(nameBytes, 0, payload, 2, nameBytes.length);
        return PacketBuilder.build((byte) 0x51, payload);
    }

    public static byte[] buildDescriptionCommand(String description) {
        byte[] descBytes = ByteUtils.toBytes(description, 20, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(descBytes)) {
            return null;
        }

        byte[] payload = new byte[descBytes.length + 2];
        payload[0] = ProfileCommand.OP_3;
        payload[1] = ProfileCommand.OP_1B;
        System.arraycopy(descBytes, 0, payload, 2, descBytes.length);
        return PacketBuilder.build((byte) -70, payload);
    }

    public static byte[] buildSetZeroCommand() {
        byte[] payload = new byte[]{ProfileCommand.OP_0A};
        return PacketBuilder.build((byte) 0x51, payload);
    }

    public static byte[] buildSyncProfileCommand() {
        byte[] payload = new byte[]{ProfileCommand.OP_4};
        return PacketBuilder.build((byte) -70, payload);
    }

    public static byte[] buildProfileZeroCommand() {
        byte[] payload = new byte[]{ProfileCommand.OP_0B};
        return PacketBuilder.build((byte) -70, payload);
    }

    public static byte[] buildNameCommandPrefix() {
        byte[] payload = new byte[]{ProfileCommand.OP_MINUS17, ProfileCommand.OP_1A};
        return PacketBuilder.build((byte) 0x51, payload);
    }

    public static byte[] buildEmptyCommand() {
        byte[] payload = new byte[]{};
        return PacketBuilder.build((byte) -70, payload);
    }

    public static byte[] buildNotifyCommand() {
        byte[] payload = new byte[]{ProfileCommand.OP_19};
        return PacketBuilder.build((byte) -80, payload);
    }
}
