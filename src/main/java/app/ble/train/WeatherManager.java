/*
 * Lazily created singleton that decodes weather responses from the device. parseResponse builds a
 * 16-bit command from bytes 2 and 3, stores any result in resultCode, supportList, value or
 * isToday, and then signals that command's own list through CountDownLatchUtil. Three commands
 * instead forward a Notify to UteListenerManager. The RetryHandler runs on a private HandlerThread
 * started in the constructor.
 */
package app.ble.train;

import android.os.HandlerThread;

import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.WeatherDataQuery;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import java.util.ArrayList;

public final class WeatherManager {
    public final ArrayList pendingTrend;
    public final ArrayList pressureLatches = new ArrayList();
    public final RetryHandler handler;
    public static WeatherManager instance;
    public final ArrayList pendingSupportList;
    public final ArrayList pendingResults;
    public ArrayList supportList;
    /**
     * Holds byte 5 of the last 43523 response.
     */
    public int value;
    public final ArrayList pendingAtmosphere;
    public final ArrayList pendingData;
    public final ArrayList pendingFuture;
    /**
     * Chooses which list a 253 reply to command 43947 signals; it starts true and is changed by
     * that command's other replies.
     */
    public boolean isToday;
    public final ArrayList pendingToday;
    /**
     * Starts at 0x198 (408, the same value FileReadCallback.onFail sets) and becomes 0x186A0
     * (100000) on each acknowledged command; parseResponse never sets it back.
     */
    public int resultCode = 0x198;
    public WeatherManager() {
        pendingData = new ArrayList<>();
        pendingResults = new ArrayList<>();
        pendingFuture = new ArrayList<>();
        pendingSupportList = new ArrayList<>();
        pendingTrend = new ArrayList<>();
        pendingToday = new ArrayList();
        pendingAtmosphere = new ArrayList();
        isToday = true;

        // The thread must be running before getLooper is called, so start comes first.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new RetryHandler(this, handlerThread.getLooper());
    }


    /**
     * synchronized ensures that concurrent first calls create only one instance.
     */
    public static synchronized WeatherManager getInstance() {
        WeatherManager manager = instance;
        if (manager == null) {
            manager = new WeatherManager();
            instance = manager;
        }
        return manager;
    }

    public final void parseResponse(byte[] response) {
        // 根据 response[2] 和 response[3] 确定命令
        int command = ((response[2] << 8) & 0xFF00) + ((response[3] & 255));

        switch (command) {
            case 43779:
                resultCode = 0x186A0;
                CountDownLatchUtil.getInstance().mySignal(pendingTrend);
                break;

            case 43521: {
                // A fresh list replaces the previous one on each 43521 reply.
                supportList = new ArrayList();
                int isSupport = response[4] & 255;
                // Byte 4 gives the number of values that follow: 0 stores a single 0, 1 stores
                // byte 5, and 2 stores bytes 5 and 6; any other count leaves the list empty.
                if (isSupport == 0) {
                    supportList.add(0);
                } else if (isSupport == 1) {
                    supportList.add(response[5] & 255);
                } else if (isSupport == 2) {
                    supportList.add(response[5] & 255);
                    supportList.add((int) (response[6] & 255));
                }
                resultCode = 0x186A0;
                LogUtils.i("latchFutureWeatherSupportList=" + pendingSupportList);
                CountDownLatchUtil.getInstance().mySignal(pendingSupportList);
            }
            break;
            case 43791:
                resultCode = 0x186A0;
                CountDownLatchUtil.getInstance().mySignal(pressureLatches);
                break;
            // These query commands change neither resultCode nor a latch; they only publish a
            // Notify with an empty query bean.
            case 44033: {
                AtmosphereQuery atmosphereQueryQueryBean = new AtmosphereQuery();
                Notify notify = new Notify(3843, atmosphereQueryQueryBean);
                UteListenerManager.getInstance().onNotify(notify);
            }
            break;
            case 44034: {
                WeatherDataQuery weatherDataQueryBean = new WeatherDataQuery();
                Notify notify = new Notify(3844, weatherDataQueryBean);
                UteListenerManager.getInstance().onNotify(notify);
            }
            break;
            case 44035:
                // Byte 5 is sent unsigned, 0 to 255, as the payload of Notify 665.
                int uvIndex = (response[5] & 255);
                Notify notify = new Notify(665, uvIndex);
                UteListenerManager.getInstance().onNotify(notify);
                break;

            case 43523:
                resultCode = 0x186A0;
                value = response[5] & 255;
                CountDownLatchUtil.getInstance().mySignal(pendingAtmosphere);
                break;
            case 43947: {
                int isResponse = response[4] & 255;
                // 253 表示设置完成
                if (isResponse == 253) {
                    LogUtils.i("setFutureWeather 完成 " + "bleCrc =" + (response[5] & 255) + ",isToday=" +isToday);
                    resultCode = 0x186A0;
                    // Example: a reply whose byte 4 is 1 sets isToday to false, so the next 253
                    // reply signals pendingFuture; byte 4 of 0 sets it to true and pendingToday is
                    // signalled.
                    if (isToday){
                        CountDownLatchUtil.getInstance().mySignal(pendingToday);
                    } else {
                        CountDownLatchUtil.getInstance().mySignal(pendingFuture);
                    }

                } else if (isResponse > 0) {
                    // Byte 4 is masked to 0 to 255, so every value other than 0 and 253 lands
                    // here.
                    isToday = false;
                } else {
                    isToday = true;
                }
            }
            break;

            case 43777:
                resultCode = 0x186A0;
                CountDownLatchUtil.getInstance().mySignal(pendingData);
                break;
            case 43778:
                resultCode = 0x186A0;
                CountDownLatchUtil.getInstance().mySignal(pendingResults);
                break;

            // Unknown commands are ignored and leave resultCode unchanged.
            default:
                break;
        }
    }
}
