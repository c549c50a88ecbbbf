/*
 * Holds the GATT service and characteristic UUID strings the SDK uses, as plain constants. Each is
 * a 16-bit value placed in the Bluetooth base UUID. Services are grouped with their read and write
 * characteristics by name prefix, while DATA2 and DATA3 list characteristics without a service of
 * their own here.
 */
package com.prisavan.sdk.bluetoothsdk.core.model;

public class BleUUID {

    /**
     * Stands alone, with no matching read or write characteristic in this class.
     */
    public static final String DATA_CY_SERVICE_ID = "0000fd35-0000-1000-8000-00805f9b34fb";

    public static final String DATA1_SERVICE_ID = "00006006-0000-1000-8000-00805f9b34fb";
    public static final String DATA1_READ_CH_ID = "00008002-0000-1000-8000-00805f9b34fb";
    public static final String DATA1_WRITE_CH_ID = "00008001-0000-1000-8000-00805f9b34fb";

    public static final String DATA2_WRITE_CH_ID = "00008003-0000-1000-8000-00805f9b34fb";
    public static final String DATA2_READ_CH_ID = "00008004-0000-1000-8000-00805f9b34fb";

    public static final String DATA3_WRITE_CH_ID = "00008005-0000-1000-8000-00805f9b34fb";
    public static final String DATA3_READ_CH_ID = "00008006-0000-1000-8000-00805f9b34fb";

    public static final String OTA_SERVICE_ID = "00001530-0000-1000-8000-00805f9b34fb";
    public static final String OTA_READ_ID = "00001532-0000-1000-8000-00805f9b34fb";
    public static final String OTA_WRITE_ID = "00001531-0000-1000-8000-00805f9b34fb";

    public static final String WL_SERVICE_ID = "00001630-0000-1000-8000-00805f9b34fb";
    public static final String WL_READ_CH_ID = "00001632-0000-1000-8000-00805f9b34fb";
    public static final String WL_WRITE_CH_ID = "00001631-0000-1000-8000-00805f9b34fb";
}
