// Stand-in for the CRP watch SDK's ephemeris (EPO) constellation type (com.caltenex.ble.conn.type.CRPEpoType), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPEpoType {
    ICOE_GPS, ICOE_GALILEO, ICOE_BDS, ICOE_QZSS
}
