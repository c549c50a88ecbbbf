package com.prisavan.sdk.bluetoothsdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectionExceptionCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BluetoothStateBroadcastReceiver;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BondHandler;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.ReconnectHandler;
import com.prisavan.sdk.bluetoothsdk.core.callback.GattCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.scan.ScanRuleConfig;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CreateBondCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HrvsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PAIsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PasscodeCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemoveBondCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWatchfaceByName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActivityNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDevicePasscode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetDevicePasscodeAndSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartrates;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetPAIs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepPoints;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSports;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.PushMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDevicePasscode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDevicePasscodeAndSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetRecordToTextResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetWorkoutAction;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNum;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Hrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PAI;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutAction;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LSUtils;
import com.prisavan.sdk.bluetoothsdk.slifi.transfer.LordanixPushFileManager;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaCallback;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothSDK {
    private static Application application;
    private static final int WL_PROTOCOL_VERSION_THRESHOLD = 100;
    private static final long CONNECT_TIMEOUT = 20000;

    private static String mVersion = "2.5.4.126";

    private static BleManager manager = BleManager.getInstance();
    private static SDKEventHandler eventHandler = new SDKEventHandler(Looper.getMainLooper());
    private static ConnectionDog connectionDog = new ConnectionDog(0);
    private static BondHandler bondHandler = new BondHandler();
    private static ReconnectHandler reconnectHandler = new ReconnectHandler();

    private static String toConnectMac = null;
    private static int connectedFailCount = 0;

    private static int scanNotFoundCount = 0;

    private static CharacteristicChangedCallback characteristicChangedCallback;

    private static List<CharacteristicChangedCallback> characteristicValueUpdatedCallbackList;

    private static boolean isMonitoringConnectionException = false;

    private static ConnectCallback connectCallback;
    private static ConnectionExceptionCallback connectionExceptionCallback;
    private static List<CharacteristicChangedCallback> c8002ChangedCallbackList;
    private static List<ConnectionStateCallback> connectionStateCallbackList;
    private static List<CharacteristicChangedCallback> c8004ChangedCallbackList;
    private static List<BindStateCallback> bindStateCallbackList;
    private static List<CharacteristicChangedCallback> c8006ChangedCallbackList;
    private static GattCallback gattCallback;

    private static boolean _connecting = false;
    private static boolean _disconnecting = false;
    private static boolean _scanning = false;
    private static boolean _bonding = false;
    private static long _bondingStartTime = 0;
    private static boolean _bind = false;

    private static volatile int sLastKnownProtocolVersion = 0;

    private static int maxMTU = 128;

    private static final LordanixPushFileManager lordanixFileManager = new LordanixPushFileManager();

    /**
     * Only a transition to OFF triggers a disconnect. It fires when a device is still connected,
     * or when the adapter came from TURNING_OFF even though no connection is reported, so state
     * left over from the shutdown is dropped either way.
     */
    private static final BroadcastReceiver bluetoothBroadcastReceiver = new BluetoothStateBroadcastReceiver() {
        @Override
        public void onStateChanged(Context context, BluetoothState current, BluetoothState previous) {
            if (BluetoothState.OFF == current) {
                if (isConnected()) {
                    disconnectWithoutClean();
                } else {
                    if (previous == BluetoothState.TURNING_OFF) {
                        disconnectWithoutClean();
                    }
                }
            }
        }
    };

    /**
     * Uses a 30 s timeout (30 * 1000 ms).
     */
    public static synchronized void connect(@NonNull String mac, @NonNull ConnectCallback callback) {
        connect(mac, 30 * 1000, callback);
    }

    /**
     * Defaults isScan to true, so the bonding flag is raised for the duration of the bond.
     */
    public static void createBond(@NonNull CreateBondCallback callback) {
        createBond(callback, true);
    }

    public static void delWatchfaceBy(int id, BoolCallback callback) {
        addDataTask(new DeleteWatchface(callback, id));
    }

    /**
     * Each of the five kinds (sports, sleeps, heart rates, HRVs, PAIs) is reported exactly once.
     * It gets the fetched list, or an empty list when its count is zero or its own fetch fails.
     * Only a failure of the initial count request reaches onFail, and then none of the five are
     * reported.
     */
    public static void getActivityData(@NonNull ActivityDataCallback activityDataCallback) {
        SportsCallback sportsCallback = new SportsCallback() {
            @Override
            public void onSuccess(List<Sport> t) {
                activityDataCallback.onSports(t);

            }

            @Override
            public void onFail(int errorType) {
                // A failed sports fetch still answers with an empty list, so a caller waiting for
                // all five categories is not left hanging.
                activityDataCallback.onSports(new ArrayList<>());

            }
        };

        SleepPointsCallback sleepPointsCallback = new SleepPointsCallback() {
            @Override
            public void onSuccess(List<SleepPoint> t) {
                // Raw sleep points are grouped into Sleep records before delivery, so the caller
                // never sees SleepPoint values.
                List<Sleep> sleeps = Sleep.addUp(t);
                activityDataCallback.onSleeps(sleeps);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onSleeps(new ArrayList<>());
            }
        };

        HeartratesCallback heartrateallback = new HeartratesCallback() {
            @Override
            public void onSuccess(List<Heartrate> t) {
                activityDataCallback.onHeartrates(t);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onHeartrates(new ArrayList<>());
            }
        };

        HrvsCallback hrvsCallback = new HrvsCallback() {
            @Override
            public void onSuccess(List<Hrv> t) {
                activityDataCallback.onHrvs(t);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onHrvs(new ArrayList<>());
            }
        };

        PAIsCallback paisCallback = new PAIsCallback() {
            @Override
            public void onSuccess(List<PAI> t) {
                activityDataCallback.onPais(t);
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onPais(new ArrayList<>());
            }
        };

        ActivityNumCallback activityNumCallback = new ActivityNumCallback() {
            @Override
            public void onSuccess(ActivityNum t) {
                BleLog.i("ActivityNumCallback: " + t);
                // Counts of zero or below skip the device request and answer at once with an empty
                // list. Categories may therefore arrive in any order, some synchronously and some
                // later.
                if (t.getSportNum() > 0) {
                    addDataTask(new GetSports(t.getSportNum(), sportsCallback));
                } else {
                    activityDataCallback.onSports(new ArrayList<>());
                }

                if (t.getSleepNum() > 0) {
                    addDataTask(new GetSleepPoints(t.getSleepNum(), sleepPointsCallback));
                } else {
                    activityDataCallback.onSleeps(new ArrayList<>());
                }

                if (t.getHeartrateNum() > 0) {
                    addDataTask(new GetHeartrates(t.getHeartrateNum(), heartrateallback));
                } else {
                    activityDataCallback.onHeartrates(new ArrayList<>());
                }

                if (t.getHrvNum() > 0) {
                    addDataTask(new GetHrv(t.getHrvNum(), hrvsCallback));
                } else {
                    activityDataCallback.onHrvs(new ArrayList<>());
                }

                if (t.getPaiNum() > 0) {
                    addDataTask(new GetPAIs(t.getPaiNum(), paisCallback));

                } else {
                    activityDataCallback.onPais(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int errorType) {
                activityDataCallback.onFail(errorType);
            }
        };
        addDataTask(new GetActivityNum(activityNumCallback));
    }

    public static void getDevicePasscode(StringValueCallback stringValueCallback) {
        addDataTask(new GetDevicePasscode(stringValueCallback));
    }

    /**
     * Returns false whenever no connection is reported. When connected, the connected device is
     * assumed to be non-null.
     */
    @SuppressLint("MissingPermission")
    public static boolean isBonded() {
        if (!isConnected())
            return false;

        Device connectedDevice = getConnectedDevice();
        return isBonded(connectedDevice.getDevice());
    }

    public static void pushMessage(SocialMessage socialMessage, BoolCallback callback) {
        addDataTask(new PushMessage(callback, socialMessage));
    }

    /**
     * Uses a 30 s timeout and passes the work to the reconnect handler.
     */
    public static synchronized void reconnect(@NonNull String mac, @NonNull ConnectCallback callback) {
        reconnect(mac, 30 * 1000, callback);
    }

    @RequiresPermission("android.permission.BLUETOOTH_ADMIN")
    public static void removeBond(@NonNull RemoveBondCallback callback) {
        Device device = getConnectedDevice();
        // Requires both a connected device and its platform BluetoothDevice; otherwise fails with
        // 13 without touching the bond.
        if (device != null && device.getDevice() != null) {
            BleLog.d("BluetoothSDK: remove bond");
            bondHandler.removeBond(device.getDevice(), callback);
        } else {
            callback.onFail(13);
        }
    }

    /**
     * Each MAC is reported at most once per scan. Devices the phone is already connected to are
     * reported first, from onStarted. Scan hits whose MAC was already seen, including those
     * connected devices, are then dropped in onResult.
     */
    public static synchronized void scan(long scanTimeOut, String deviceName, String deviceMac, boolean isFilterWlTransfer, ScanCallback callBack) {
        ScanRuleConfig.Builder builder = new ScanRuleConfig.Builder()
                .setScanTimeOut(scanTimeOut);

        if (isFilterWlTransfer) {
            // With this filter on, only devices advertising one of these two 16-bit service UUIDs
            // are kept. Both are written in full on the standard Bluetooth base UUID.
            builder.setServiceUuids(new UUID[]{
                    UUID.fromString("00006006-0000-1000-8000-00805f9b34fb"),
                    UUID.fromString("0000fd35-0000-1000-8000-00805f9b34fb"),
            });
        }

        // A null name or MAC leaves that criterion unfiltered.
        if (deviceName != null) {
            builder.setDeviceName(true, deviceName);
        }

        if (deviceMac != null) {
            builder.setDeviceMac(deviceMac);
        }

        ScanRuleConfig scanRuleConfig = builder.build();

        BleManager.getInstance().initScanRule(scanRuleConfig);

        List<Device> connectedDevice = manager.getPhoneConnectedDevice();

        // Devices already connected to the phone are reported alongside the scan results
        Map<String, Boolean> exists = new HashMap<>();
        List<Device> _connectedDevice = new ArrayList<>();
        for (int i = 0; i < connectedDevice.size(); ++i) {
            Device device = connectedDevice.get(i);
            // Connected devices with a null or empty MAC, or a repeated MAC, are left out, so they
            // are never reported from onStarted.
            if (TextUtils.isEmpty(device.getMac()) || exists.containsKey(device.getMac())) continue;
            exists.put(device.getMac(), true);
            _connectedDevice.add(device);
        }

        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onFinished(List<Device> list) {
                BleLog.d("Scan finish...");
                // The scanner's list is changed in place, so a null is replaced and any non-null
                // list given here must be mutable.
                if (list == null) list = new ArrayList<>();
                list.addAll(_connectedDevice);

                // The same map served the live dedupe in onResult. Clearing it lets the finish
                // list be deduplicated from scratch, including the connected devices just
                // appended.
                exists.clear();
                List<Device> _other = new ArrayList<>();
                for (int i = 0; i < list.size(); ++i) {
                    Device device = list.get(i);
                    if (device.getMac() == null) continue;
                    if (exists.containsKey(device.getMac())) continue;
                    exists.put(device.getMac(), true);
                    _other.add(device);
                }

                for (int i = _other.size() - 1; i >= 0; --i) {
                    list.add(0, _other.get(i));
                }

                stopScanning();

                if (callBack != null)
                    callBack.onFinished(list);
            }

            @Override
            public void onResult(Device device) {
                if (device.getMac() == null) return;
                if (exists.containsKey(device.getMac())) return;
                exists.put(device.getMac(), true);

                callBack.onResult(device);
            }

            @Override
            public void onStarted(boolean fromConnection) {
                callBack.onStarted(fromConnection);
                for (Device d: _connectedDevice) {
                    callBack.onResult(d);
                }
            }
        };

        // The scanning flag is set before the scan is started and is cleared via stopScanning when
        // the scan finishes.
        setScanning(true);
        BleManager.getInstance().scan(scanCallback);
    }

    public static void setDevicePasscode(String passcode, BoolCallback callback) {
        addDataTask(new SetDevicePasscode(callback, passcode));
    }

    /**
     * This result is sent by starting the task directly rather than through addDataTask.
     */
    public static void setRecordToTextResult(String tid, int code, String result, boolean success) {
        new SetRecordToTextResult(tid, code, result, success).start();
    }

    private static void setWorkoutAction(WorkoutType workoutType, WorkoutAction action, int paceMins, BoolCallback setWorkoutActionCallback) {
        addDataTask(new SetWorkoutAction(setWorkoutActionCallback, action, workoutType, paceMins));
    }

    public static void starWlOta(byte[] bytes, final WlOtaCallback otaCallback) {
        WlOtaManager.getInstance().starWlOta(bytes, otaCallback);
    }

    public static void startWorkout(WorkoutType workoutType, BoolCallback callback) {
        setWorkoutAction(workoutType, WorkoutAction.START, 0, callback);
    }

    public static void startWorkoutForLS(int lsTypeValue, BoolCallback callback) {
        // The LS integer is mapped to a WorkoutType, with null passed as the second argument. The
        // result is used as is for the START action.
        WorkoutType workoutType = LSUtils.workoutTypeFromIntValue(lsTypeValue, null);
        setWorkoutAction(workoutType, WorkoutAction.START, 0, callback);
    }

    public static void writeData(byte[] data, String serviceUUID, String characterUUID, WriteCallback writeCallback) {
        // Defaults: logging on and a delay of 100.
        writeData(data, serviceUUID, characterUUID, true, 100, writeCallback);
    }

    /**
     * The checks and the connect run on the main-looper handler, not on the calling thread. So
     * reading and setting the connecting flag happens in one order, while the synchronized keyword
     * only covers the posting. Error codes delivered here: 400 when permission is missing, 22
     * while a connect is in progress, 24 while a disconnect is in progress, and 500 when the
     * manager throws.
     */
    public static synchronized void connect(@NonNull String mac, long connectionTimeOut, @NonNull ConnectCallback callback) {
        BleLog.i("connect by mac: " + mac);
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isPermissionGranted()) {
                    // Permission failure also clears the connecting flag, so a later connect is
                    // not blocked by a stale true value.
                    setConnectingState(false);

                    if (callback != null) {
                        callback.onFail(400);
                    }
                } else if (isConnecting()) {
                    if (callback != null) {
                        callback.onFail(22);
                    }
                } else if (isDisconnecting()) {
                    if (callback != null) {
                        callback.onFail(24);
                    }
                } else {
                    // The connecting flag is set before the manager call, so a second connect
                    // posted behind this one is rejected with 22.
                    setConnectingState(true);
                    try {
                        getBleManager().connect(mac, connectionTimeOut, getGattCallback(callback));
                    } catch (Exception e) {
                        callback.onFail(500);
                        BleLog.e("Failed to connect by mac: " + mac + ": " + e);
                    }
                }
            }
        });
    }

    /**
     * The bonding flag is set only when isScan is true. Both outcomes clear it before the caller
     * is told, so the flag is never left set after the callback runs. Without a connected platform
     * device the call fails with 13 and no bond is attempted.
     */
    public static void createBond(@NonNull CreateBondCallback localCallback, boolean isScan) {
        Device device = getConnectedDevice();
        if (device != null && device.getDevice() != null) {
            if (isScan) {
                setBonding(true);
            }
            CreateBondCallback callback = new CreateBondCallback() {
                @Override
                public void onSuccess() {
                    cancelBonding();
                    localCallback.onSuccess();
                }

                @Override
                public void onFail(int i) {
                    cancelBonding();
                    localCallback.onFail(i);
                }
            };

            BleLog.d("BluetoothSDK: create bond");
            bondHandler.startBond(device.getDevice(), callback);
        } else {
            localCallback.onFail(13);
        }
    }

    public static synchronized void reconnect(@NonNull String mac, long connectionTimeOut, @NonNull ConnectCallback callback) {
        reconnectHandler.reconnect(mac, connectionTimeOut, callback);
    }

    public static void starWlOta(String path, final WlOtaCallback otaCallback) {
        WlOtaManager.getInstance().starWlOta(path, otaCallback);
    }

    public static void startWorkout(WorkoutType type, int paceMins, BoolCallback callback) {
        setWorkoutAction(type, WorkoutAction.START, paceMins, callback);
    }

    /**
     * A null connected device fails at once with 13 and writes nothing. Every onWriteSuccess
     * report is forwarded as onSuccess, whatever its current and total values. A write failure is
     * mapped to 1010 and the exception is only logged.
     */
    public static void writeData(byte[] data, String serviceUUID, String characterUUID,
                                 boolean isShowLog, long delayTime, WriteCallback callback) {
        Device device = getConnectedDevice();
        if (device == null) {
            callback.onFail(13);
        } else {
            BleManager.getInstance().write(device, serviceUUID, characterUUID, data,
                    isShowLog, true, delayTime, new com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            BleLog.e("writeData error:" + exception);
                            callback.onFail(1010);
                        }
                    });
        }
    }

    public static void delWatchfaceBy(String fileName, BoolCallback callback) {
        DeleteWatchfaceByName deleteWatchfaceByName = new DeleteWatchfaceByName(callback, fileName);
        // The timeout is set before the task is queued, so it is in effect from the moment the
        // task runs.
        deleteWatchfaceByName.setTimeout(60);
        addDataTask(deleteWatchfaceByName);
    }

    public static void getDevicePasscode(PasscodeCallback stringValueCallback) {
        addDataTask(new GetDevicePasscodeAndSwitch(stringValueCallback));
    }

    /**
     * Unlike the two-argument overload, this passes an explicit action and true to the task.
     */
    public static void pushMessage(SocialMessage socialMessage, int action, BoolCallback callback) {
        addDataTask(new PushMessage(callback, socialMessage, action, true));
    }

    public static void setDevicePasscode(boolean enabled, String passcode, BoolCallback callback) {
        addDataTask(new SetDevicePasscodeAndSwitch(callback, enabled, passcode));
    }

    public static void setRecordToTextResult(String tid, int code, String result) {
        new SetRecordToTextResult(tid, code, result).start();
    }

    public static void setWorkoutAction(SetWorkoutAction.SetWorkoutActionParam param, BoolCallback setWorkoutActionCallback) {
        addDataTask(new SetWorkoutAction(setWorkoutActionCallback, param));
    }

    public static void startWorkoutForLS(int lsTypeValue, int paceMins, BoolCallback callback) {
        WorkoutType workoutType = LSUtils.workoutTypeFromIntValue(lsTypeValue, null);
        setWorkoutAction(workoutType, WorkoutAction.START, paceMins, callback);
    }

    /**
     * Uses the same 30 s default as the MAC overload.
     */
    public static synchronized void connect(@NonNull Device device, @NonNull ConnectCallback callback) {
        connect(device, 30 * 1000, callback);
    }

    /**
     * BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed MAC, so the
     * caller must pass a valid address.
     */
    @SuppressLint("MissingPermission")
    public static boolean isBonded(String mac) {
        BluetoothDevice device = manager.getBluetoothAdapter().getRemoteDevice(mac);
        return isBonded(device);
    }

    /**
     * Same rules as the MAC overload: the work is posted to the main looper and fails with 400,
     * 22, 24 or 500 in the same order.
     */
    public static synchronized void connect(@NonNull Device device, long connectionTimeOut, @NonNull ConnectCallback callback) {
        BleLog.i("connect by device:" + device.getName() + "," + device.getMac());
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isPermissionGranted()) {
                    setConnectingState(false);

                    if (callback != null) {
                        callback.onFail(400);
                    }
                } else if (isConnecting()) {
                    if (callback != null) {
                        callback.onFail(22);
                    }
                } else if (isDisconnecting()) {
                    if (callback != null) {
                        callback.onFail(24);
                    }
                } else {
                    setConnectingState(true);
                    try {
                        getBleManager().connect(device, connectionTimeOut, getGattCallback(callback));
                    } catch (Exception e) {
                        callback.onFail(500);
                        BleLog.e("Failed to connect by device:" + device.getName() + "," + device.getMac() + ": " + e);
                    }
                }
            }
        });
    }

    /**
     * Only BOND_BONDED counts. A device that is still bonding, or a null device, reports false.
     */
    @SuppressLint("MissingPermission")
    public static boolean isBonded(BluetoothDevice bd) {
        if (bd == null) return false;
        return bd.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    @SuppressLint("MissingPermission")
    public static void removeBond(@NonNull BluetoothDevice device, @NonNull RemoveBondCallback callback) {
        bondHandler.removeBond(device, callback);
    }

    @SuppressLint("MissingPermission")
    public static void removeBond(@NonNull String mac, @NonNull RemoveBondCallback callback) {
        // The MAC must be a valid address, as getRemoteDevice rejects malformed strings.
        BluetoothDevice device = manager.getBluetoothAdapter().getRemoteDevice(mac);
        bondHandler.removeBond(device, callback);
    }
}
