package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPCustomMessageConfigInfo;
import com.caltenex.ble.conn.bean.CRPCustomMessageInfo;
import com.caltenex.ble.conn.bean.CRPCustomMessageRegisterInfo;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.EmojiFilter;

import java.nio.charset.StandardCharsets;

public class CustomMessageCommand {
    public static final byte messageHeader = 0x22;
    public static final int minMessageTypeId = 0x81;
    public static final int maxMessageTypeId = 0xFE;
    public static final int maxMessageCount = 50;
    public static final int maxIconSize = 512;
    public static final long maxUnsignedShort = 65535;
    public static final byte subTypeNone = 0x00;
    public static final byte subTypeFirst = 0x01;
    public static final byte subTypeSecond = 0x02;
    public static final byte subTypeSetup = 0x10;
    public static final byte subTypeAddA = 0x11;
    public static final byte subTypeAddB = 0x12;
    public static final byte subTypeQuery = 0x13;
    public static final byte subTypeStatus = 0x14;
    public static final byte subTypeRegister = 0x20;
    public static final byte subTypeQueryAll = 0x21;
    public static final byte subTypeDelete = 0x22;
    public static final byte subTypeNotify = 0x23;
    public static final byte subTypeCancel = 0x24;
    public static final byte subTypeStatusAll = 0x25;
    public static final byte subTypeLimit = 0x26;
    public static final byte subTypeReset = 0x27;
    public static final byte subTypeFlag = 0x28;
    public static final byte messageCommandId = (byte) 0x47;
    public static final int defaultFieldLength = 16;

    /**
     * 设置配置
     * 0x22 0x00
     * 1B 总消息数
     * 1B 消息版本号
     * 2B 消息图标宽
     * 2B 消息图标高
     * 1B 图标格式
     * 1B 消息标题最大字符数
     * 1B 消息内容最大字符数
     */
    public static byte[] buildConfigCommand(CRPCustomMessageConfigInfo configInfo) {
        if (configInfo == null) {
            return null;
        }

        byte[] data = new byte[2 + 16];
        data[0] = messageHeader;
        data[1] = subTypeNone;
        writeConfigBytes(data, 2, configInfo);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 清空所有自定义消息
     */
    public static byte[] buildResetCommand() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /**
     * 设置自定义消息启用状态
     * 0x22 0x26 [FLAG]
     */
    public static byte[] buildStatusCommand(int status) {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{messageHeader, subTypeLimit, (byte) status});
    }

    /**
     * 注册自定义消息
     * 0x22 0x20
     */
    public static byte[] buildRegisterCommand(CRPCustomMessageRegisterInfo registerInfo) {
        return buildRegisterCommandWithType(subTypeRegister, registerInfo);
    }

    public static byte[] buildUpdateCommand(CRPCustomMessageRegisterInfo registerInfo) {
        return buildRegisterCommandWithType(subTypeCancel, registerInfo);
    }

    public static byte[] buildRegisterCommandWithType(byte type, CRPCustomMessageRegisterInfo registerInfo) {
        if (registerInfo == null) {
            return null;
        }

        if (!isCustomTypeId(registerInfo.getMsgType())) {
            return null;
        }

        if (isNullOrEmpty(registerInfo.getName())) {
            return null;
        }

        byte[] nameBytes = registerInfo.getName().getBytes(StandardCharsets.UTF_8);
        if (nameBytes.length > 255) {
            return null;
        }

        if (registerInfo.getIconSize() > 65535) {
            return null;
        }

        byte[] data = new byte[7 + nameBytes.length];
        data[0] = messageHeader;
        data[1] = type;
        data[2] = (byte) registerInfo.getMsgType();
        data[3] = (byte) (registerInfo.isEnabled() ? 1 : 0);
        byte[] iconSize = ByteUtils.int2twoBytesOfBig(registerInfo.getIconSize());
        System.arraycopy(iconSize, 0, data, 4, iconSize.length);
        data[6] = (byte) nameBytes.length;

        System.arraycopy(nameBytes, 0, data, 7, nameBytes.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 删除自定义消息
     * 0x22 0x22
     */
    public static byte[] buildDeleteCommand() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{messageHeader, subTypeDelete});
    }

