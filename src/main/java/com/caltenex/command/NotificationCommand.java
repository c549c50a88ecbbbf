package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPReplyAppQuickReplyInfo;
import com.caltenex.ble.conn.bean.CRPReplyAppReceiveMessageInfo;
import com.caltenex.ble.conn.bean.CRPReplyAppStateInfo;
import com.caltenex.ble.conn.bean.CRPWhatsappQuickReplyInfo;
import com.caltenex.ble.conn.bean.CRPWhatsappReceiveMessageInfo;
import com.caltenex.ble.conn.bean.CRPWhatsappStateInfo;
import com.caltenex.ble.conn.type.CRPReplyAppType;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.device.config.FeatureConfig;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * @Description: Message Center
 */
public class NotificationCommand {

    public static final byte CMD_NOTIFY_APP = 0x17;
    public static final byte CMD_APP_LIST = 0x21;

    public static final byte TYPE_ONE = 1;
    public static final byte TYPE_TWO = 2;
    public static final byte TYPE_THREE = 3;
    public static final byte TYPE_FOUR = 4;
    public static final byte TYPE_FIVE = 5;
    public static final byte TYPE_SIX = 6;
    public static final byte TYPE_SEVEN = 7;
    public static final byte TYPE_EIGHT = 8;
    public static final byte TYPE_NINE = 9;
    public static final byte TYPE_TEN = 10;
    public static final byte TYPE_ELEVEN = 11;

    public static final byte STATE_ZERO = 0;
    public static final byte STATE_ONE = 1;
    public static final byte STATE_TWO = 2;
    public static final byte STATE_THREE = 3;

    public static byte[] setAppNotificationEnable(CRPReplyAppType appType) {
        if (appType == null) return null;
        if (FeatureConfig.getInstance().isEnabled()) {
            return getAppQuickReplies();
        } else {
            return PacketBuilder.build(-69, new byte[]{});
        }
    }

    public static boolean isNotificationSupported() {
        return FeatureConfig.getInstance().isEnabled();
    }

    public static byte[] disableAppNotification(CRPReplyAppType appType) {
        if (appType == null) return null;
        if (FeatureConfig.getInstance().isEnabled()) {
            return getNotificationList();
        } else {
            return PacketBuilder.build(-69, new byte[]{});
        }
    }

    public static byte[] enableAppNotification(CRPReplyAppType appType) {
        if (appType == null) return null;
        if (FeatureConfig.getInstance().isEnabled()) {
            return getWhatsappState();
        } else {
            return PacketBuilder.build(-69, new byte[]{});
        }
    }

    public static byte[] setAppQuickReplies(CRPReplyAppType appType, List<String> quickReplyMessageList) {
        if (appType == null) return null;
        if (FeatureConfig.getInstance().isEnabled()) {
            return setWhatsappQuickReplies(quickReplyMessageList);
        }
        byte[] data = new byte[4];
        data[0] = (byte) 0x21;
        data[1] = 2;
        data[2] = (byte) appType.getValue();
        if (quickReplyMessageList == null || quickReplyMessageList.isEmpty()) {
            data[3] = 0;
        } else {
            data[3] = (byte) quickReplyMessageList.size();
            for (String str : quickReplyMessageList) {
                byte[] bytes = ByteUtils.toBytes(str, 80, StandardCharsets.UTF_8);
                if (ByteUtils.isEmpty(bytes)) {
                    continue;
                }
                byte[] sendData = new byte[data.length + 1 + bytes.length];
                System.arraycopy(data, 0, sendData, 0, data.length);
                sendData[data.length] = (byte) bytes.length;
                System.arraycopy(
                        bytes,
                        0,
                        sendData,
                        data.length + 1,
                        bytes.length
                );
                data = sendData;
            }
        }
        return PacketBuilder.build(-69, data);
    }

    public static byte[] clearNotifications() {
        return PacketBuilder.build(-69, new byte[]{});
    }

    public static byte[] sendAppMessage(CRPReplyAppReceiveMessageInfo messageInfo) {
        if (messageInfo == null) return null;

        if (FeatureConfig.getInstance().isEnabled()) {
            CRPWhatsappReceiveMessageInfo otherInfo = new CRPWhatsappReceiveMessageInfo(
                    messageInfo.getName(),
                    messageInfo.getMessage()
            );
            return sendWhatsappMessage(otherInfo);
        }

        String name = messageInfo.getName();
        String message = messageInfo.getMessage();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(message)) {
            return null;
        }
        byte[] nameBytes = ByteUtils.toBytes(name, 80, StandardCharsets.UTF_8);
        byte[] messageBytes = message.getBytes(StandardCharsets.UTF_8);

        byte[] payload = new byte[6 + nameBytes.length + 1 + messageBytes.length];

        payload[0] = 0x21;
        payload[1] = 0x09;
        payload[2] = (byte) messageInfo.getAppType().getValue();
        payload[3] = 1;
        payload[4] = (byte) nameBytes.length;
        System.arraycopy(nameBytes, 0, payload, 5, nameBytes.length);
        byte[] messageLength = ByteUtils.int2twoBytesOfBig(messageBytes.length);
        System.arraycopy(messageLength, 0, payload, 5 + nameBytes.length, messageLength.length);
        System.arraycopy(messageBytes, 0, payload, 5 + nameBytes.length + messageLength.length, messageBytes.length);

