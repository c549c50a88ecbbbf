package com.prisavan.sdk.bluetoothsdk;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectionExceptionCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.callback.MtuChangedCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.BindHandler;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ControlDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ControlSpO2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetFaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetTimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetUserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetVolumn;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWalkieTalkieName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWashHandReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWatchfaceID;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWatchfaceName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWearHabit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWeather;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorhipCompassStyle;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorldClockCityAndCountry;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartConfirmBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartQRCodeBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartLordanixBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.StartLordanixBindWithoutConfirm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SyncPhoneSchedules;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.TurnOnBTSwitchWithOption;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhoneScheduleEvent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WashHandReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WearHabit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Weather;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutAction;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCityAndCountry;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.SecurityUtils;
import com.prisavan.sdk.bluetoothsdk.slifi.transfer.LordanixPushFileManager;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import java.util.List;

/**
 * Static entry point for device operations. Monitor state, failure count and the push-file manager
 * are shared by all callers. Most setters only queue a task, and its callback reports the outcome
 * later.
 */
public class BluetoothSDK {

    private static BleManager manager = BleManager.getInstance();
    private static String toConnectMac = null;
    private static int connectedFailCount = 0;
    private static boolean isMonitoringConnectionException = false;
    private static ConnectionExceptionCallback connectionExceptionCallback;
    private static final LordanixPushFileManager lordanixFileManager = new LordanixPushFileManager();

    public static void setTimeFormat(TimeFormat t, BoolCallback callback) {
        addDataTask(new SetTimeFormat(callback, t));
    }

    private static void setToConnectMac(String mac) {
        if (mac == null) {
            return;
        }
        if (!mac.equals(toConnectMac)) {
            connectedFailCount = 0;
        }
    }

    public static void setUnit(Unit unit, BoolCallback callback) {
        addDataTask(new SetUnit(callback, unit));
    }

    public static void setUserInfo(UserInfo userInfo, BoolCallback callback) {
        addDataTask(new SetUserInfo(callback, userInfo));
    }

    public static void setVolumn(int volumn1, BoolCallback callback) {
        addDataTask(new SetVolumn(callback, volumn1));
    }

    public static void setWalkieTalkieName(String walkieTalkieName, BoolCallback callback) {
        addDataTask(new SetWalkieTalkieName(callback, walkieTalkieName));
    }

    /**
     * Set up a reminder to wash hands
     * @param washHandReminders  reminder events
     */
    public static void setWashHandReminder(@NonNull WashHandReminder washHandReminders, @NonNull BoolCallback callback) {
        addDataTask(new SetWashHandReminder(callback, washHandReminders));
    }

    public static void setWearHabit(WearHabit wearHabit, BoolCallback callback) {
        addDataTask(new SetWearHabit(callback, wearHabit));
    }

    /**
     * Set weather information
     * @param cityName       city name
     * @param currentWeather current weather
     * @param sevenDays      weather forecast list
     * @param callback       callback
     */
    public static void setWeather(String cityName, Weather currentWeather, List<Weather> sevenDays, BoolCallback callback) {
        addDataTask(new SetWeather(callback, cityName, currentWeather, sevenDays));
    }

    public static void setWeatherUnit(@NonNull WeatherUnit weatherUnit, BoolCallback callback) {
        addDataTask(new SetWeatherUnit(callback, weatherUnit));
    }

    public static void setWorkoutRealtimeData(WorkoutRealtimeData realtimeData, BoolCallback callback) {
        addDataTask(new SetWorkoutRealtimeData(callback, realtimeData));
    }

    public static void setWorldClockCity(WorldClockCity cityClockOffset, BoolCallback callback) {
        addDataTask(new SetWorldClockCity(callback, cityClockOffset));
    }

    public static void setWorldClockCityAndCountry(WorldClockCityAndCountry model, BoolCallback callback) {
        addDataTask(new SetWorldClockCityAndCountry(callback, model));
    }

    public static void setWorshipCompassStyle(int index, BoolCallback callback) {
        addDataTask(new SetWorhipCompassStyle(callback, index));
    }

