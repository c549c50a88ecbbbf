/*
 * Formats byte arrays and UUIDs as short uppercase text for log lines.
 */
package rf;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.UUID;

public final class HexUtils {
    public static final char[] hexChars = "0123456789ABCDEF".toCharArray();
    public static final int maxDumpLength = 20;


    public static String toHexString(@Nullable byte[] bnt) {
        if (bnt == null || bnt.length == 0) return "null";

        int len = bnt.length;
        // When history is off, only the first 20 bytes are printed, but the prefix still shows the
        // full length.
        if (!LogExporter.keepHistory && bnt.length > maxDumpLength) len = maxDumpLength;

        // Each byte takes two hex digits, with a dash between bytes: 0x0A, 0xFF gives "(2)(0x)
        // 0A-FF".
        char[] cp = new char[len * 3 - 1];
        for (int i = 0; i < len; i++) {
            int b = bnt[i] & 0xFF;
            int p = 3 * i;
            cp[p] = hexChars[b >>> 4];
            cp[p + 1] = hexChars[b & 0xF];
            if (i != len - 1) cp[p + 2] = '-';
        }
        return "(" + bnt.length + ")(0x) " + new String(cp);
    }

    public static String shortUuid(UUID uuid) {
        if (uuid == null) return null;
        String us = uuid.toString();
        if (us == null) return null;
        // Keeps characters 4 to 7 of the UUID text, so "1234abcd-…" becomes "ABCD".
        if (!TextUtils.isEmpty(us) && us.length() > 8) us = us.substring(4, 8);
        us = us.toUpperCase();
        return us;
    }
}
