/*
 * Maps raw message type codes to the codes a device expects, based on a version number. Below 161
 * only 130 and 131 are remapped; from 161 on, 4, 5, 8, 130 and 131 are remapped. Every other type
 * passes through unchanged.
 */
package com.caltenex.message;

/**
 * Version-dependent message type conversion.
 */
public class MessageTypeMapper {

    /**
     * The boundary is inclusive: version 161 already uses the newer mapping.
     */
    public static final int VERSION_THRESHOLD = 161;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_8 = 8;
    public static final int TYPE_10 = 10;

    private static final int TYPE_4_MAPPED = 8;
    private static final int TYPE_5_MAPPED = 2;
    private static final int TYPE_8_MAPPED = 10;
    private static final int TYPE_130_MAPPED = 4;
    private static final int TYPE_131_MAPPED = 5;
    private static final int TYPE_130_OLD = 2;
    private static final int TYPE_131_OLD = 3;

    /**
     * Convert type code for short messages based on version.
     */
    public static int mapType(int type, int version) {
        // Version<161
        if (version < VERSION_THRESHOLD) {
            // For example, version 150 with type 130 returns 2 and with type 131 returns 3.
            if (type == 130) {
                return TYPE_130_OLD;
            } else if (type == 131) {
                return TYPE_131_OLD;
            }
            // Types 4, 5 and 8 are left unchanged for versions below the threshold.
            return type;
        }

        // Version>=161
        if (type == 4) {
            return TYPE_4_MAPPED;
        } else if (type == 5) {
            return TYPE_5_MAPPED;
        } else if (type == 8) {
            return TYPE_8_MAPPED;
        } else if (type == 130) {
            return TYPE_130_MAPPED;
        } else if (type == 131) {
            return TYPE_131_MAPPED;
        }
        // For example, version 161 with type 4 returns 8, and type 8 returns 10.
        return type;
    }
}
