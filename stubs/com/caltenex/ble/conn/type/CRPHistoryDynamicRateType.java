// Stand-in for the CRP watch SDK's dynamic heart rate record kind (com.caltenex.ble.conn.type.CRPHistoryDynamicRateType), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPHistoryDynamicRateType {
    FIRST_HEART_RATE, SECOND_HEART_RATE, THIRD_HEART_RATE
}
