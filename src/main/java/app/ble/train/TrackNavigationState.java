package app.ble.train;

import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.TrackNavigationSetStatus;

import java.util.ArrayList;

/**
 * State of the track navigation, GPS and ephemeris requests (command group 489): each request sets its result to 408 and waits on its own waiter list.
 */
public final class TrackNavigationState {
    public static volatile TrackNavigationState instance;

    public static TrackNavigationState getInstance() {
        if (instance == null) {
            synchronized (TrackNavigationState.class) {
                if (instance == null) {
                    instance = new TrackNavigationState();
                }
            }
        }
        return instance;
    }

    public int resultCode = 408;
    public int responseCode = 408;
    public TrackNavigationParams params;
    public byte[] rawData = new byte[0];
    public EphemerisParams ephemerisParams;
    public byte[] ephemerisData = new byte[0];
    public TrackNavigationSetStatus setStatus;
    public final ArrayList navigationLatch = new ArrayList();
    public final ArrayList waitList = new ArrayList();
    public final ArrayList gpsWaiters = new ArrayList();
    public final ArrayList ephemerisWaiters = new ArrayList();
    public final ArrayList gpsParamsWaiters = new ArrayList();
    public final ArrayList recordList = new ArrayList();

    /** A reply of command group 489: the request that sent its command gets its answer. */
    public final void handlePacket(byte[] data) {
        switch (((data[2] << 8) & 0xFF00 | data[3] & 0xFF) & 0xFFFF) {
            case 0xAB01:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(gpsParamsWaiters);
                break;
            case 0xAB05:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(recordList);
                break;
        }
    }
}
