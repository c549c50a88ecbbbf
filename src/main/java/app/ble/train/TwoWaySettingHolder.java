/*
 * Holds one shared state object for two-way settings: a config, a payload buffer that starts
 * empty, a list of pending requests and a timeout initialised to 408. getInstance uses
 * double-checked locking on a volatile field, so concurrent first calls build only one instance.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.TwoWaySettingConfig;

import java.util.ArrayList;

public final class TwoWaySettingHolder {
    public static volatile TwoWaySettingHolder instance;
    public int timeout = 408;
    public TwoWaySettingConfig config ;
    public byte[] payloadBuffer;
    public final ArrayList pendingRequests;

    public TwoWaySettingHolder() {
        pendingRequests = new ArrayList<>();
        payloadBuffer = new byte[0];;
    }

    public static TwoWaySettingHolder getInstance() {
        if (instance == null) {
            synchronized (TwoWaySettingHolder.class) {
                if (instance == null) {
                    instance = new TwoWaySettingHolder();
                }
            }
        }
        return instance;
    }


}
