package com.prisavan.sdk.bluetoothsdk;
import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BluetoothStateBroadcastReceiver;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BondHandler;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.ReconnectHandler;
import com.prisavan.sdk.bluetoothsdk.core.callback.GattCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TimeFormatCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UnitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UserInfoCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.VO2maxsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WashHandReminderCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WearHabitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WeatherUnitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutRealtimeDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetTimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetUID;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetUserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVO2maxs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVO2maxsNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVersionForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetVolumn;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWalkieTalkieName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWashHandReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWatchfaceIDs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWearHabit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutPointCount;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutPoints;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorldClockCityIDs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorshipCompassStyle;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.NotifyAiMeetingHandling;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaControl;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.RawOpusStreamSender;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityHeadCallback;
import com.prisavan.sdk.bluetoothsdk.wl.channel.Wl1630NotifyRouter;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferCallback;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaFileInfo;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.models.V10CustomWatchfaceConfig;
import com.prisavan.sdk.bluetoothsdk.wl.task.GeActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 蓝牙SDK。
 */
public class BluetoothSDK {

    /**
     * 版本号
     */
    private static String mVersion = "2.5.4.126";

    private static Application application = null;

    private static BleManager manager = BleManager.getInstance();
    private static BondHandler bondHandler = new BondHandler();
    private static @NonNull ReconnectHandler reconnectHandler = new ReconnectHandler();
    /**
     * Null when no connection target is pending. Both getToConnectMac and getPendingConnectMac
     * return it.
     */
    private static @Nullable String toConnectMac = null;
    private static int connectedFailCount = 0;
    private static int scanNotFoundCount = 0;
    private static boolean isMonitoringConnectionException = false;
    private static boolean _connecting = false;
    private static boolean _disconnecting = false;
    private static boolean _scanning = false;
    private static boolean _bonding = false;
    /**
     * Wall-clock milliseconds. Read only by isBonding to expire a stale bonding flag.
     */
    private static long _bondingStartTime = 0;
    private static boolean _bind = false;
    /**
     * volatile so that isWlProtocol, which is not synchronized, sees the latest value written from
     * any thread.
     */
    private static volatile int sLastKnownProtocolVersion = 0;
    /**
     * Default used until init supplies the caller's value.
     */
    private static int maxMTU = 128;

    private static List<ConnectionStateCallback> connectionStateCallbackList;
    private static List<BindStateCallback> bindStateCallbackList;
    private static List<CharacteristicChangedCallback> c8002ChangedCallbackList;
    private static List<CharacteristicChangedCallback> c8004ChangedCallbackList;
    private static List<CharacteristicChangedCallback> c8006ChangedCallbackList;
    private static List<CharacteristicChangedCallback> characteristicValueUpdatedCallbackList;
    private static CharacteristicChangedCallback characteristicChangedCallback;
    private static ConnectCallback connectCallback;
    private static GattCallback gattCallback;


    /**
     * Like the other getters, this only queues a task. The answer arrives later through the
     * callback.
     */
    public static void getTimeFormat(TimeFormatCallback callback) {
        GetTimeFormat task = new GetTimeFormat(callback);
        addDataTask(task);
    }

    @Nullable
    public static String getToConnectMac() {
        return toConnectMac;
    }

    public static void getUID(StringValueCallback callback) {
        GetUID task = new GetUID(callback);
        addDataTask(task);
    }

    public static void getUnit(UnitCallback callback) {
        GetUnit task = new GetUnit(callback);
        addDataTask(task);
    }

    public static void getUserInfo(UserInfoCallback callback) {
        GetUserInfo task = new GetUserInfo(callback);
        addDataTask(task);
    }

