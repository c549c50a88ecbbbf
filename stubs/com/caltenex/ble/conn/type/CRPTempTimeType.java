// Stand-in for the CRP watch SDK's temperature history period (com.caltenex.ble.conn.type.CRPTempTimeType), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPTempTimeType {
    TODAY, YESTERDAY
}
