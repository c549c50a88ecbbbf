// Stand-in for the CRP watch SDK's electronic card count answer (com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo;

public interface CRPElectronicCardCountCallback {
    void onElectronicCardCount(CRPElectronicCardCountInfo info);
}
