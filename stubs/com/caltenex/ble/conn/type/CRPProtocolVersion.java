// Stand-in for the CRP watch SDK's watch protocol version (com.caltenex.ble.conn.type.CRPProtocolVersion), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPProtocolVersion {
    V1, V2, V3
}
