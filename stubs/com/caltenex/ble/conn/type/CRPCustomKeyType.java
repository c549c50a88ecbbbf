// Stand-in for the CRP watch SDK's custom key type (com.caltenex.ble.conn.type.CRPCustomKeyType), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPCustomKeyType {
    KEY_STOPWATCH((byte) 0);

    private final byte value;

    CRPCustomKeyType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
