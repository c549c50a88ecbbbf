/*
 * Turns a SocialMessage into one 0x79 command built from a message id, a zero byte and tagged
 * fields for type, title, an optional incoming-call phone number, content and time. sendBytes
 * picks one of two builders. The legacy builder caps the title at 90 bytes and the content by a
 * byte budget. The total-length builder searches title and content sizes so that the whole command
 * fits maxLength. The Wl helpers supply its fields, assembleFullCommandWl lays them out, and both
 * builders produce the same byte layout.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PushMessage extends SetTask {

    private static final String TAG = "PushMessage";
    /**
     * 不限制 content 最大长度。
     */
    private static final int NO_MAX = -1;

    private SocialMessage message;

    /**
     * Read according to the mode. In the legacy path NO_MAX keeps the 357-byte content default,
     * and any other value bounds the title TLV plus content together. In total mode it bounds the
     * whole command.
     */
    private int maxLength;

    /**
     * True 时表示 {@link #maxLength} 为整条业务命令（含外层 6F 79 头与 8F 尾）的最大字节数，
     * 而非仅 content 的 content_utf8 字节数上限。
     */
    private boolean cmdTotalLenLimit;

    /**
     * Uses no limit and the legacy path, so the content is capped at 357 bytes and the title at
     * 90.
     */
    public PushMessage(BoolCallback callback, SocialMessage message) {
        super(callback);
        this.message = message;
        this.maxLength = NO_MAX;
        this.cmdTotalLenLimit = false;
    }

    /**
     * @param maxLength content 部分在字节流中内容的最大长度
     */
    public PushMessage(BoolCallback callback, SocialMessage message, int maxLength) {
        // Legacy path with a budget that covers the title TLV plus content, not the whole command.
        super(callback);
        this.message = message;
        this.maxLength = maxLength;
        this.cmdTotalLenLimit = false;
    }

    /**
     * @param maxLength       {@code cmdTotalLenLimit} 为 true 时表示总命令长度上限；为 false 时与
     *                        {@link #PushMessage(BoolCallback, SocialMessage, int)} 相同，表示 content 上限或 {@link #NO_MAX}
     * @param cmdTotalLenLimit 是否启用「总长度」模式
     */
    public PushMessage(BoolCallback callback, SocialMessage message, int maxLength, boolean cmdTotalLenLimit) {
        super(callback);
        this.message = message;
        this.maxLength = maxLength;
        this.cmdTotalLenLimit = cmdTotalLenLimit;
    }

    /**
     * 组装整条 0x79 业务指令：外层 6F 79 71 hi lo + 内容(2+4+0+TLV 等) + 8F。
     */
    private byte[] assembleFullCommandWl(
            byte[] typeTlv,
            byte[] timeTlv,
            byte[] titleTlv,
            byte[] contentTlv,
            byte[] phoneTlv) {
        // The body is the 4-byte id, a zero byte, then the TLVs in type, title, phone, content,
        // time order, which is not the argument order. It matches what sendBytesLegacy writes, so
        // the two paths must change together.
        int innerPlainLen =
                4 + 1 + typeTlv.length + titleTlv.length + contentTlv.length + timeTlv.length;
        if (phoneTlv != null) {
            innerPlainLen += phoneTlv.length;
        }
        byte[] innerLenField = BytesUtils.intToBytes(innerPlainLen, 2);
        byte[] idBytes = BytesUtils.intToBytes(message.getId(), 4);
        byte[] innerRaw = new byte[innerPlainLen];
        System.arraycopy(idBytes, 0, innerRaw, 0, 4);
        innerRaw[4] = 0;
        int p = 5;
        System.arraycopy(typeTlv, 0, innerRaw, p, typeTlv.length);
        p += typeTlv.length;
        System.arraycopy(titleTlv, 0, innerRaw, p, titleTlv.length);
        p += titleTlv.length;
        if (phoneTlv != null) {
            System.arraycopy(phoneTlv, 0, innerRaw, p, phoneTlv.length);
            p += phoneTlv.length;
        }
        System.arraycopy(contentTlv, 0, innerRaw, p, contentTlv.length);
        p += contentTlv.length;
        System.arraycopy(timeTlv, 0, innerRaw, p, timeTlv.length);
        // The outer length also counts the 2-byte inner length field, and the total size is 8 +
        // innerPlainLen. Without a phone TLV, innerPlainLen is 33 + title bytes + content bytes: a
        // 4-byte type TLV, an 18-byte time TLV and 3 header bytes per text TLV. The command is
        // therefore 41 + title + content bytes.
        byte[] outerLenField = BytesUtils.intToBytes(innerPlainLen + 2, 2);
        byte[] cmdBytes = new byte[5 + 2 + innerPlainLen + 1];
        cmdBytes[0] = (byte) 0x6F;
        cmdBytes[1] = (byte) 0x79;
        cmdBytes[2] = (byte) 0x71;
        cmdBytes[3] = outerLenField[0];
        cmdBytes[4] = outerLenField[1];
        System.arraycopy(innerLenField, 0, cmdBytes, 5, innerLenField.length);
        System.arraycopy(innerRaw, 0, cmdBytes, 7, innerRaw.length);
        cmdBytes[cmdBytes.length - 1] = (byte) 0x8F;
        return cmdBytes;
    }

    /**
     * Each Wl TLV is a two-byte length counting tag plus value, a one-byte tag, then the value.
     * Content uses tag 0x03, so 5 content bytes give an 8-byte TLV with length 6.
     */
    private static byte[] buildContentTlvWl(byte[] contentUtf8) {
        int tlvValueLen = contentUtf8.length + 1;
        byte[] ll = BytesUtils.intToBytes(tlvValueLen, 2);
        byte[] tlv = new byte[2 + 1 + contentUtf8.length];
        tlv[0] = ll[0];
        tlv[1] = ll[1];
        tlv[2] = 0x03;
        System.arraycopy(contentUtf8, 0, tlv, 3, contentUtf8.length);
        return tlv;
    }

    private static byte[] buildTitleTlvWl(byte[] titleUtf8) {
        int tlvValueLen = titleUtf8.length + 1;
        byte[] ll = BytesUtils.intToBytes(tlvValueLen, 2);
        byte[] tlv = new byte[2 + 1 + titleUtf8.length];
        tlv[0] = ll[0];
        tlv[1] = ll[1];
        tlv[2] = 0x02;
        System.arraycopy(titleUtf8, 0, tlv, 3, titleUtf8.length);
        return tlv;
    }

    /**
     * Formats the time in the JVM default time zone as yyyyMMdd HHmmss with the space swapped for
     * T. For four-digit years that is 15 ASCII bytes under Locale.ENGLISH, so the TLV is 18 bytes
     * with length field 16.
     */
    private byte[] buildTimeTlvWl() {
        Date d = new Date(message.getTime());
        String timeStr = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.ENGLISH).format(d);
        timeStr = timeStr.replace(' ', 'T');
        byte[] timeUtf8 = timeStr.getBytes(StandardCharsets.UTF_8);
        int tlvValueLen = 1 + timeUtf8.length;
        byte[] ll = BytesUtils.intToBytes(tlvValueLen, 2);
        byte[] tlv = new byte[2 + 1 + timeUtf8.length];
        tlv[0] = ll[0];
        tlv[1] = ll[1];
        tlv[2] = 0x04;
        System.arraycopy(timeUtf8, 0, tlv, 3, timeUtf8.length);
        return tlv;
    }

    /**
     * Null or empty input means no phone TLV, and assembleFullCommandWl then leaves it out of both
     * the body and the length.
     */
    private static byte[] buildPhoneTlvFromRawWl(byte[] rawPhoneUtf8) {
        if (rawPhoneUtf8 == null || rawPhoneUtf8.length == 0) {
            return null;
        }
        int tlvValueLen = 1 + rawPhoneUtf8.length;
        byte[] ll = BytesUtils.intToBytes(tlvValueLen, 2);
        byte[] tlv = new byte[2 + 1 + rawPhoneUtf8.length];
        tlv[0] = ll[0];
        tlv[1] = ll[1];
        tlv[2] = 0x05;
        System.arraycopy(rawPhoneUtf8, 0, tlv, 3, rawPhoneUtf8.length);
        return tlv;
    }

    /**
     * Four bytes: length 2, tag 0x01, and the type cast to a byte, so only its low 8 bits are
     * sent.
     */
    private byte[] buildTypeTlvWl() {
        byte[] typeVal = BytesUtils.intToBytes(2, 2);
        byte[] typeTlv = new byte[2 + 1 + 1];
        typeTlv[0] = typeVal[0];
        typeTlv[1] = typeVal[1];
        typeTlv[2] = 0x01;
        typeTlv[3] = (byte) message.getType();
        return typeTlv;
    }

    /**
     * Builds the same TLVs inline. Unlike total mode, it does not cap the phone number, and its
     * budget limits only title and content.
     */
    private byte[] sendBytesLegacy() {
        byte[] typeVal = BytesUtils.intToBytes(2, 2);
        byte[] typeTlv = new byte[2 + typeVal.length];
        int index = 0;
        typeTlv[index++] = typeVal[0];
        typeTlv[index++] = typeVal[1];
        typeTlv[index++] = (byte) 0x01;
        typeTlv[index++] = (byte) message.getType();

        // 每个TLV都是由L和V组成，L是V的长度，L对应的字节长度是固定的2个字节
        // 时间
        Date d = new Date(message.getTime());
        String timeStr = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.ENGLISH).format(d);
        timeStr = timeStr.replace(' ', 'T');
        byte[] timeUtf8 = timeStr.getBytes(StandardCharsets.UTF_8);
        int tlvTypeLen = 1;
        int tlvValueLen = tlvTypeLen + timeUtf8.length; // 时间数据是yyyyMMddTHHmmss
        byte[] timeValueLen = BytesUtils.intToBytes(tlvValueLen, 2);
        byte[] timeTlv = new byte[2 + tlvTypeLen + timeUtf8.length];
        index = 0;
        timeTlv[index++] = timeValueLen[0];
        timeTlv[index++] = timeValueLen[1];
        timeTlv[index++] = (byte) 0x04;
        System.arraycopy(timeUtf8, 0, timeTlv, index, timeUtf8.length);
        index += timeUtf8.length;

        // 标题
        byte[] titleUtf8 = message.getTitle().getBytes(StandardCharsets.UTF_8);
        int maxTitleBytes = 90;// 最大是90字节
        if (titleUtf8.length > maxTitleBytes) {
            titleUtf8 = BytesUtils.subBytesOfMaxLength(titleUtf8, maxTitleBytes);
        }

        byte[] titleValueLen = BytesUtils.intToBytes(tlvTypeLen + titleUtf8.length, 2);
        byte[] titleTlv = new byte[2 + tlvTypeLen + titleUtf8.length];
        index = 0;
        titleTlv[index++] = titleValueLen[0];
        titleTlv[index++] = titleValueLen[1];
        titleTlv[index++] = (byte) 0x02;
        System.arraycopy(titleUtf8, 0, titleTlv, index, titleUtf8.length);
        index += titleUtf8.length;

        // 内容
        int maxContentBytes = 357;// 最大是357字节
        // With a limit, the budget covers the title TLV plus content: maxLength 200 with a 20-byte
        // title, a 23-byte TLV, leaves 177 content bytes.
        if (maxLength != -1) {
            int consumedOtherLength = titleTlv.length;
            maxContentBytes = maxLength - consumedOtherLength;
        }
        byte[] contentUtf8 = BytesUtils.truncateBytesByMaxBytes2(message.getContent(), maxContentBytes);

        byte[] contentValueLen = BytesUtils.intToBytes(tlvTypeLen + contentUtf8.length, 2);
        byte[] contentTlv = new byte[2 + tlvTypeLen + contentUtf8.length];
        index = 0;
        contentTlv[index++] = contentValueLen[0];
        contentTlv[index++] = contentValueLen[1];
        contentTlv[index++] = (byte) 0x03;
        System.arraycopy(contentUtf8, 0, contentTlv, index, contentUtf8.length);
        index += contentUtf8.length;

        // 来电手机号
        byte[] phoneTlv = null;
        if ((message.getType() == SocialType.IncomingCall.getValue() ||
                message.getType() == SocialType.NEW_INCOMINGCALL.getValue()) && !TextUtils.isEmpty(message.getPhone())) {
            byte[] phoneUtf8 = message.getPhone().getBytes(StandardCharsets.UTF_8);
            byte[] phoneValueLen = BytesUtils.intToBytes(tlvTypeLen + phoneUtf8.length, 2);
            phoneTlv = new byte[2 + tlvTypeLen + phoneUtf8.length];
            index = 0;
            phoneTlv[index++] = phoneValueLen[0];
            phoneTlv[index++] = phoneValueLen[1];
            phoneTlv[index++] = (byte) 0x05;
            System.arraycopy(phoneUtf8, 0, phoneTlv, index, phoneUtf8.length);
            index += phoneUtf8.length;
        }

        // MessageID  4  整数
        int innerPlainLen = 4 + 1 + typeTlv.length + titleTlv.length + contentTlv.length + timeTlv.length;
        if (phoneTlv != null) {
            innerPlainLen += phoneTlv.length;
        }

        byte[] msgIdBytes = BytesUtils.intToBytes(message.getId(), 4);
        int msgBusinessContentLength = innerPlainLen; // 排除 6F + CommandCode + ActionCode + 内层 TL 共 5 字节
        byte[] msgBusinessContentLengthBytes = BytesUtils.intToBytes(msgBusinessContentLength, 2);
        byte[] msgBusinessContent = new byte[2 + msgBusinessContentLength];
        index = 0;
        msgBusinessContent[index++] = msgBusinessContentLengthBytes[0];
        msgBusinessContent[index++] = msgBusinessContentLengthBytes[1];
        System.arraycopy(msgIdBytes, 0, msgBusinessContent, index, msgIdBytes.length);
        index += msgIdBytes.length;
        msgBusinessContent[index] = (byte) 0x00;
        index += 1;
        System.arraycopy(typeTlv, 0, msgBusinessContent, index, typeTlv.length);
        index += typeTlv.length;
        System.arraycopy(titleTlv, 0, msgBusinessContent, index, titleTlv.length);
        index += titleTlv.length;
        if (phoneTlv != null) {
            System.arraycopy(phoneTlv, 0, msgBusinessContent, index, phoneTlv.length);
            index += phoneTlv.length;
        }
        System.arraycopy(contentTlv, 0, msgBusinessContent, index, contentTlv.length);
        index += contentTlv.length;
        System.arraycopy(timeTlv, 0, msgBusinessContent, index, timeTlv.length);

        // The outer length counts the inner length field too, so it equals innerPlainLen + 2.
        byte[] innerLenFieldOuter = BytesUtils.intToBytes(msgBusinessContent.length, 2);
        byte[] cmdBytes = new byte[1 + 1 + 1 + 2 + msgBusinessContent.length + 1];
        index = 0;
        cmdBytes[index++] = (byte) 0x6F;
        cmdBytes[index++] = (byte) 0x79;
        cmdBytes[index++] = (byte) 0x71;
        cmdBytes[index++] = innerLenFieldOuter[0];
        cmdBytes[index++] = innerLenFieldOuter[1];
        System.arraycopy(msgBusinessContent, 0, cmdBytes, index, msgBusinessContent.length);
        index += msgBusinessContent.length;
        cmdBytes[index++] = (byte) 0x8F;
        return cmdBytes;
    }

    /**
     * 在「总指令长度 ≤ maxCmdLen」的约束下，尽量先保留完整标题，用二分查找将剩余空间分给正文。
     */
    private byte[] sendBytesWithCmdTotalLimit(int maxCmdLen) {
        // Limits below 8 are raised to 8 and logged. No message fits that, since even the smallest
        // command is 41 bytes, so such calls end in the best-effort fallback.
        if (maxCmdLen < 8) {
            BleLog.e("PushMessage sendBytesWithCmdTotalLimit: maxCmdLen too small=" + maxCmdLen);
            maxCmdLen = 8;
        }
        byte[] typeTlvWl = buildTypeTlvWl();
        byte[] timeTlvWl = buildTimeTlvWl();
        String titleText = message.getTitle() != null ? message.getTitle() : "";
        byte[] titleUtf8All = titleText.getBytes(StandardCharsets.UTF_8);
        String contentStr = message.getContent() != null ? message.getContent() : "";
        byte[] contentUtf8All = contentStr.getBytes(StandardCharsets.UTF_8);
        byte[] phoneUtf8Capped = null;
        if ((message.getType() == SocialType.IncomingCall.getValue()
                || message.getType() == SocialType.NEW_INCOMINGCALL.getValue())
                && !TextUtils.isEmpty(message.getPhone())) {
            byte[] phoneUtf8 = message.getPhone().getBytes(StandardCharsets.UTF_8);
            // The phone number is capped at 64 bytes, and its TLV is included in every trial
            // before title and content get any space.
            if (phoneUtf8.length > 64) {
                phoneUtf8Capped = BytesUtils.subBytesOfMaxLength(phoneUtf8, 64);
            } else {
                phoneUtf8Capped = phoneUtf8;
            }
        }
        int maxTitleCap = 90;
        // Tries the longest title first, from 90 bytes down by one byte per round, and gives
        // content whatever room that title leaves. Content gets nothing until the title fits, and
        // with an empty title every round builds the same command.
        for (int mt = maxTitleCap; mt >= 0; mt--) {
            byte[] titleChunk;
            if (titleUtf8All.length == 0) {
                titleChunk = new byte[0];
            } else {
                titleChunk = BytesUtils.subBytesOfMaxLength(titleUtf8All, Math.min(mt, maxTitleCap));
            }
            byte[] titleTlvWl = buildTitleTlvWl(titleChunk);
            byte[] phoneTlvWl = buildPhoneTlvFromRawWl(phoneUtf8Capped);

            byte[] titleTruncated = titleChunk;

            // Binary search for the largest content budget whose command fits, which relies on
            // command length growing with the budget; hi is at least 1, so an empty body still
            // gets probed. With a 20-byte title, no phone and a limit of 100, content may take at
            // most 39 bytes, because the command is 41 + 20 + content.
            int lo = 0;
            int hi = Math.max(contentUtf8All.length, 1);
            int best = 0;
            while (lo <= hi) {
                int mid = (lo + hi) >>> 1;
                byte[] contentUtf8 = BytesUtils.truncateBytesByMaxBytes2(contentStr, mid);
                byte[] contentTlvWl = buildContentTlvWl(contentUtf8);
                byte[] trial = assembleFullCommandWl(
                        typeTlvWl, timeTlvWl, titleTlvWl, contentTlvWl, phoneTlvWl);
                if (trial.length <= maxCmdLen) {
                    best = mid;
                    lo = mid + 1;
                } else {
                    hi = mid - 1;
                }
            }
            // The command is rebuilt and rechecked because best stays 0 when even an empty body
            // does not fit. In that case the loop moves on to a title one byte shorter.
            byte[] contentFinal = BytesUtils.truncateBytesByMaxBytes2(contentStr, best);
            byte[] titleTlvFinal = buildTitleTlvWl(titleTruncated);
            byte[] phoneTlvFinal = buildPhoneTlvFromRawWl(phoneUtf8Capped);
            byte[] contentTlvFinal = buildContentTlvWl(contentFinal);
            byte[] finalCmd = assembleFullCommandWl(
                    typeTlvWl, timeTlvWl, titleTlvFinal, contentTlvFinal, phoneTlvFinal);
            if (finalCmd.length <= maxCmdLen) {
                int contentBytesFull = contentStr.getBytes(StandardCharsets.UTF_8).length;
                // Logs only when the content was actually cut.
                if (best < contentBytesFull) {
                    StringBuilder truncLog = new StringBuilder();
                    truncLog.append("PushMessage cmd total limit: truncated content, maxCmdLen=").append(maxCmdLen);
                    truncLog.append(", cmdLen=").append(finalCmd.length);
                    truncLog.append(", titleMax=").append(mt);
                    truncLog.append(", contentBudgetBytes=");
                    BleInfoLogUtils.appendAndLogInfo(truncLog, best);
                }
                return finalCmd;
            }
        }
        // No title length fits, so the command is sent with an empty title and empty content,
        // keeping the phone, even though it exceeds the limit. A 30-byte limit ends here.
        byte[] titleRemovedTlvWl = buildTitleTlvWl(new byte[0]);
        byte[] phoneTlvWl = buildPhoneTlvFromRawWl(phoneUtf8Capped);
        byte[] contentZeroTlvWl = buildContentTlvWl(BytesUtils.truncateBytesByMaxBytes2(contentStr, 0));
        byte[] bestEffort = assembleFullCommandWl(
                typeTlvWl, timeTlvWl, titleRemovedTlvWl, contentZeroTlvWl, phoneTlvWl);
        BleLog.e("PushMessage sendBytesWithCmdTotalLimit: still exceeds maxCmdLen="
                + maxCmdLen + ", actualLen=" + bestEffort.length + ", forcing best-effort");
        return bestEffort;
    }

    /**
     * 构建推送消息的命令，只发送一条命令
     *
     * @return 发送指令
     */
    @Override
    public byte[] sendBytes() {

        // Total mode needs both the flag and a positive limit; otherwise the legacy path runs,
        // where NO_MAX means the 357-byte default.
        if (cmdTotalLenLimit && maxLength > 0) {
            return sendBytesWithCmdTotalLimit(maxLength);
        }

        return sendBytesLegacy();
    }
}
