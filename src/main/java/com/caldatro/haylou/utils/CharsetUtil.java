package com.caldatro.haylou.utils;

import java.nio.charset.Charset;

/**
 * Text checks and decoding of the watch's byte strings in a named charset (GB2312, utf-8).
 */
public final class CharsetUtil {
    public static String decode(String charsetName, byte[] bytes) {
        if (bytes == null) return "";
        return new String(bytes, Charset.forName(charsetName));
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
