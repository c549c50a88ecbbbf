// Stand-in for the CRP watch SDK's entry point (com.caltenex.ble.CRPBleClient), not served by the registry; written from its callers.
package com.caltenex.ble;

import android.content.Context;

import com.caltenex.ble.conn.CRPBleDevice;

public class CRPBleClient {
    public static CRPBleClient create(Context context) {
        return new CRPBleClient();
    }

    public CRPBleDevice getBleDevice(String macAddress) {
        return new CRPBleDevice(macAddress);
    }
}
