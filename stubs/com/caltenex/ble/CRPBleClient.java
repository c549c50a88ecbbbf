// Stand-in for the CRP watch SDK's entry point (com.caltenex.ble.CRPBleClient), not served by the registry; written from its callers.
// The watch is a device: a test or a host puts one in range under its address, and a connect reaches it.
package com.caltenex.ble;

import android.content.Context;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.CRPBleDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CRPBleClient {
    /** The watches in range, by address. */
    public static final Map<String, CRPBleConnection> inRange = new ConcurrentHashMap<>();

    /** The link the SDK holds now (the last one a connect reached), which its firmware updater writes to. */
    public static volatile CRPBleConnection linked;

    public static CRPBleClient create(Context context) {
        return new CRPBleClient();
    }

    public CRPBleDevice getBleDevice(String macAddress) {
        return new CRPBleDevice(macAddress);
    }
}
