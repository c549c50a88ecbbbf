package com.caldatro.haylou.utils;

/**
 * Hex text of bytes: two digits a byte, no separator (a null array gives "").
 */
public final class HexUtils {
    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();
    private static final char[] LOWER = "0123456789abcdef".toCharArray();

    public static String toHexString(byte[] data, boolean upperCase) {
        if (data == null) return "";
        char[] digits = upperCase ? UPPER : LOWER;
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = digits[(data[i] >> 4) & 0xF];
            out[2 * i + 1] = digits[data[i] & 0xF];
        }
        return new String(out);
    }
}
