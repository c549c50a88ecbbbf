// Stand-in for the CRP watch SDK's vibration strength (com.caltenex.ble.conn.type.CRPVibrationStrength), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPVibrationStrength {
    WEAK((byte) 0), MEDIUM((byte) 1), STRONG((byte) 2);

    private final byte value;

    CRPVibrationStrength(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
