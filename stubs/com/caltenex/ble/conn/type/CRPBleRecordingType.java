// Stand-in for the CRP watch SDK's recording stop reason (com.caltenex.ble.conn.type.CRPBleRecordingType), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPBleRecordingType {
    COMPLETED, CANCELLED
}
