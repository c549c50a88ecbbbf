/*
 * Carries one outgoing item: a login state, a chat message, or one step of a text stream. It turns
 * that item into a framed packet. Each static factory sets the Type and only the fields that kind
 * needs, and sendBytes switches on that Type to choose which fields to encode. Message delegates
 * wholly to WhatsAppMsg.sendBytes. The other kinds build one tagged ValueUnit2 entry (tag 0, 2 or
 * 3) and wrap it in the same head, two-byte length and tail that WhatsAppMsg uses. AuthInfo and
 * UserInfo hold the login details for the Unauthorized and Authorized kinds.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhatsAppSendInfo extends VoidTask {
    /**
     * Selects the branch in sendBytes; Auth, TTS and null match none of the branches.
     */
    private Type type;
    private UserInfo userInfo;
    private AuthInfo authInfo;
    private WhatsAppMsg whatsAppMsg;
    /**
     * Stage of a stream exchange: the factories set 0 for a start response, 1 for a text chunk and
     * 2 for an end response.
     */
    private int streamStep;
    private int streamFunction;
    private String streamText;
    private byte[] streamMD5;
    private boolean streamTextEnded;
    /**
     * Zero means success in the branches that test it. A nonzero code drops the text entry from a
     * Stream packet and adds a code entry to a ResponseStream packet.
     */
    private int code;
    private String message;

    /**
     * A nonzero code leaves type null and userInfo unset, so sendBytes adds no entry and frames an
     * empty body; only code and message are kept. With code 0, the phone number and avatar are
     * stored, but sendBytes encodes just the session id and the name.
     */
    public static WhatsAppSendInfo Authorized(int code, String message, String name, String phoneNumber, String sessionId, byte[] avatar) {
        WhatsAppSendInfo info = new WhatsAppSendInfo();
        if (code == 0) {
            UserInfo userInfo = new UserInfo();
            UserInfo.assignName(userInfo, name);
            UserInfo.assignSessionId(userInfo, sessionId);
            UserInfo.assignPhoneNumber(userInfo, phoneNumber);
            UserInfo.assignAvatar(userInfo, avatar);
            info.userInfo = userInfo;
            info.type = Type.Authorized;
        } else {
            info.code = code;
            info.message = message;
        }
        return info;
    }

    /**
     * Wraps the fields in a new WhatsAppMsg. Its jid and MD5 flag stay unset, so the packet's
     * address and name come from remoteJid and pushName, and no tag 6 entry is sent.
     */
    public static WhatsAppSendInfo Message(String messageId, String remoteJid, String sessionId, WhatsAppMsgType type, byte[] content, boolean incoming, String pushName, long time) {
        WhatsAppMsg msg = new WhatsAppMsg();
        msg.setMessageId(messageId);
        msg.setRemoteJid(remoteJid);
        msg.setSessionId(sessionId);
        msg.setType(type);
        msg.setContent(content);
        msg.setTime(time);
        msg.setIncoming(incoming);
        msg.setPushName(pushName);
        WhatsAppSendInfo info = new WhatsAppSendInfo();
        info.type = Type.Message;
        info.whatsAppMsg = msg;
        return info;
    }

    /**
     * End response of a stream, step 2; this is the only step whose md5 sendBytes writes into a
     * ResponseStream packet.
     */
    public static WhatsAppSendInfo ResponseStreamEnd(int function, int code, byte[] md5) {
        WhatsAppSendInfo info = new WhatsAppSendInfo();
        info.streamFunction = function;
        info.streamStep = 2;
        info.code = code;
        info.streamMD5 = md5;
        info.type = Type.ResponseStream;
        return info;
    }

    /**
     * Start response of a stream, step 0; the message is kept for callers, but sendBytes does not
     * encode it.
     */
    public static WhatsAppSendInfo ResponseStreamStart(int function, int code, String message) {
        WhatsAppSendInfo info = new WhatsAppSendInfo();
        info.streamFunction = function;
        info.code = code;
        info.message = message;
        info.streamStep = 0;
        info.type = Type.ResponseStream;
        return info;
    }

    /**
     * Text chunk of a stream, step 1; sampleMD5 is sent only once textEnded is true.
     */
    public static WhatsAppSendInfo StreamText(int function, String text, byte[] sampleMD5, boolean textEnded, int code, String message) {
        WhatsAppSendInfo info = new WhatsAppSendInfo();
        info.streamFunction = function;
        info.streamText = text;
        info.streamTextEnded = textEnded;
        info.code = code;
        info.message = message;
        info.streamStep = 1;
        info.streamMD5 = sampleMD5;
        info.type = Type.Stream;
        return info;
    }

    /**
     * sessionId and updateAt are stored in AuthInfo, but sendBytes writes only the QR text.
     */
    public static WhatsAppSendInfo Unauthorized(String sessionId, String qr, Long updateAt) {
        WhatsAppSendInfo info = new WhatsAppSendInfo();
        AuthInfo authInfo = new AuthInfo();
        AuthInfo.assignSessionId(authInfo, sessionId);
        AuthInfo.assignQr(authInfo, qr);
        AuthInfo.assignUpdateAt(authInfo, updateAt);
        info.setAuthInfo(authInfo);
        info.type = Type.Unauthorized;
        return info;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStreamFunction() {
        return streamFunction;
    }

    public byte[] getStreamMD5() {
        return streamMD5;
    }

    public int getStreamStep() {
        return streamStep;
    }

    public String getStreamText() {
        return streamText;
    }

    public Type getType() {
        return type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public WhatsAppMsg getWhatsAppMsg() {
        return whatsAppMsg;
    }

    public boolean isStreamTextEnded() {
        return streamTextEnded;
    }

    @Override
    public byte[] sendBytes() {
        byte[] PACK_HEAD = new byte[]{0x6F, (byte) 0xD5, (byte) 0x80};   //协议包头、
        byte[] PACK_LAST = new byte[]{(byte) 0x8f};   //协议包尾

        List<ValueUnit2> allValues = new ArrayList<>();
        // Both login states share outer tag 0, and their inner entries use ValueUnit rather than
        // ValueUnit2.
        if (type == Type.Unauthorized || type == Type.Authorized) {
            List<ValueUnit> v1 = new ArrayList<>();
            // Unauthorized sends status 0, and adds the QR entry (inner tag 2) only when authInfo
            // exists and its QR is non-empty.
            if (type == Type.Unauthorized) {
                v1.add(new ValueUnit(0, 1, 0));
                if (authInfo != null && !TextUtils.isEmpty(AuthInfo.qrOf(authInfo))) {
                    v1.add(new ValueUnit(2, AuthInfo.qrOf(authInfo)));
                }
            } else if (type == Type.Authorized) {
                // Authorized with no user details is sent as status 0. With details it sends
                // status 1, then the session id (tag 1) and the name (tag 3), each only when
                // non-empty.
                if (userInfo == null) {
                    v1.add(new ValueUnit(0, 1, 0));
                } else {
                    v1.add(new ValueUnit(0, 1, 1));
                    if (!TextUtils.isEmpty(UserInfo.sessionIdOf(userInfo))) {
                        v1.add(new ValueUnit(1, UserInfo.sessionIdOf(userInfo)));
                    }
                    if (!TextUtils.isEmpty(userInfo.getName())) {
                        v1.add(new ValueUnit(3, userInfo.getName()));
                    }
                }
            }
            byte[] v1Data = ValueUnit.dataFrom(v1);
            allValues.add(new ValueUnit2(0, v1Data.length, v1Data));
        } else if (type == Type.Message) {
            // Message returns the packet from WhatsAppMsg directly and skips the framing below, so
            // whatsAppMsg must be set for this kind.
            return whatsAppMsg.sendBytes();
        } else if (type == Type.ResponseStream) {
            List<ValueUnit> v1 = new ArrayList<>();
            int funType = 0;
            // Maps step 0 to subcommand byte 3 and step 2 to 4; any other step, step 1 included,
            // leaves 0.
            switch (streamStep) {
                case 0:
                    funType = 3;
                    break;
                case 2:
                    funType = 4;
                    break;
            }
            // The function is written in one byte; the code entry, also one byte wide, is present
            // only when the code is nonzero.
            v1.add(new ValueUnit(0, 1, streamFunction));
            if (code != 0) {
                v1.add(new ValueUnit(1, 1, code));
            }
            // The digest entry appears only for step 2 with a non-null digest, and takes its own
            // length as the entry length.
            if (streamStep == 2 && streamMD5 != null) {
                v1.add(new ValueUnit(2, streamMD5.length, streamMD5));
            }
            byte[] v1Data = ValueUnit.dataFrom(v1);
            // The subcommand byte goes ahead of the encoded entries, and the block becomes outer
            // entry 2.
            byte[] v1Data3 = new byte[v1Data.length + 1];
            v1Data3[0] = (byte) funType;
            System.arraycopy(v1Data, 0, v1Data3, 1, v1Data.length);
            allValues.add(new ValueUnit2(2, v1Data3.length, v1Data3));
        } else if (type == Type.Stream) {
            List<ValueUnit2> v2 = new ArrayList<>();
            // The code is always written, four bytes wide, and the text follows only on success.
            v2.add(new ValueUnit2(0, 4, code));
            if (code == 0) {
                v2.add(new ValueUnit2(1, streamText));
            }
            // The digest entry goes out only with the last chunk, which streamTextEnded marks.
            if (isStreamTextEnded() && streamMD5 != null) {
                v2.add(new ValueUnit2(2, streamMD5.length, streamMD5));
            }
            byte[] v2Data = ValueUnit2.dataFrom(v2);
            byte[] v2Data3 = new byte[v2Data.length + 1];
            // Here the prefix byte is the stream function itself, and the byte cast keeps only its
            // low eight bits; the block becomes outer entry 3.
            v2Data3[0] = (byte) streamFunction;
            System.arraycopy(v2Data, 0, v2Data3, 1, v2Data.length);
            allValues.add(new ValueUnit2(3, v2Data3.length, v2Data3));
        }

        // Holds at most one outer entry, because each branch adds one and Message returns early;
        // for a Type with no branch it is empty.
        byte[] v1Data5 = ValueUnit2.dataFrom(allValues);

        byte[] allValueBytes = v1Data5;
        // Same frame as WhatsAppMsg: three head bytes, two length bytes, the body and one tail
        // byte, so a 10-byte body yields 16 bytes.
        byte[] length = BytesUtils.intToBytes(allValueBytes.length, 2);
        byte[] dataPacket = new byte[3 + length.length + allValueBytes.length + 1];
        System.arraycopy(PACK_HEAD, 0, dataPacket, 0, PACK_HEAD.length);
        System.arraycopy(length, 0, dataPacket, PACK_HEAD.length, length.length);
        System.arraycopy(allValueBytes, 0, dataPacket, PACK_HEAD.length + length.length, allValueBytes.length);
        System.arraycopy(PACK_LAST, 0, dataPacket, PACK_HEAD.length + length.length + allValueBytes.length, PACK_LAST.length);
        return dataPacket;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStreamFunction(int streamFunction) {
        this.streamFunction = streamFunction;
    }

    public void setStreamMD5(byte[] streamMD5) {
        this.streamMD5 = streamMD5;
    }

    public void setStreamStep(int streamStep) {
        this.streamStep = streamStep;
    }

    public void setStreamText(String streamText) {
        this.streamText = streamText;
    }

    public void setStreamTextEnded(boolean streamTextEnded) {
        this.streamTextEnded = streamTextEnded;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setWhatsAppMsg(WhatsAppMsg whatsAppMsg) {
        this.whatsAppMsg = whatsAppMsg;
    }

    @Override
    public String toString() {
        return "WhatsAppSendInfo{" +
                "type=" + type +
                ", userInfo=" + userInfo +
                ", authInfo=" + authInfo +
                ", whatsAppMsg=" + whatsAppMsg +
                ", streamStep=" + streamStep +
                ", streamFunction=" + streamFunction +
                ", streamText='" + streamText + '\'' +
                ", streamMD5=" + HexUtil.encodeHexStr(streamMD5) +
                ", streamTextEnded=" + streamTextEnded +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * No factory here sets Auth or TTS, and sendBytes has no branch for either.
     */
    public enum Type {
        Unauthorized,
        Authorized,
        Auth,
        Message,
        TTS,
        Stream,
        ResponseStream
    }

    /**
     * The static qrOf and assign methods reach the same fields as the getters and setters;
     * sendBytes reads the QR through qrOf.
     */
    public static class AuthInfo {
        private String qr;
        private String sessionId;
        private Long updateAt;

        public static String qrOf(AuthInfo authInfo) {
            return authInfo.qr;
        }

        public static void assignQr(AuthInfo authInfo, String qrCode) {
            authInfo.qr = qrCode;
        }

        public static void assignSessionId(AuthInfo authInfo, String sessionId) {
            authInfo.sessionId = sessionId;
        }

        public static void assignUpdateAt(AuthInfo authInfo, Long time) {
            authInfo.updateAt = time;
        }

        public String getQr() {
            return qr;
        }

        public String getSessionId() {
            return sessionId;
        }

        public Long getUpdateAt() {
            return updateAt;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUpdateAt(Long updateAt) {
            this.updateAt = updateAt;
        }

        @Override
        public String toString() {
            return "AuthInfo{" +
                    "sessionId='" + sessionId + '\'' +
                    ", qr='" + qr + '\'' +
                    ", updateAt=" + updateAt +
                    '}';
        }
    }

    /**
     * The factories fill the name, session id, phone number and avatar, while userId and jid are
     * set only through their setters.
     */
    public static class UserInfo {
        private String userId;
        private String jid;
        private String sessionId;
        private String name;
        private String phoneNumber;
        private byte[] avatar;

        public static String sessionIdOf(UserInfo userInfo) {
            return userInfo.sessionId;
        }

        public static void assignAvatar(UserInfo userInfo, byte[] avatar) {
            userInfo.avatar = avatar;
        }

        public static void assignName(UserInfo userInfo, String name) {
            userInfo.name = name;
        }

        public static void assignPhoneNumber(UserInfo userInfo, String phoneNumber) {
            userInfo.phoneNumber = phoneNumber;
        }

        public static void assignSessionId(UserInfo userInfo, String sessionId) {
            userInfo.sessionId = sessionId;
        }

        public byte[] getAvatar() {
            return avatar;
        }

        public String getJid() {
            return jid;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(byte[] avatar) {
            this.avatar = avatar;
        }

        public void setJid(String jid) {
            this.jid = jid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "userId='" + userId + '\'' +
                    ", jid='" + jid + '\'' +
                    ", sessionId='" + sessionId + '\'' +
                    ", name='" + name + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    ", avatar=" + Arrays.toString(avatar) +
                    '}';
        }
    }
}
