/*
 * Holds one static checksum routine; each call starts fresh and shares no state.
 */
package com.evvirio.bluetooth.core_utils;

public abstract class Crc16Utils {

    // CRC-16 (CCITT polynomial, initial value 0xFFFF) over the first length bytes;
    // when flag is set the first four bytes are skipped.
    public static int crc16(byte[] message, int length, boolean flag) {
        // With length 0, or with flag set and length at most 4, no round runs and 65535 is
        // returned.
        int crc = 65535;
        if (!flag) {
            // length must not exceed message.length, or indexing throws.
            for (int i = 0; i < length; i++) {
                // Masking with 255 keeps negative bytes from spreading sign bits into the
                // checksum.
                int _byte = message[i] & 255;
                int current = crc & 0xffff;
                // Each round swaps the checksum's two bytes and xors in the input byte; the three
                // shift-xor steps below then apply the polynomial without a lookup table.
                int swapped = (current << 8 | current >> 8) ^ (_byte);
                int shifted = swapped ^ (swapped & 255) >> 4;
                int mixed = shifted ^ (shifted & 0xffff) << 12;
                crc = mixed ^ (mixed & 255) << 5;
            }
        } else {
            for (int i = 4; i < length; i++) {
                int _byte = message[i] & 255;
                int current = crc & 0xffff;
                int swapped = (current << 8 | current >> 8) ^ (_byte);
                int shifted = swapped ^ (swapped & 255) >> 4;
                int mixed = shifted ^ (shifted & 0xffff) << 12;
                crc = mixed ^ (mixed & 255) << 5;
            }
        }
        return crc;
    }

}
