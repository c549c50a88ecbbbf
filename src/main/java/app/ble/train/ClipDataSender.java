package app.ble.train;

/** The shared sender of data to the clip device; BleConnectionImpl creates it on first use. */
public final class ClipDataSender {
    public static volatile ClipDataSender instance;
}