    public static void shutdownDevice(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.Shutdown));
    }

    public static void startBind(BoolCallback callback) {
        addDataTask(new StartBind(callback));
    }

    /**
     * Confirm binding with the device
     * @param uid   user id, hashed with MD5 before it is sent
     */
    public static void startConfirmBind(String uid, BoolCallback callback) {
        // The device receives the 16-character MD5 of the uid, never the raw uid.
        String encryptedKey = SecurityUtils.md5_16(uid);
        // If hashing fails, the callback gets code 823 and nothing is queued.
        if (encryptedKey == null) {
            BleLog.e("Uid cannot be encrypted to MD5");
            callback.onFail(823);
            return;
        }
        addDataTask(new StartConfirmBind(callback, encryptedKey));
    }

    /**
     * Starts the connection exception monitor. A monitor already running is stopped first.
     * @param callback  receives the type of connection exception.
     */
    public static synchronized void startConnectionExceptionMonitor(ConnectionExceptionCallback callback) {
        // Only one callback is held, so any running monitor is stopped first and its callback
        // dropped.
        if (BluetoothSDK.connectionExceptionCallback != null) {
            stopConnectionExceptionMonitor();
        }
        // A scan still running from earlier is cancelled before monitoring begins.
        if (isScanning()) {
            stopScan();
        }
        BluetoothSDK.connectionExceptionCallback = callback;
        isMonitoringConnectionException = true;
        // Failure counting restarts from zero for the new monitor.
        connectedFailCount = 0;
    }

    public static void startLSBind(UserInfo userInfo, long watchfaceId, BindCallback callback) {
        // Each call builds its own BindHandler rather than queuing a data task.
        BindHandler handler = new BindHandler(watchfaceId);
        handler.start(userInfo, callback);
    }

    public static void startQRCodeBind(BoolCallback callback) {
        addDataTask(new StartQRCodeBind(callback));
    }

    public static void startLordanixBind(BoolCallback callback) {
        addDataTask(new StartLordanixBind(callback));
    }

    public static void startLordanixBindWithoutConfirm(BoolCallback callback) {
        addDataTask(new StartLordanixBindWithoutConfirm(callback));
    }

    public static void startSpO2Monitoring(BoolCallback callback) {
        Task task = new ControlSpO2(callback, true);
        // SpO2 start and stop are queued as Urgent, unlike the other setters, which keep the
        // task's default priority.
        task.setPriority(Task.Priority.Urgent);
        addDataTask(task);
    }

    /**
     * Stopping connection exception monitoring should be a pair of startConnectionExceptionMonitor.
     */
    public static synchronized void stopConnectionExceptionMonitor() {
        // stopScan cancels only when a scan is running, so this is harmless when idle.
        stopScan();
        isMonitoringConnectionException = false;
        connectedFailCount = 0;
        connectionExceptionCallback = null;
    }

    public static void stopPushingQjsCustomWatchface() {
        // Both stop methods terminate the single shared manager, so either one ends whatever
        // transfer it is running.
        lordanixFileManager.terminate();
    }

    public static void stopPushingQjsOnlineWatchface() {
        lordanixFileManager.terminate();
    }

    public static synchronized void stopScan() {
        if (isScanning()) {
            manager.cancelScan();
        }
    }

    public static void stopSpO2Monitoring(BoolCallback callback) {
        Task task = new ControlSpO2(callback, false);
        task.setPriority(Task.Priority.Urgent);
        addDataTask(task);
    }

    /**
     * Stop workout
     */
    public static void stopWorkout(BoolCallback callback) {
        setWorkoutAction(null,
                WorkoutAction.STOP,
                255,
                callback);
    }

    /**
     * Pause workout
     */
    public static void suspendWorkout(BoolCallback callback) {
        setWorkoutAction(null,
                WorkoutAction.SUSPEND,
                255,
                callback);
    }

    public static void switchLordanixWatchfaceBy(String fileName, BoolCallback callback) {
        addDataTask(new SetWatchfaceName(callback, fileName));
    }

    public static void switchWatchfaceBy(int id, BoolCallback callback) {
        // The id becomes the background style of a new FaceScreen; every other field keeps its
        // default.
        FaceScreen faceScreen = new FaceScreen();
        faceScreen.setBackgroundStyle(id);
        addDataTask(new SetFaceScreen(callback, faceScreen));
    }

    public static void switchWatchfaceForLS(long id, BoolCallback callback) {
        addDataTask(new SetWatchfaceID(callback, id));
    }

    public static void syncPhoneSchedules(List<PhoneScheduleEvent> events, @NonNull BoolCallback callback) {
        // This starts itself directly instead of going through the data task queue.
        new SyncPhoneSchedules(events, callback).start();
    }

    /**
     * Forwards a characteristic value update to all registered listeners.
     */
    public static void notifyCharacteristicValueUpdated(String serviceUUID, String characteristicUUID, byte[] value) {
        callbackAllCharacteristicValueUpdatedListeners(serviceUUID, characteristicUUID, value);
    }

    private static void trySettingMTU(int mtu) {
        Device device = getConnectedDevice();
        if (device == null) {
            BleLog.i("Connected device is null");
            return;
        }
        // Negotiates the MTU on the connected device. Whether it succeeds or gives up, it ends by
        // posting 10030, so connection setup always completes.
        BleManager.getInstance().setMtu(device, mtu, new MtuChangedCallback() {
            @Override
            public void onMtuChanged(int mtuValue) {
                BleLog.i("成功设置MTU：" + mtuValue);
                int defaultValue = 512;
                // The payload size is capped at 512 whatever the device grants.
                int newValue = Math.min(defaultValue, mtuValue);
                BleLog.i("重新设置MTU大小：" + newValue);
                // Each write is split into chunks 3 bytes smaller than the MTU, for example 247
                // gives 244, and 517 is capped to 512 and gives 509.
                BleManager.getInstance().setSplitWriteNum(newValue - 3);
                Message m = getEventHandler().obtainMessage();
                m.what = 10030; // connect success
                getEventHandler().sendMessage(m);
            }

            @Override
            public void onSetMTUFailure(BleException exception) {
                BleLog.i("onSetMTUFailure:" + exception);
                int min = 23; // smallest BLE MTU
                // On failure the request is retried at half the size while that stays above 23.
                // Starting from 512 this tries 256, 128, 64 and 32, then stops because 16 is too
                // small.
                int defaultMTU = mtu / 2;
                if (defaultMTU > min) {
                    retrySetMtu(defaultMTU);
                } else {
                    // After giving up, the link stays at the default MTU and is still reported as
                    // connected.
                    BleLog.w("设置MTU失败");
                    Message m = getEventHandler().obtainMessage();
                    m.what = 10030; // connect success
                    getEventHandler().sendMessage(m);
                }
            }
        });
    }

    public static void turnOnBTSwitchWithOption(boolean enable, BoolCallback callback) {
        addDataTask(new TurnOnBTSwitchWithOption(callback, enable));
    }

    public static void notifyConnectionState(boolean isConnected) {
        callbackAllConnectionStateListeners(isConnected);
    }

    /**
     * 检查当前设备是否可连接
     */
    public static void checkDeviceConnectable() {
        checkDeviceWhetherCanBeConnected();
    }

    public static void checkDeviceFound() {
        checkDeviceWhetherCanBeFound();
    }

    /**
     * 通知连接成功
     */
    public static void notifyConnectSuccess() {
        connectSuccess();
    }

    public static void getAiRecord(ActivityHead head, BytesCallback callback) {
        doGetAiRecord(head, callback);
    }

    public static void getHeartRate(ActivityHead head, HeartratesCallback callback) {
        doGetHeartRate(head, callback);
    }

    public void cleanAllTasks() {
        DataManager.getInstance().cleanAllTasks();
    }

    /**
     * Drives connection setup and monitoring through message codes. Each case must keep its
     * removeMessages calls so that a success and a failure cannot both be acted on.
     */
    public static final class SDKEventHandler extends Handler {

        public SDKEventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 10070: { // check whether the device can be connected
                    // Checks run only while disconnected, while monitoring is on and while a
                    // target MAC is pending.
                    if (isConnected() || isConnecting()) {
                        break;
                    }
                    if (!isMonitoringConnectionException()) {
                        break;
                    }

                    // 当前准备连接的设备不可为空
                    String toConnectMac = BluetoothSDK.getPendingConnectMac();
                    if (toConnectMac == null) {
                        break;
                    }

                    int connectedFailCount = getConnectedFailCount();
                    // Fewer than 3 failures triggers another connectability check. At 3 the
                    // callback is told once and the count restarts at zero.
                    if (connectedFailCount < 3) {
                        checkDeviceConnectable();
                    } else {
                        ConnectionExceptionCallback callback = BluetoothSDK.getConnectionExceptionCallback();
                        if (callback != null) {
                            callback.onMultipleConnectionFailed();
                        }
                        setConnectedFailCount(0);
                    }
                    break;
                }
                case 10050: { // check whether the device can be found
                    if (isConnected() || isConnecting()) {
                        break;
                    }
                    if (!isMonitoringConnectionException()) {
                        break;
                    }

                    // 当前准备连接的设备不可为空
                    String toConnectMac = BluetoothSDK.getPendingConnectMac();
                    if (toConnectMac == null) {
                        break;
                    }
                    int scanNotFoundCount = getScanNotFoundCount();
                    // The same pattern applies here, but it gives up after 2 scans fail to find
                    // the device.
                    if (scanNotFoundCount < 2) {
                        checkDeviceFound();
                    } else {
                        ConnectionExceptionCallback callback = BluetoothSDK.getConnectionExceptionCallback();
                        if (callback != null) {
                            callback.onDeviceNotFound();
                        }
                        setScanNotFoundCount(0);
                    }
                    break;
                }
                case 9001: { // notify success
                    String characteristicUUID = msg.getData().getString("uuid");
                    List characteristics = msg.getData().getParcelableArrayList("list");
                    Device device = msg.getData().getParcelable("device");
                    BleLog.i("Notify success:" + characteristicUUID);
                    // The first entry is dropped and the rest passed on. A null or empty list is
                    // passed through unchanged.
                    if (characteristics != null && characteristics.size() > 0) {
                        characteristics.remove(0);
                    }
                    notifyDeviceCharacteristics(device, characteristics);
                    break;
                }
                case 9004: { // notify failed
                    String characteristicUUID = msg.getData().getString("uuid");
                    List characteristics = msg.getData().getParcelableArrayList("list");
                    Device device = msg.getData().getParcelable("device");
                    BleLog.i("Notify failed:" + characteristicUUID);
                    // A failure on any single characteristic fails the whole connection with code
                    // 509.
                    connectFail(509);
                    break;
                }
                case 9002: { // notify all success
                    BleLog.i("Notify all success");
                    // MTU negotiation starts only after every notification is enabled, delayed by
                    // 100 ms.
                    getEventHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retrySetMtu(BluetoothSDK.getMaxMTU());
                        }
                    },100);
                    break;
                }
                case 10030: { // connect success
                    // A failure already queued is discarded so it cannot undo this success.
                    getEventHandler().removeMessages(10031);
                    notifyConnectSuccess();
                    break;
                }
                case 10031: { // connect failed
                    // Pending notification steps are removed so setup does not continue after the
                    // failure.
                    getEventHandler().removeMessages(9002);
                    getEventHandler().removeMessages(9004);
                    getEventHandler().removeMessages(9001);
                    connectFail(20);
                    break;
                }
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Watchdog that reports a lost connection through the event handler's 10031 message. The
     * no-argument Handler constructor binds it to the calling thread's Looper, so it must be
     * created on a thread that has one.
     */
    public static final class ConnectionDog extends Handler {
        private boolean disconnectionIsCalled = false;

        public ConnectionDog(int i) {
            this();
        }

        private ConnectionDog() {}

        public void disconnectCallbackNormal() {
            // Marks that a disconnect was already reported, so the delayed 2 message logs instead
            // of sending 10031 again.
            disconnectionIsCalled = true;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Connecting counts as alive, so an attempt in progress is not reported as a
                    // loss.
                    boolean connected = isConnected() || isConnecting();
                    if (connected) {
                        sendEmptyMessageDelayed(5, 1000);
                        return;
                    }
                    BleLog.i("Dog tells me Bluetooth is disconnected");
                    // The flag is cleared before 2 is scheduled, so only a call to
                    // disconnectCallbackNormal within the next 500 ms suppresses the second 10031.
                    disconnectionIsCalled = false;
                    sendEmptyMessageDelayed(2, 500);
                    getEventHandler().sendEmptyMessage(10031);
                    break;
                }
                case 2: {
                    if (!disconnectionIsCalled) {
                        BleLog.i("Connection watch dog send: BluetoothMsg.CONNECT_TIMEOUT");
                        // Setting the flag here makes this branch fire once per check.
                        disconnectionIsCalled = true;
                        getEventHandler().sendEmptyMessage(10031);
                    } else {
                        BleLog.i("Disconnection callback normally");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        public void startWatching() {
            // Runs the first check on the next loop pass rather than inside this call.
            sendEmptyMessageDelayed(1, 0);
        }
    }
}
