// Stand-in for the CRP watch SDK's GATT UUIDs (com.caltenex.constant.UuidConstants), not served by the registry; written from its callers.
package com.caltenex.constant;

import java.util.UUID;

public final class UuidConstants {
    /** The Bluetooth SIG's Client Characteristic Configuration descriptor (0x2902). */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private UuidConstants() {
    }
}
