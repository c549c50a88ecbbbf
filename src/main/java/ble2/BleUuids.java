/*
 * Holds Bluetooth LE UUID constants: some are parsed into UUID objects once at class load, others
 * are kept as strings for callers to parse. The 16-bit ones follow the base UUID form
 * 0000xxxx-0000-1000-8000-00805f9b34fb, with only the xxxx part differing.
 */
package ble2;

import java.util.UUID;

public abstract class BleUuids {
    /**
     * Kept as a string, unlike the UUID-typed constants, so a caller needing a UUID must parse it
     * itself.
     */
    public static final String batteryUuid = "00001910-0000-1000-8000-00805f9b34fb";
    public static final UUID ffd3Uuid = UUID.fromString("0000ffd3-0000-1000-8000-00805f9b34fb");
    public static final UUID heartRateUuid = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    public static final String otaNotifyUuid = "00002bb0-0000-1000-8000-00805f9b34fb";
    public static final String otaWriteUuid = "00002bb1-0000-1000-8000-00805f9b34fb";
    public static final UUID serviceUuid = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");
    public static final String serialServiceUuid = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String descriptorUuid = "00002902-0000-1000-8000-00805f9b34fb";
    public static final UUID vendorUuid = UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");

    static {
        UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb");
        UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
        UUID.fromString("724249f0-5ec3-4b5f-8804-42345af08651");
        UUID.fromString("6c53db25-47a1-45fe-a022-7c92fb334fd4");
        UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
        UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
        UUID.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
    }
}
