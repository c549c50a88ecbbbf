package constants;

/**
 * The Youcy watch's GATT table as WatchLeManager addresses it: services by index, and for each
 * service its characteristics by index. Lowercase, as UUID.toString gives them: commands go to
 * 60ff/6001 or 61ff/6101 (61ff/6102 also reports), the watch config is read from 55ff/33f1 and
 * 56ff/34f1.
 */
public final class YoucyWatchBleUUIDs {
    public static final String[] SERVICE_UUIDS = {
            "000060ff-0000-1000-8000-00805f9b34fb", "000061ff-0000-1000-8000-00805f9b34fb",
            "000055ff-0000-1000-8000-00805f9b34fb", "000056ff-0000-1000-8000-00805f9b34fb"};
    public static final String[][] CHARACTERISTIC_UUIDS = {
            {"00006001-0000-1000-8000-00805f9b34fb"},
            {"00006101-0000-1000-8000-00805f9b34fb", "00006102-0000-1000-8000-00805f9b34fb"},
            {"000033f1-0000-1000-8000-00805f9b34fb"},
            {"000034f1-0000-1000-8000-00805f9b34fb"}};
}
