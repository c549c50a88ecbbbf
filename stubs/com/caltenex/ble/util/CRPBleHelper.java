// Stand-in for the CRP watch SDK's connection helper (com.caltenex.ble.util.CRPBleHelper), not served by the registry; written from its callers.
package com.caltenex.ble.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The app's context, and the address and firmware version of the watch that is connected. */
public final class CRPBleHelper {
    private static volatile String connectAddress;
    private static volatile String firmwareVersion;

    private CRPBleHelper() {
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static String getConnectAddress() {
        return connectAddress;
    }

    public static void setConnectAddress(String address) {
        connectAddress = address;
    }

    public static void setFirmwareVersion(String version) {
        firmwareVersion = version;
    }
}
