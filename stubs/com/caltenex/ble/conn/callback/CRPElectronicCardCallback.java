// Stand-in for the CRP watch SDK's electronic card answer (com.caltenex.ble.conn.callback.CRPElectronicCardCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;

public interface CRPElectronicCardCallback {
    void onElectronicCard(CRPElectronicCardInfo card);
}
