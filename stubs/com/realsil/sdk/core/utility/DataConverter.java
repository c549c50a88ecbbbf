// Stand-in for the Realsil DFU SDK's byte helpers (com.realsil.sdk.core, not served): DfuCommand's text form.
package com.realsil.sdk.core.utility;

public final class DataConverter {
    /** The bytes as upper-case hex pairs; null gives an empty text. */
    public static String bytes2Hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                hex.append(String.format("%02X", b));
            }
        }
        return hex.toString();
    }
}
