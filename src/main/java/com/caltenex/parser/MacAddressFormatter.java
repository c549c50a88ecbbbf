/*
 * Renders byte arrays as uppercase two-digit hex joined by colons, in forward or reversed byte
 * order.
 */
package com.caltenex.parser;

import com.caltenex.ble.util.ByteUtils;

/**
 * Formats bytes as colon-separated hex strings.
 */
public class MacAddressFormatter {

    public static final String SEPARATOR = ":";

    /**
     * Convert byte array to colon-separated hex string (forward order).
     */
    public static String toColonHex(byte[] address) {
        // Empty input gives an empty string here, while the reversed variant returns null for
        // empty input.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < address.length; i++) {
            // Masking avoids sign extension: byte -128 gives "80" instead of "ffffff80".
            String hex = Integer.toHexString(address[i] & 0xFF);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            builder.append(hex.toUpperCase());

            // For example, bytes 0x0A, 0xFF give "0A:FF".
            if (address.length - 1 != i) {
                builder.append(SEPARATOR);
            }
        }
        return builder.toString();
    }

    /**
     * Convert byte array to colon-separated hex string (reversed order).
     */
    public static String toReversedColonHex(byte[] address) {
        if (ByteUtils.isEmpty(address)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // For example, bytes 0x0A, 0xFF give "FF:0A".
        for (int i = address.length - 1; i >= 0; i--) {
            String hex = Integer.toHexString(address[i] & 0xFF);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            builder.append(hex.toUpperCase());
            if (i != 0) {
                builder.append(SEPARATOR);
            }
        }
        return builder.toString();
    }

}