        return PacketBuilder.build(-69, payload);
    }

    public static byte[] sendAppState(CRPReplyAppStateInfo stateInfo) {
        if (stateInfo == null) return null;
        if (FeatureConfig.getInstance().isEnabled()) {
            return sendWhatsappState(
                    new CRPWhatsappStateInfo(stateInfo.getState(), stateInfo.getMsg())
            );
        } else {
            String msg = stateInfo.getMsg();
            byte[] msgBytes = !TextUtils.isEmpty(msg) ? msg.getBytes(StandardCharsets.UTF_8) : null;
            byte[] data = new byte[4 + (msgBytes == null ? 0 : msgBytes.length)];
            data[0] = 0x21;
            data[1] = 0x04;
            data[2] = (byte) stateInfo.getAppType().getValue();
            data[3] = stateInfo.getState();
            if (msgBytes != null) {
                System.arraycopy(msgBytes, 0, data, 4, msgBytes.length);
            }
            return PacketBuilder.build(-69, data);
        }
    }

    public static byte[] setWhatsappQuickReplies(List<String> quickReplyMessageList) {
        byte[] data = new byte[3];
        data[0] = 0x17;
        data[1] = 2;
        if (quickReplyMessageList == null || quickReplyMessageList.isEmpty()) {
            data[2] = 0;
        } else {
            data[2] = (byte) quickReplyMessageList.size();
            for (String str : quickReplyMessageList) {
                byte[] bytes = ByteUtils.toBytes(str, 80, StandardCharsets.UTF_8);
                if (ByteUtils.isEmpty(bytes)) {
                    continue;
                }
                byte[] send = new byte[data.length + 1 + bytes.length];
                System.arraycopy(data, 0, send, 0, data.length);
                send[data.length] = (byte) bytes.length;
                System.arraycopy(
                        bytes,
                        0,
                        send,
                        data.length + 1,
                        bytes.length
                );
                data = send;
            }
        }
        return PacketBuilder.build(-69, data);
    }

    public static byte[] sendWhatsappState(CRPWhatsappStateInfo stateInfo) {
        String msg = stateInfo.getMsg();
        byte[] msgBytes = !TextUtils.isEmpty(msg) ? msg.getBytes(StandardCharsets.UTF_8) : null;
        byte[] data = new byte[3 + (msgBytes == null ? 0 : 1 + msgBytes.length)];
        data[0] = 0x17;
        data[1] = 0x04;
        data[2] = stateInfo.getState();

        if (msgBytes != null) {
            data[3] = (byte) (msgBytes.length);
            System.arraycopy(
                    msgBytes,
                    0,
                    data,
                    4,
                    msgBytes.length
            );
        }

        return PacketBuilder.build(-69, data);
    }

    public static byte[] sendWhatsappMessage(CRPWhatsappReceiveMessageInfo messageInfo) {
        if (messageInfo == null) return null;
        String name = messageInfo.getName();
        String message = messageInfo.getMessage();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(message)) {
            return null;
        }
        byte[] nameBytes = ByteUtils.toBytes(name, 80, StandardCharsets.UTF_8);
        byte[] messageBytes = message.getBytes(StandardCharsets.UTF_8);

        byte[] payload = new byte[5 + nameBytes.length + 1 + messageBytes.length];

        payload[0] = 0x17;
        payload[1] = 0x09;
        payload[2] = 0x01;
        payload[3] = (byte) (nameBytes.length);
        System.arraycopy(nameBytes, 0, payload, 4, nameBytes.length);
        byte[] messageLength = ByteUtils.int2twoBytes(messageBytes.length);
        System.arraycopy(messageLength, 0, payload, 4 + nameBytes.length, messageLength.length);
        System.arraycopy(messageBytes, 0, payload, 4 + nameBytes.length + messageLength.length, messageBytes.length);

        return PacketBuilder.build(
                -69,
                payload
        );
    }

    public static byte[] getAppQuickReplies() {
        return PacketBuilder.build(-69, new byte[]{});
    }

    public static byte[] sendWhatsappQuickReply(CRPWhatsappQuickReplyInfo replyInfo) {
        if (replyInfo == null || isEmptyText(replyInfo.getMsg())) return null;
        byte[] bytes = replyInfo.getMsg().getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[5 + bytes.length];
        data[0] = 0x17;
        data[1] = 0x0A;
        data[2] = 0x01;
        data[3] = (byte) (replyInfo.getId());
        data[4] = (byte) (bytes.length);

        System.arraycopy(
                bytes,
                0,
                data,
                5,
                bytes.length
        );
        return PacketBuilder.build(
                -69,
                data
        );
    }

    public static byte[] sendAppQuickReply(CRPReplyAppQuickReplyInfo replyInfo) {
        if (replyInfo == null || isEmptyText(replyInfo.getMsg())) return null;

        if (FeatureConfig.getInstance().isEnabled()) {
            CRPWhatsappQuickReplyInfo otherInfo = new CRPWhatsappQuickReplyInfo();
            otherInfo.setId(replyInfo.getId());
            otherInfo.setMsg(replyInfo.getMsg());
            return sendWhatsappQuickReply(otherInfo);
        }

        byte[] bytes = replyInfo.getMsg().getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[5 + bytes.length];
        data[0] = 0x21;
        data[1] = 0x0A;
        data[2] = 0x01;
        data[3] = (byte) (replyInfo.getId());
        data[4] = (byte) (bytes.length);

        System.arraycopy(
                bytes,
                0,
                data,
                5,
                bytes.length
        );

        return PacketBuilder.build(
                -69,
                data
        );
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static byte[] resetNotifications() {
        return PacketBuilder.build(
                -69,
                new byte[]{}
        );
    }

    public static byte[] getWhatsappState() {
        return PacketBuilder.build(
                -69,
                new byte[]{}
        );
    }

    public static byte[] getNotificationList() {
        return PacketBuilder.build(
                -69,
                new byte[]{}
        );
    }
}
