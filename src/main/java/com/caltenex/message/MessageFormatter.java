/*
 * Builds outgoing message packets and holds the text-shaping steps they need. encodeMessage runs a
 * fixed pipeline: pick the text, drop emoji, shorten the title, cut the text to a per-type byte
 * budget, then prefix a version-mapped type byte before handing the body to PacketBuilder.
 * encodeLimitedText uses a simpler path with a fixed type byte of zero. The cancel and clear
 * builders emit one-byte bodies.
 */
package com.caltenex.message;

import android.support.v4.media.c;
import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.EmojiFilter;
import com.caltenex.command.PacketBuilder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class MessageFormatter {

    public static final int BACKSLASH_CODE = '\\';
    public static final char ELLIPSIS = '…';
    public static final int MAX_SHORT_MESSAGE_BYTES = 180;
    public static final int MAX_TITLE_BYTES = 64;
    public static final int MIN_LENGTH = 20;
    public static final int TYPE_ZERO_LENGTH = 38;
    public static final int DEFAULT_MAX_LENGTH = 230;
    public static final String SEPARATOR = ":";
    public static final String TITLE_SEPARATOR = ":";

    /**
     * Build short message packet.
     */
    public static byte[] encodeMessage(CRPMessageInfo messageInfo) {
        // A null info yields a null packet rather than an exception, so callers must null-check
        // the result.
        if (messageInfo == null) {
            return null;
        }

        // Extract message content.
        String message = getMessageText(messageInfo);
        BleLog.d("msg: " + message);
        // The type check comes after getMessageText, so an info with a negative type still has its
        // text read and logged before null is returned.
        if (messageInfo.getType() < 0) {
            return null;
        }

        // Filter emoji chars.
        message = EmojiFilter.getInstance().filterEmoji(message);
        BleLog.d("msg format emoji: " + message);

        // Truncate title portion before content.
        message = truncateTitle(message);
        BleLog.d("msg format title: " + message);

        // Resolve message length limit.
        int msgDataLength = getMessageLength(messageInfo);
        BleLog.d("messageLength: " + msgDataLength);

        // Truncate message to fit length limit.
        message = truncateToBytes(message, msgDataLength);
        // The byte array is taken after truncation, so its length is the budget from
        // getMessageLength, plus three bytes when an ellipsis was appended.
        byte[] msgBytes = message.getBytes(StandardCharsets.UTF_8);

        // Resolve message type.
        int rawType = messageInfo.getType();
        // An info without a prebuilt message is treated as version 200, which is at or above the
        // mapper's 161 threshold. For example, raw type 130 then maps to 4, not 2.
        int serverVersion = TextUtils.isEmpty(messageInfo.getMessage()) ? 200 : messageInfo.getVersionCode();
        int mappedType = MessageTypeMapper.mapType(rawType, serverVersion);

        // Build packet.
        byte[] msgData = new byte[msgBytes.length + 1];
        // Body layout is one type byte followed by the UTF-8 text. The mask keeps only the low
        // eight bits of the mapped type.
        msgData[0] = (byte) (mappedType & 0xFF);
        System.arraycopy(msgBytes, 0, msgData, 1, msgBytes.length);

        // A prebuilt message wins. Otherwise the title, SEPARATOR and content are combined by a
        // helper.
        return PacketBuilder.build(65, msgData);
    }

    public static String getMessageText(CRPMessageInfo messageInfo) {
        if (!TextUtils.isEmpty(messageInfo.getMessage())) {
            return messageInfo.getMessage();
        }
        return c.c(messageInfo.getTitle(), SEPARATOR, messageInfo.getContent());
    }

    /**
     * Truncate string to fit within max bytes.
     */
    public static String truncateToBytes(String content, int maxBytes) {
        boolean truncated = false;
        // The byte length is recomputed with UTF-8 on every pass, so the loop runs until the text
        // fits maxBytes. Text that already fits is returned unchanged.
        while (maxBytes < content.getBytes(StandardCharsets.UTF_8).length) {
            content = androidx.compose.animation.c.d(1, 0, content);
            truncated = true;
        }
        // The ellipsis is added only if at least one pass ran. It is three bytes in UTF-8, so a
        // shortened result can be up to maxBytes plus three bytes long.
        return truncated ? (String) TextUtils.concat(content, String.valueOf(ELLIPSIS)) : content;
    }

    /**
     * Truncate title if it exceeds the max title byte length.
     */
    public static String truncateTitle(String message) {
        // Null or empty input is returned as is, before indexOf could be called on it.
        if (TextUtils.isEmpty(message)) {
            return message;
        }

        int index = message.indexOf(TITLE_SEPARATOR);
        // Index 0 (text starting with the separator) and -1 (no separator) both leave the text
        // untouched.
        if (index <= 0) {
            return message;
        }

        String title = message.substring(0, index);
        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);

        // Only the part before the first separator is limited, to MAX_TITLE_BYTES UTF-8 bytes. The
        // empty check stops the loop once nothing is left.
        while (titleBytes.length > MAX_TITLE_BYTES && !title.isEmpty()) {
            title = androidx.compose.animation.c.d(1, 0, title);
            titleBytes = title.getBytes(StandardCharsets.UTF_8);
        }

        // The shortened title is rejoined with everything from the separator onward, so the
        // separator and the body are kept.
        return androidx.activity.result.c.e(title).append(message.substring(index)).toString();
    }

    /**
     * Uses a different command code from the message packets, with the single CANCEL_CODE byte as
     * the body.
     */
    public static byte[] buildCancelPacket() {
        return PacketBuilder.build(-69, new byte[]{CANCEL_CODE});
    }

    /**
     * Sends the message command with a lone -1 (0xFF) byte, a value no UTF-8 text body starts with
     * after a type byte.
     */
    public static byte[] buildClearPacket() {
        return PacketBuilder.build(65, new byte[]{-1});
    }

    public static byte[] encodeWithinBytes(String text, int maxBytes, Charset charset) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // In a charset using at least one byte per char, more chars than maxBytes can never fit.
        // Cutting to maxBytes chars first saves loop passes. For example, 500 chars with maxBytes
        // 20 start at 20 chars.
        if (maxBytes < text.length()) {
            text = text.substring(0, maxBytes);
        }
        // Unlike truncateToBytes, no ellipsis is added here.
        while (maxBytes < text.getBytes(charset).length) {
            text = androidx.compose.animation.c.d(1, 0, text);
        }

        return text.getBytes(charset);
    }

    public static byte[] encodeLimitedText(String text, int maxBytes) {
        // The budget is never below MIN_LENGTH. For example, maxBytes 5 becomes 20.
        int messageLength = Math.max(MIN_LENGTH, maxBytes);
        text = EmojiFilter.getInstance().filterEmoji(text);

        byte[] msgBytes = encodeWithinBytes(text, messageLength, StandardCharsets.UTF_8);
        // Empty text after emoji filtering gives a null packet.
        if (ByteUtils.isEmpty(msgBytes)) {
            return null;
        }

        // Same layout as encodeMessage, with the type byte fixed at zero.
        byte[] msgData = new byte[msgBytes.length + 1];
        msgData[0] = 0;
        System.arraycopy(msgBytes, 0, msgData, 1, msgBytes.length);

        return PacketBuilder.build(65, msgData);
    }

    /**
     * Get max message byte length based on type.
     */
    public static int getMessageLength(CRPMessageInfo messageInfo) {
        // Type 0 always gets TYPE_ZERO_LENGTH (38), whatever the device reports. A positive
        // reported maximum loses 10 bytes, so 100 becomes 90. Zero or negative falls back to 230.
        int msgDataLength = messageInfo.getMaxByteLength();
        if (messageInfo.getType() == 0) {
            msgDataLength = TYPE_ZERO_LENGTH;
        } else if (msgDataLength > 0) {
            msgDataLength -= 10;
        } else {
            msgDataLength = DEFAULT_MAX_LENGTH;
        }
        return msgDataLength;
    }

    /**
     * Declared after its use in buildCancelPacket; a static final byte constant is still available
     * there.
     */
    public static final byte CANCEL_CODE = 11;
}
