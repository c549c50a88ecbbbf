package com.caldatro.module_device.util.ext;

import androidx.annotation.IntRange;

public final class ArgbUtils {
    // The first value fills the lowest byte, the others the bytes from the top down.
    public static final int packArgb(@IntRange(from = 0, to = 255) int i, @IntRange(from = 0, to = 255) int i2, @IntRange(from = 0, to = 255) int i3, @IntRange(from = 0, to = 255) int i4) {
        // Example: packArgb(1, 2, 3, 4) returns 0x02030401. Values above 255 are not masked and
        // spill into the next byte.
        return i | (i2 << 24 | i3 << 16 | i4 << 8);
    }
}
