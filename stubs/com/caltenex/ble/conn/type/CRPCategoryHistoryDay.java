// Stand-in for the CRP watch SDK's day of a category history (com.caltenex.ble.conn.type.CRPCategoryHistoryDay), not served by the registry; written from its callers.
package com.caltenex.ble.conn.type;

public enum CRPCategoryHistoryDay {
    TODAY, YESTERDAY
}
