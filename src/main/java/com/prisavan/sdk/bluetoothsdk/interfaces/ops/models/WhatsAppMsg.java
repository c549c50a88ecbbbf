/*
 * Holds one chat message and turns it into a framed byte packet. Callers fill the fields through
 * the setters and then call sendBytes. sendBytes picks a packet kind from the message type and
 * swaps non-text content for the type's label from WhatsAppMsgType.toText. It then packs the
 * fields as tagged ValueUnit2 entries nested inside one outer entry. Finally it wraps that entry
 * in a fixed head, a two-byte length and a fixed tail. WhatsAppSendInfo.sendBytes returns this
 * packet unchanged for its Message kind.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhatsAppMsg extends VoidTask {
    private String messageId;
    private String remoteJid;
    private String sessionId;
    private String jid;
    private WhatsAppMsgType type;
    /**
     * Raw payload; it is sent as the message body only for TextMessage, and otherwise only in the
     * optional tag 6 entry when isMD5 is set.
     */
    private byte[] content;
    private long time;
    private String pushName;
    private boolean incoming = false;

    /**
     * When true, sendBytes appends the original content as a tag 6 entry, and toString prints
     * content as hex instead of a decimal byte list.
     */
    private boolean isMD5 = false;

    public byte[] getContent() {
        return content;
    }

    public String getJid() {
        return jid;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPushName() {
        return pushName;
    }

    public String getRemoteJid() {
        return remoteJid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public WhatsAppMsgType getType() {
        return type;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public boolean isMD5() {
        return isMD5;
    }

    @Override
    public byte[] sendBytes() {
        byte[] PACK_HEAD = new byte[]{0x6F, (byte) 0xD5, (byte) 0x80};   //协议包头、
        byte[] PACK_LAST = new byte[]{(byte) 0x8f};   //协议包尾

        List<ValueUnit2> v2 = new ArrayList<>();

        // A local copy, so the label substitution below leaves the field untouched; the tag 6
        // entry still reads this.content.
        byte[] content = this.content;
        int packetType = 0;
        // Voice and audio get packet kind 2 and every other type gets 0; the kind becomes the
        // first byte of the inner block.
        if (type == WhatsAppMsgType.VoiceMessage || type == WhatsAppMsgType.AudioMessage) {
            packetType = 2;
        }
        if (type != WhatsAppMsgType.TextMessage) {
            content = (type.toText()).getBytes(StandardCharsets.UTF_8);
        }
        // For a text message with null or empty content nothing is framed, and the caller receives
        // a zero-length array.
        if (content == null || content.length == 0) return new byte[0];
        List<ValueUnit2> valueUnit2s = new ArrayList<>();

        valueUnit2s.add(new ValueUnit2(0, 1, incoming ? 1 : 0));
        // The address entry prefers jid and falls back to remoteJid when jid is null or empty.
        if (!TextUtils.isEmpty(jid)) {
            valueUnit2s.add(new ValueUnit2(2, jid));
        } else {
            valueUnit2s.add(new ValueUnit2(2, remoteJid));
        }
        // The timestamp is written four bytes wide by BytesUtils.longToBytes.
        byte[] timeBytes = BytesUtils.longToBytes(time, 4);
        valueUnit2s.add(new ValueUnit2(3, 4, timeBytes));
        String name = this.pushName;

        // The sender name falls back from pushName to jid to remoteJid, and becomes "-- " only
        // when that last value is null, so an empty remoteJid leaves the name empty. Example:
        // pushName null, jid "" and remoteJid null give "-- ".
        if (TextUtils.isEmpty(name)) {
            name = jid;
            if (TextUtils.isEmpty(name)) {
                name = remoteJid;
            }
            if (name == null) {
                name = "-- ";
            }
        }
        valueUnit2s.add(new ValueUnit2(4, name));
        valueUnit2s.add(new ValueUnit2(5, content.length, content));
        if (isMD5()) {
            valueUnit2s.add(new ValueUnit2(6, this.content.length, this.content));
        }

        byte[] dataContent = ValueUnit2.dataFrom(valueUnit2s);
        // The packet kind byte goes ahead of the encoded inner entries, so content3 is one byte
        // longer than dataContent, and the whole block becomes outer entry 1.
        byte[] content3 = new byte[dataContent.length + 1];
        content3[0] = (byte) packetType;
        System.out.println("消息类型：" + packetType);
        System.arraycopy(dataContent, 0, content3, 1, dataContent.length);
        v2.add(new ValueUnit2(1, content3.length, content3));

        byte[] content2 = ValueUnit2.dataFrom(v2);
        // The frame is three head bytes, a two-byte length of the outer body, the body and one
        // tail byte, so a 20-byte body gives a 26-byte packet.
        byte[] length = BytesUtils.intToBytes(content2.length, 2);
        byte[] dataPacket = new byte[3 + length.length + content2.length + 1];
        System.arraycopy(PACK_HEAD, 0, dataPacket, 0, PACK_HEAD.length);
        System.arraycopy(length, 0, dataPacket, PACK_HEAD.length, length.length);
        System.arraycopy(content2, 0, dataPacket, PACK_HEAD.length + length.length, content2.length);
        System.arraycopy(PACK_LAST, 0, dataPacket, PACK_HEAD.length + length.length + content2.length, PACK_LAST.length);
        return dataPacket;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setMD5(boolean MD5) {
        isMD5 = MD5;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public void setRemoteJid(String remoteJid) {
        this.remoteJid = remoteJid;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(WhatsAppMsgType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return isMD5 ? "WhatsAppMsg{" +
                "messageId='" + messageId + '\'' +
                ", remoteJid='" + remoteJid + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", jid='" + jid + '\'' +
                ", type=" + type +
                ", content=" + HexUtil.encodeHexStr(content) +
                ", time=" + time +
                ", pushName='" + pushName + '\'' +
                ", incoming=" + incoming +
                ", isMD5=" + isMD5 +
                '}' :
                "WhatsAppMsg{" +
                "messageId='" + messageId + '\'' +
                ", remoteJid='" + remoteJid + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", jid='" + jid + '\'' +
                ", type=" + type +
                ", content=" + Arrays.toString(content) +
                ", time=" + time +
                ", pushName='" + pushName + '\'' +
                ", incoming=" + incoming +
                ", isMD5=" + isMD5 +
                '}';
    }
}
