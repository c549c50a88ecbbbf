/*
 * Maps a device name to a protocol version. Only exact matches of the base name with a -V3 or -V2
 * suffix select those versions, and any other name gives V1.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.type.CRPProtocolVersion;

public class ProtocolVersionParser {
    public static final String BASE_NAME = "MOYOUNG";
    public static final String V3_NAME = BASE_NAME + "-V3";
    public static final String V2_NAME = BASE_NAME + "-V2";

    public static CRPProtocolVersion parseVersion(String deviceName) {
        // Matching is exact and case-sensitive, and switching on a null name throws
        // NullPointerException.
        switch (deviceName) {
            case V3_NAME:
                return CRPProtocolVersion.V3;
            case V2_NAME:
                return CRPProtocolVersion.V2;
            default:
                return CRPProtocolVersion.V1;
        }
    }
}
