package com.caldatro.haylou.utils;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Hex text of bytes: two digits a byte, no separator (a null array gives "").
 */
public final class HexUtils {
    public static String toHexString(byte[] data, boolean upperCase) {
        return ConvertUtils.bytes2HexString(data, upperCase);
    }
}
