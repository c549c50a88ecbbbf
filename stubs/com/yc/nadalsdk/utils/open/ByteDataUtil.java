// Stand-in for the Nadal/YC watch SDK's byte-array helper (vendor SDK, not served).
package com.yc.nadalsdk.utils.open;

public final class ByteDataUtil {
    private static final ByteDataUtil INSTANCE = new ByteDataUtil();

    public static ByteDataUtil getInstance() {
        return INSTANCE;
    }

    /** The first array followed by the second. */
    public byte[] copyTwoArrays(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
