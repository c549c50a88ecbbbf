package constants;

/**
 * The Haylou watch's GATT table as WatchLeManager addresses it: services by index, and for each
 * service its characteristics by index. Lowercase, as UUID.toString gives them: 02ff is written,
 * 03ff and 05ff carry the watch's replies, 06ff is the manager's main characteristic.
 */
public final class HaylouWatchBleUUIDs {
    public static final String[] serviceUuids = {"000001ff-3c17-d293-8e48-14fe2e4da212"};
    public static final String[][] characteristicUuids = {{
            "000002ff-3c17-d293-8e48-14fe2e4da212", "000003ff-3c17-d293-8e48-14fe2e4da212",
            "000005ff-3c17-d293-8e48-14fe2e4da212", "000006ff-3c17-d293-8e48-14fe2e4da212"}};
}
