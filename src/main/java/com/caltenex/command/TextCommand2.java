package com.caltenex.command;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class TextCommand2 {

    public static final byte TEXT_INDEX_FIRST = 0;

    /**
     * 文本字节数上限
     */
    public static final int MAX_TEXT_BYTES = 120;
    public static final byte TEXT_TYPE_SMS = 0x01;

    public static byte[] getTextCmd(byte textType, String text) {
        String truncatedText = truncateText(text);

        byte[] textBytes = truncatedText.getBytes(StandardCharsets.UTF_8);

        byte[] reqBytes = new byte[1 + textBytes.length];
        reqBytes[0] = textType;
        System.arraycopy(textBytes, 0, reqBytes, 1, textBytes.length);

        return PacketBuilder.build((byte) 0x44, reqBytes);
    }

    /**
     * 超出字节上限时截断并追加省略号
     */
    public static String truncateText(String text) {
        int maxBytes = MAX_TEXT_BYTES;
        int acceptedCharCount = 0;
        for (int i = 0; i < text.length(); i++) {
            String strItem = text.substring(i, i + 1);
            byte[] itemBytes = strItem.getBytes(StandardCharsets.UTF_8);
            maxBytes -= itemBytes.length;
            if (maxBytes <= 0) {
                return TextUtils.concat(
                        text.substring(0, acceptedCharCount),
                        String.valueOf('\u2026')).toString();
            }
            acceptedCharCount += 1;
        }
        return text;
    }

    public static byte[] getTextClearCmd() {
        return PacketBuilder.build((byte) 0x44, new byte[]{(byte) 0xFF});
    }

}
