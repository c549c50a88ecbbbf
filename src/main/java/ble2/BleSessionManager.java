/*
 * Sends a weather error info request built from a WeatherErrorConfig, then waits on the weather
 * manager's pending list and returns the manager's result code in a Response. sendWeatherErrorInfo
 * is static and needs no instance, and getInstance separately hands out one lazily created object.
 */
package ble2;

import androidx.camera.camera2.internal.f2_2;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import java.util.ArrayList;

import app.ble.train.WeatherManager;

public final class BleSessionManager {
    public static BleSessionManager instance;

    public BleSessionManager() {
    }

    public static Response sendWeatherErrorInfo(WeatherErrorConfig config) {
        WeatherManager manager = WeatherManager.getInstance();
        // Preset before sending, so 408 is what comes back unless the result code is changed while
        // the call waits.
        manager.resultCode = 408;
        // Frame carrying the weather error info type as its last byte
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -32, -85, 3, 1, (byte) config.getErrorInfoType()});
        ArrayList pending = manager.pendingTrend;
        // Blocks on the pending list, then the latch entry for that same list is removed from the
        // shared CountDownLatchUtil instance before the result is read.
        util.myWait(pending);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pending);
        return new Response<>(manager.resultCode);
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static BleSessionManager getInstance() {
        if (instance == null) {
            instance = new BleSessionManager();
        }
        return instance;
    }
}
