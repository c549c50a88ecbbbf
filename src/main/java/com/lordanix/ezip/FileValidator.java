/*
 * Checks whether byte arrays start with the PNG signature or one of the two GIF signatures. Only
 * the leading header bytes are compared, and nothing after them is inspected.
 */
package com.lordanix.ezip;

import java.util.ArrayList;

public class FileValidator {

    private static final byte[] PNG_HEADER = {
            (byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
    };


    private static final byte[] GIF_HEADER_87A = {
            0x47, 0x49, 0x46, 0x38, 0x37, 0x61  // "GIF87a"
    };

    private static final byte[] GIF_HEADER_89A = {
            0x47, 0x49, 0x46, 0x38, 0x39, 0x61  // "GIF89a"
    };

    public static boolean isPngData(byte[] data) {
        if (data == null || data.length < PNG_HEADER.length) {
            return false;
        }

        for (int i = 0; i < PNG_HEADER.length; i++) {
            if (data[i] != PNG_HEADER[i]) {
                return false;
            }
        }
        return true;
    }


    /**
     * Every element must pass. An empty list returns true, and a null element makes the result
     * false.
     */
    public static boolean isPngData(ArrayList<byte[]> data) {
        for (byte[] datum : data) {
            if (!isPngData(datum)) {
                return false;
            }
        }
        return true;
    }


    public static boolean isGifData(byte[] data) {
        if (data == null || data.length < GIF_HEADER_87A.length) {
            return false;
        }

        // Both variants are tested in one pass. The loop stops as soon as neither can still match,
        // and it relies on both headers having the same length of six bytes.
        boolean is87a = true;
        boolean is89a = true;

        for (int i = 0; i < GIF_HEADER_87A.length; i++) {
            if (data[i] != GIF_HEADER_87A[i]) {
                is87a = false;
            }
            if (data[i] != GIF_HEADER_89A[i]) {
                is89a = false;
            }
            if (!is87a && !is89a) {
                return false;
            }
        }
        return is87a || is89a;
    }
}
