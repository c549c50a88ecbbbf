/*
 * Translates a TalneViaOuterClass.OssType value into the core OssType used elsewhere.
 */
package com.peldenix.agentclient;

import com.peldenix.oa.core.sf.OssType;

import talneVia.TalneViaOuterClass;

public final class OssTypeConverter {
    public static final OssType toOssType(TalneViaOuterClass.OssType type) {
        // Only ALI and AWS map across, and any other constant yields null. A null argument throws
        // NullPointerException at the switch.
        switch (type) {
            case ALI:
                return OssType.ALI;
            case AWS:
                return OssType.AWS;
            default:
                return null;
        }
    }
}