    /**
     * 清空所有自定义消息
     */
    public static byte[] buildClearAllCommand() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[0]);
    }

    /**
     * 开始查询自定义消息
     * 0x22 0x21
     */
    public static byte[] buildQueryCommand(int msgType) {
        if (!isCustomTypeId(msgType)) {
            return null;
        }
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{messageHeader, subTypeQueryAll, (byte) msgType});
    }

    /**
     * 自定义消息数据
     * 包1：0x47
     * 消息类型 1B MSG_TYPE
     * 标题长度 1B len(title)
     * 消息长度 2B len(content)
     * 标题 len(title)*1B
     * 内容 len(content)*1B
     */
    public static byte[] buildMessageCommand(CRPCustomMessageInfo messageInfo) {
        if (messageInfo == null) {
            return null;
        }

        if (!isCustomTypeId(messageInfo.getMsgType())) {
            return null;
        }
        if (isNullOrEmpty(messageInfo.getTitle())) {
            return null;
        }

        if (isNullOrEmpty(messageInfo.getContent())) {
            return null;
        }

        String title = messageInfo.getTitle();
        title = EmojiFilter.getInstance().filterEmoji(title);

        String content = messageInfo.getContent();
        content = EmojiFilter.getInstance().filterEmoji(content);

        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
        if (titleBytes.length > 255) {
            return null;
        }
        if (contentBytes.length > 65535) {
            return null;
        }

        byte[] data = new byte[1 + 1 + 2 + titleBytes.length + contentBytes.length];
        data[0] = (byte) messageInfo.getMsgType();
        data[1] = (byte) titleBytes.length;
        byte[] contentLengthBytes = ByteUtils.int2twoBytes(contentBytes.length);
        data[2] = contentLengthBytes[0];
        data[3] = contentLengthBytes[1];
        System.arraycopy(titleBytes, 0, data, 4, titleBytes.length);
        System.arraycopy(contentBytes, 0, data, 4 + titleBytes.length, contentBytes.length);
        return PacketBuilder.buildPacket(messageCommandId, data);
    }

    /**
     * 取消自定义消息
     * 0x22 0x25
     */
    public static byte[] buildCancelCommand() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{messageHeader, subTypeStatusAll});
    }

    /**
     * 通知自定义消息设置全部更新完成
     * 0x22 0x23
     */
    public static byte[] buildNotifyCommand() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{messageHeader, subTypeNotify});
    }

    /**
     * 空消息
     * 0x22 0x10 [00 00 00 00] [00]
     */
    public static byte[] buildEmptyMessageCommand() {
        return buildIdCommand(0, 0);
    }

    public static byte[] buildIdCommand(long msgType, int dataType) {
        byte[] data = new byte[1 + 1 + 4 + 1];
        data[0] = messageHeader;
        data[1] = subTypeSetup;
        byte[] typeBytes = ByteUtils.long2fourBytesOfBig(msgType);
        System.arraycopy(typeBytes, 0, data, 2, typeBytes.length);
        data[6] = (byte) dataType;
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 使用自定义消息
     */
    public static byte[] buildValidatedCommand(long msgType, int dataType) {
        if (msgType <= 1 || msgType > 65535) {
            return null;
        }
        if (!isUnsignedByte(dataType)) {
            return null;
        }
        return buildIdCommand(msgType, dataType);
    }

    public static void writeConfigBytes(byte[] data, int offset, CRPCustomMessageConfigInfo configInfo) {
        // 1B: 总消息数
        data[offset] = (byte) configInfo.getTotalCount();
        // 1B: 消息版本
        data[offset + 1] = (byte) configInfo.getVersion();
        // 2B: 消息图标宽
        byte[] widthBytes = ByteUtils.int2twoBytes(configInfo.getIconWidth());
        data[offset + 2] = widthBytes[0];
        data[offset + 3] = widthBytes[1];
        // 2B: 消息图标高
        byte[] heightBytes = ByteUtils.int2twoBytes(configInfo.getIconHeight());
        data[offset + 4] = heightBytes[0];
        data[offset + 5] = heightBytes[1];
        // 1B: 图标格式
        data[offset + 6] = (byte) configInfo.getIconFormat();
        // 1B: 消息标题最大字符数
        data[offset + 7] = (byte) configInfo.getTitleMaxLen();
        // 1B: 消息内容最大字符数
        data[offset + 8] = (byte) configInfo.getContentMaxLen();
    }

    public static boolean isCustomTypeId(int msgType) {
        return msgType >= 0x81 && msgType <= 0xFE;
    }

    public static boolean isUnsignedByte(int type) {
        return type >= 0 && type <= 255;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