    /**
     * Two round trips: the record count is read first, then only a non-zero count queues the
     * fetch. A count of 0 answers at once with an empty list and sends nothing more.
     */
    public static void getVO2maxs(final VO2maxsCallback callback) {
        IntValueCallback callback2 = new IntValueCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(int value) {
                // Zero means the device holds no records, so the GetVO2maxs request is skipped.
                if (value == 0) {
                    callback.onSuccess(new ArrayList<>());
                } else {
                    GetVO2maxs task = new GetVO2maxs(value, callback);
                    addDataTask(task);
                }
            }
        };
        GetVO2maxsNum task = new GetVO2maxsNum(callback2);
        addDataTask(task);
    }


    public static String getVersion() {
        return mVersion;
    }

    public static void getVersionForLS(BytesCallback callback) {
        GetVersionForLS task = new GetVersionForLS(callback);
        addDataTask(task);
    }

    public static void getVolumn(IntValueCallback callback) {
        GetVolumn task = new GetVolumn(callback);
        addDataTask(task);
    }

    public static void getWalkieTalkieName(final StringValueCallback callback) {
        GetWalkieTalkieName getWalkieTalkieName = new GetWalkieTalkieName(callback);
        addDataTask(getWalkieTalkieName);
    }

    public static void getWashHandReminder(@NonNull WashHandReminderCallback callback) {
        GetWashHandReminder task = new GetWashHandReminder(callback);
        addDataTask(task);
    }

    public static void getWatchfaceIDs(IntArrayCallback callback) {
        GetWatchfaceIDs task = new GetWatchfaceIDs(callback);
        addDataTask(task);
    }

    public static void getWearHabit(WearHabitCallback callback) {
        GetWearHabit task = new GetWearHabit(callback);
        addDataTask(task);
    }

    public static void getWeatherUnit(@NonNull WeatherUnitCallback callback) {
        GetWeatherUnit task = new GetWeatherUnit(callback);
        addDataTask(task);
    }

    public static void getWorkoutCount(IntValueCallback callback) {
        GetWorkoutCount task = new GetWorkoutCount(callback);
        addDataTask(task);
    }

    public static void getWorkoutPointCount(IntValueCallback callback) {
        GetWorkoutPointCount task = new GetWorkoutPointCount(callback);
        addDataTask(task);
    }

    /**
     * Same count-then-fetch pattern as getVO2maxs. Here any count of 0 or below yields two empty
     * lists, one for each list that WorkoutPointsCallback.onSuccess takes.
     */
    public static void getWorkoutPoints(final WorkoutPointsCallback callback) {
        getWorkoutPointCount(new IntValueCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(int value) {
                if (value <= 0) {
                    callback.onSuccess(new ArrayList<>(), new ArrayList<>());
                    return;
                }

                GetWorkoutPoints task = new GetWorkoutPoints(value, callback);
                addDataTask(task);
            }
        });
    }

    public static void getWorkoutRealtimeData(WorkoutRealtimeDataCallback callback) {
        GetWorkoutRealtimeData task = new GetWorkoutRealtimeData(callback);
        addDataTask(task);
    }

    public static void getWorkoutState(BoolValueCallback callback) {
        GetWorkoutState task = new GetWorkoutState(callback);
        addDataTask(task);
    }

    /**
     * Reads the workouts activity head first. Its package count and starting sequence then drive
     * getWorkoutsV2, and a count of 0 or below ends with an empty list.
     */
    public static void getWorkoutV2(final WorkoutsCallback callback) {
        GeActivityHead task = new GeActivityHead(ActivityDataType.WORKOUTS, new ActivityHeadCallback() {
            @Override
            public void onSuccess(ActivityHead head) {
                if (BleLog.isPrint) BleLog.i("getWorkoutV2: received head , packageCount=" + head.getPackageCount());
                if (head.getPackageCount() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                getWorkoutsV2(head.getPackageSeq(), head.getPackageCount(), callback);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        addDataTask(task);
    }

    /**
     * Count-then-fetch. Counts of 0 or below report an empty list without a second request.
     */
    public static void getWorkouts(final WorkoutsCallback callback) {
        getWorkoutCount(new IntValueCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(int value) {
                if (value <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }

                getWorkouts2(value, callback);
            }
        });
    }

    /**
     * The same startTime and endTime go to both the count request and the fetch, so the fetch
     * covers exactly the range that was counted.
     */
    public static void getWorkoutsForLS(final long startTime, final long endTime, final WorkoutsCallback callback) {
        getWorkoutsNumForLS(startTime, endTime, new WorkoutNumForLSCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(WorkoutNumForLS workoutNumForLS) {
                // Only an exact 0 short-circuits. Any other number, including a negative one, goes
                // on to getWorkoutsForLS2.
                if (workoutNumForLS.getWorkoutNum() == 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }

                getWorkoutsForLS2(startTime, endTime, workoutNumForLS, callback);
            }
        });
    }

    private static void getWorkoutsNumForLS(long startTime, long endTime, @NonNull WorkoutNumForLSCallback callback) {
        GetWorkoutNumForLS task = new GetWorkoutNumForLS(startTime, endTime, callback);
        addDataTask(task);
    }

    public static void getWorldClockCityIDs(IntArrayCallback callback) {
        GetWorldClockCityIDs task = new GetWorldClockCityIDs(callback);
        addDataTask(task);
    }

    public static void getWorshipCompassStyle(IntValueCallback callback) {
        GetWorshipCompassStyle task = new GetWorshipCompassStyle(callback);
        addDataTask(task);
    }


    public static boolean isMonitoringConnectionException() {
        return isMonitoringConnectionException;
    }

    /**
     * Sent as an OffCall social message. The number goes only into the content.
     */
    public static void hangUpCall(String title, String phone, BoolCallback callback) {
        SocialMessage socialMessage = new SocialMessage();
        socialMessage.setTitle(title); // 联系人
        socialMessage.setType(SocialType.OffCall.getValue());
        socialMessage.setTime(new Date().getTime());
        socialMessage.setContent(phone);
        pushMessage(socialMessage, callback);
    }

    /**
     * On API 31 and above both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted. Those runtime
     * permissions do not exist below API 31, so older versions always pass.
     */
    private static boolean hasPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 或更高版本
            boolean hasScanPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            boolean hasConnectPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            return hasScanPermission && hasConnectPermission;
        } else {
            // 低于 Android 12
            return true;
        }
    }

    public static BleManager getBleManager() {
        return manager;
    }

    /**
     * Unlike hangUpCall, the number is also set as the message's phone field, not only as its
     * content. Both use the current time in milliseconds.
     */
    public static void incommingCall(String title, String phone, BoolCallback callback) {
        SocialMessage socialMessage = new SocialMessage();
        socialMessage.setTitle(title); // 联系人
        socialMessage.setType(SocialType.IncomingCall.getValue());
        socialMessage.setTime(new Date().getTime());
        socialMessage.setContent(phone);
        socialMessage.setPhone(phone);
        pushMessage(socialMessage, callback);
    }

    /**
     * Must run before any other call. The callback lists only exist after it runs. Calling it
     * again creates fresh lists, which drops every listener registered so far.
     */
    public static void init(Application application, int maxMTU) {
        initCharacteristicChangedCallback();
        BluetoothSDK.application = application;

        connectionStateCallbackList = new ArrayList<>();
        bindStateCallbackList = new ArrayList<>();
        c8002ChangedCallbackList = new ArrayList<>();
        c8004ChangedCallbackList = new ArrayList<>();
        c8006ChangedCallbackList = new ArrayList<>();
        characteristicValueUpdatedCallbackList = new ArrayList<>();

        manager.init(application);
        manager.enableLog(true);
        // Connect timeout is 30000 ms and the per-operation timeout is 10000 ms.
        manager.setConnectOverTime(30000L);
        manager.setOperateTimeout(10000);

        bondHandler.init(application);
        reconnectHandler.init(application);
        // Overrides the default of 128 with the caller's value.
        BluetoothSDK.maxMTU = maxMTU;
        BleLog.i("BluetoothSDK -----> 初始化");
        // The Bluetooth state receiver is registered last, after the manager and handlers are
        // initialised.
        BluetoothStateBroadcastReceiver.register(application, bluetoothBroadcastReceiver);
    }


    /**
     * Fixed order for every notification. Value-updated listeners get it first, then the 8002,
     * 8004 or 8006 dispatch, then routing by service. That means one packet can reach both a
     * per-UUID list and a service handler.
     */
    private static void initCharacteristicChangedCallback() {
        Wl1630NotifyRouter.getInstance().installDefaultHandlers();
        characteristicChangedCallback = new CharacteristicChangedCallback() {
            @Override
            public void onCharacteristicChanged(String serviceId, String uuid, byte[] data) {
                if (BleLog.isCommandPrintOn) {
                    BleLog.i("onCharacteristicChanged");
                    BleLog.i("serviceId: " + serviceId);
                    BleLog.i("uuid:" + uuid);
                    BleLog.i("data:" + HexUtil.formatHexString(data));
                }
                notifyCharacteristicValueUpdated(serviceId, uuid, data);

                // The characteristic UUIDs are compared case-sensitively, so only the lower-case
                // form shown matches. The service IDs below are compared ignoring case.
                if (uuid.equals("00008002-0000-1000-8000-00805f9b34fb")) {
                    dispatch8002Changed(data);
                } else if (uuid.equals("00008004-0000-1000-8000-00805f9b34fb")) {
                    dispatch8004Changed(data);
                } else if (uuid.equals("00008006-0000-1000-8000-00805f9b34fb")) {
                    notifyCharacteristic8006Changed(data);
                }

                // Service 1530 goes to OTA and service 1630 goes to the WL router. Every other
                // service goes to DataManager. Each handler call is wrapped so that a throw is
                // logged and does not escape the notification callback.
                if (serviceId.equalsIgnoreCase("00001530-0000-1000-8000-00805f9b34fb")) {
                    // OTA
                    try {
                        OtaControl.getInstance().otaRecvData(data, uuid);
                    } catch (Exception e) {
                        BleErrorLogUtils.logError("Failed to call OtaControl.otaRecvData(): ", e);
                    }
                } else if (serviceId.equalsIgnoreCase("00001630-0000-1000-8000-00805f9b34fb")) {
                    // WL notify 统一由 Wl1630NotifyRouter 分发
                    if (!uuid.equalsIgnoreCase("00001632-0000-1000-8000-00805f9b34fb")) {
                        BleLog.w("initCharacteristicChangedCallback WL_OTA unexpected uuid=" + uuid);
                    } else {
                        try {
                            boolean consumed = Wl1630NotifyRouter.getInstance().dispatch(data);
                            // A false result means no router handler took the packet. It is logged
                            // with its length, 0 when data is null, and the router state.
                            if (!consumed) {
                                BleLog.w("WL1630 recv not consumed, uuid=" + uuid
                                        + ", len=" + (data == null ? 0 : data.length)
                                        + ", routerState=" + Wl1630NotifyRouter.getInstance().buildStateSummary());
                            }
                        } catch (Exception e) {
                            BleErrorLogUtils.logError("WL1630 recv dispatch error: ", e);
                        }
                    }
                } else {
                    DataManager.getInstance().receiveDeviceData(serviceId, uuid, data);
                }
            }
        };
    }

    /**
     * Replaces both the stored ConnectCallback and the shared gattCallback on every call. A
     * GattCallback from an earlier call still reports through connectFail.
     */
    private static @NonNull GattCallback initConnectCallback(ConnectCallback connectCallback) {
        BluetoothSDK.connectCallback = connectCallback;
        gattCallback = new GattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(Device bleDevice, BleException exception) {
                BleLog.e("连接失败：" + bleDevice.getName() + ", " + exception.toString());
                // Maps BleManager exception codes to SDK error codes: 100 becomes 20, 101 stays
                // 101, 103 becomes 9 and 99 becomes 22. Any other code becomes 500.
                int errorCode = 500;
                if (exception.getCode() == 100) {
                    errorCode = 20;
                } else if (exception.getCode() == 101) {
                    errorCode = 101;
                } else if (exception.getCode() == 103) {
                    errorCode = 9;
                } else if (exception.getCode() == 99) {
                    errorCode = 22;
                }
                connectFail(errorCode);
            }

            @Override
            public void onConnectSuccess(Device bleDevice, BluetoothGatt gatt, int status) {

                List<BluetoothGattService> serviceList = getBleManager().getBluetoothGattServices(bleDevice);
                if (serviceList == null) return;
                // A connection with no GATT services is torn down and reported as 502.
                if (serviceList.size() == 0) {
                    getBleManager().disconnectAllDevice();
                    connectFail(502);
                    return;
                }

                List<BluetoothGattCharacteristic> toNotifyChs = new ArrayList<>();
                for (int i = 0; i < serviceList.size(); i++) {
                    BluetoothGattService service = serviceList.get(i);
                    String serviceId = service.getUuid().toString();
                    BleLog.d("onConnectSuccess serviceId=" + serviceId);
                    serviceId.equals("00006006-0000-1000-8000-00805f9b34fb");
                    List<BluetoothGattCharacteristic> characteristicList = getBleManager().getBluetoothGattCharacteristics(service);
                    for (int j = 0; j < characteristicList.size(); j++) {
                        BluetoothGattCharacteristic _characteristic = characteristicList.get(j);
                        BleLog.d("onConnectSuccess BluetoothGattCharacteristic=" + _characteristic.getUuid());
                        // Only characteristics with the NOTIFY property are collected. A UUID seen
                        // under an earlier service is skipped, compared ignoring case, so each
                        // UUID is subscribed once.
                        boolean needNotify = (_characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
                        if (needNotify) {
                            boolean hasSameCharacteristic = false;
                            for (int k = 0; k < toNotifyChs.size(); k++) {
                                if (toNotifyChs.get(k).getUuid().toString().equalsIgnoreCase(_characteristic.getUuid().toString())) {
                                    hasSameCharacteristic = true;
                                    break;
                                }
                            }
                            if (!hasSameCharacteristic) {
                                toNotifyChs.add(_characteristic);
                            }
                        }
                    }
                }

                // No notifiable characteristic at all means the link is useless. It is
                // disconnected and reported as 505.
                if (toNotifyChs.size() == 0) {
                    getBleManager().disconnectAllDevice();
                    connectFail(505);
                    return;
                }
                // Queues what 10031 on the event handler 20000 ms from now. It is scheduled before
                // notifications are enabled.
                Message msg = getEventHandler().obtainMessage();
                msg.what = 10031;
                getEventHandler().sendMessageDelayed(msg, 20000);

                // Notifications are enabled 100 ms after service discovery. The list is attached
                // to the device first, so it can be read while the subscriptions are being set up.
                getEventHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bleDevice.setToNotifyCharacteristics(toNotifyChs);
                        notifyDeviceCharacteristics(bleDevice, toNotifyChs);
                    }
                }, 100);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, Device device, BluetoothGatt gatt, int status) {
                BleLog.i("BluetoothSDK disconnected:" + device.getName());
                BleLog.i("isActiveDisConnected:" + isActiveDisConnected);
                BleLog.i("status:" + status);
                // Every disconnect, active or not, stops notifications and reports code 13 through
                // connectFail.
                device.stopNotify();
                connectFail(13);
            }
        };
        return gattCallback;
    }

    public static void installWlCustomWatchfaceV10(
            @androidx.annotation.NonNull List<MediaFileInfo> files,
            @androidx.annotation.NonNull V10CustomWatchfaceConfig config,
            @Nullable WlMediaTransferCallback callback) {

        WlWatchfaceManager.getInstance().installCustomWatchfaceV10(
                files,
                config,
                callback
        );
    }

    public static boolean isBind() {
        return _bind;
    }

    public static boolean isBluetoothEnabled() {
        return manager.isBlueEnable();
    }

    /**
     * A bonding flag older than 18000 ms counts as not bonding. For example, bonding started at t
     * reads false from t + 18001 even while _bonding is still true.
     */
    public static boolean isBonding() {
        if (!_bonding) return false;
        long pastTime = System.currentTimeMillis() - _bondingStartTime;
        if (pastTime > 18000) return false;
        return true;
    }

    /**
     * Connected means BleManager reports a connected device. The connecting flag plays no part.
     */
    public static boolean isConnected() {
        return getConnectedDevice() != null;
    }

    /**
     * The connecting, disconnecting and scanning flags are read under the class lock. isBonding
     * and isBind read their flags without it.
     */
    public static synchronized boolean isConnecting() {
        return _connecting;
    }

    public static synchronized boolean isDisconnecting() {
        return _disconnecting;
    }

    public static boolean isLogEnable() {
        return BleLog.isPrint;
    }

    public static boolean isRawOpusStreamSending() {
        return RawOpusStreamSender.getInstance().isSending();
    }

    public static synchronized boolean isScanning() {
        return _scanning;
    }

    /**
     * Versions of 100 and above count as WL. The value starts at 0, so this is false until a
     * version has been recorded.
     */
    public static boolean isWlProtocol() {
        return sLastKnownProtocolVersion >= 100;
    }

    public static int getMaxMTU() {
        return maxMTU;
    }

    public static int getScanNotFoundCount() {
        return scanNotFoundCount;
    }

    @Nullable
    public static String getPendingConnectMac() {
        return toConnectMac;
    }

    /**
     * Only drops the stored reference. The GattCallback built by initConnectCallback stays
     * installed.
     */
    public static void clearConnectCallback() {
        connectCallback = null;
    }

    public static void setConnectedFailCount(int connectedFailCount) {
        BluetoothSDK.connectedFailCount = connectedFailCount;
    }

    public static void notifyAiMeetingHandling() {
        new NotifyAiMeetingHandling(9).start();
    }
}
