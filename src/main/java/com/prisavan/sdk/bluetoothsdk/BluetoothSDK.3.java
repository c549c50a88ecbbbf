package com.prisavan.sdk.bluetoothsdk;
import android.app.Application;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectionExceptionCallback;
import com.prisavan.sdk.bluetoothsdk.callback.DisconnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BluetoothStateBroadcastReceiver;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.BondHandler;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.ReconnectHandler;
import com.prisavan.sdk.bluetoothsdk.core.callback.GattCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffWithMessageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SpO2MonitorStatusChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SpO2ValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StartRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UnitUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WatchfaceIdChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WatchfaceNameChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WeatherUnitUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WhatsAppDeviceEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutRealtimeDataUpdatedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutStatusChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ControlDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelAlbumFiles;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelAllAlbumFiles;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelAllQuickReplies;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelBPs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelBlood;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelDevicePasscode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelHeartrates;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelHrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelPAIs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelQuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelSleepPoints;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelSports;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelStress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelVO2maxs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DelWorkouts;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllAlarms;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllDrinkWaterRecords;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllReminderEvents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllReminders;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteAllWorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteDrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWorldClockCities;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.DeleteWorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.RawOpusStreamSender;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import java.util.List;

public class BluetoothSDK {

    private static Application application;

    private static BleManager manager = BleManager.getInstance();

    /**
     * Every posted runnable and message runs on the main thread, which keeps connection-state
     * changes in the order they were posted.
     */
    private static SDKEventHandler eventHandler = new SDKEventHandler(Looper.getMainLooper());

    private static BondHandler bondHandler = new BondHandler();

    private static ReconnectHandler reconnectHandler = new ReconnectHandler();

    /**
     * MAC that the exception monitor scans for and reconnects to. A disconnect clears it.
     */
    private static String toConnectMac = null;

    private static CharacteristicChangedCallback characteristicChangedCallback;

    private static List<CharacteristicChangedCallback> c8002ChangedCallbackList;

    private static List<CharacteristicChangedCallback> c8004ChangedCallbackList;

    private static List<CharacteristicChangedCallback> c8006ChangedCallbackList;

    private static List<CharacteristicChangedCallback> characteristicValueUpdatedCallbackList;

    private static List<ConnectionStateCallback> connectionStateCallbackList;

    private static List<BindStateCallback> bindStateCallbackList;

    private static GattCallback gattCallback;

    private static ConnectCallback connectCallback;

    private static ConnectionExceptionCallback connectionExceptionCallback;

    /**
     * Counts connect attempts that failed with error code 20 during monitoring. Capped at 3 by
     * checkDeviceWhetherCanBeConnected.
     */
    private static int connectedFailCount = 0;

    /**
     * Counts monitor scans that did not find the pending MAC. Capped at 2 by
     * checkDeviceWhetherCanBeFound.
     */
    private static int scanNotFoundCount = 0;

    private static boolean isMonitoringConnectionException = false;

    /**
     * Listeners are called in insertion order. Because size() is read on every pass, a listener
     * added during dispatch is also called in the same pass.
     */
    private static void callbackAllConnectionStateListeners(boolean isConnected) {
        for (int i = 0; i < connectionStateCallbackList.size(); i++) {
            connectionStateCallbackList.get(i).onConnectionStateChange(isConnected);
        }
    }

    private static void callbackAllCharacteristicValueUpdatedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < characteristicValueUpdatedCallbackList.size(); i++) {
            characteristicValueUpdatedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    private static void callbackAll8006ChangedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < c8006ChangedCallbackList.size(); i++) {
            c8006ChangedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    private static void callbackAll8004ChangedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < c8004ChangedCallbackList.size(); i++) {
            c8004ChangedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    private static void callbackAll8002ChangedListeners(String address, String serviceUuid, byte[] data) {
        for (int i = 0; i < c8002ChangedCallbackList.size(); i++) {
            c8002ChangedCallbackList.get(i).onCharacteristicChanged(address, serviceUuid, data);
        }
    }

    public static CharacteristicChangedCallback getCharacteristicChangedCallback() {
        return characteristicChangedCallback;
    }

    public static ConnectCallback getConnectCallback() {
        return connectCallback;
    }

    public static int getConnectedFailCount() {
        return connectedFailCount;
    }


    public static void cancelRawOpusStreamSend() {
        RawOpusStreamSender.getInstance().cancel();
    }

    /**
     * <h1>检测连接异常，若蓝牙关闭，会回调onBluetoothDisable方法</h1>
     */
    public synchronized static void checkConnectionException() {
        // A disabled adapter is reported directly even when monitoring is off. Otherwise message
        // 10050 is posted only while monitoring and with a callback set. This is the same code a
        // missed scan reposts, so the check re-enters the monitor loop.
        if (!isBluetoothEnabled()) {
            if (connectionExceptionCallback != null) {
                connectionExceptionCallback.onBluetoothDisable();
            }
        } else if (isMonitoringConnectionException) {
            if (connectionExceptionCallback != null) {
                Message message = eventHandler.obtainMessage();
                message.what = 10050;
                eventHandler.sendMessage(message);
            }
        }
    }

    /**
     * Reconnect step of the exception monitor. A success resets the failure counter to 0. Only
     * error code 20 increments it and reposts message 10070 to try again. Any other code neither
     * counts nor retries, so the loop stops there.
     */
    private static void checkDeviceWhetherCanBeConnected() {
        if (isMonitoringConnectionException) {
            if (isConnected()) {
                connectedFailCount = 0;
            } else {
                // With the counter starting at 0, at most three connect attempts are made before
                // retries stop until something resets the counter.
                if (connectedFailCount < 3) {
                    connect(toConnectMac, new ConnectCallback() {
                        @Override
                        public void onSuccess(Device device) {
                            setConnectedFailCount(0);
                        }

                        @Override
                        public void onFail(int errCode) {
                            if (errCode == 20) {
                                setConnectedFailCount(getConnectedFailCount() + 1);
                                Message message = getEventHandler().obtainMessage();
                                message.what = 10070;
                                getEventHandler().sendMessage(message);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Scan step of the exception monitor. Each scan that misses the pending MAC increments the
     * counter and reposts message 10050, giving at most two misses. A hit resets the counter and
     * moves on to the connectability check.
     */
    private static void checkDeviceWhetherCanBeFound() {
        if (isMonitoringConnectionException) {
            if (scanNotFoundCount < 2) {
                scan(4L, null, null, new ScanCallback() {
                    @Override
                    public void onStarted(boolean success) {
                    }

                    @Override
                    public void onResult(Device device) {
                    }

                    @Override
                    public void onFinished(List<Device> scanResultList) {
                        // Monitoring is checked again because it may have been stopped while the
                        // scan was running.
                        if (isMonitoringConnectionException()) {
                            String mac = getPendingConnectMac();
                            // With no pending MAC nothing is counted or reposted, so the monitor
                            // loop ends here.
                            if (mac != null && !mac.equals("")) {
                                boolean hasDevice = false;
                                for (Device device : scanResultList) {
                                    // Results without a MAC are skipped. The comparison ignores
                                    // case, so upper-case and lower-case forms of the same address
                                    // match.
                                    if (device.getMac() != null && !device.getMac().equals("")) {
                                        if (device.getMac().equalsIgnoreCase(getPendingConnectMac())) {
                                            hasDevice = true;
                                            break;
                                        }
                                    }
                                }
                                if (hasDevice) {
                                    setScanNotFoundCount(0);
                                    checkDeviceConnectable();
                                } else {
                                    setScanNotFoundCount(getScanNotFoundCount() + 1);
                                    Message message = getEventHandler().obtainMessage();
                                    message.what = 10050;
                                    getEventHandler().sendMessage(message);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    public synchronized static void cleanScanCallback() {
        manager.cleanScanCallback();
    }

    public static void clear8002ChangedListeners() {
        c8002ChangedCallbackList.clear();
    }

    public static void clear8004ChangedListeners() {
        c8004ChangedCallbackList.clear();
    }

    public static void clear8006ChangedListeners() {
        c8006ChangedCallbackList.clear();
    }

    public static void clearBindStateListeners() {
        bindStateCallbackList.clear();
    }

    public static void clearCharacteristicValueUpdatedListeners() {
        characteristicValueUpdatedCallbackList.clear();
    }

    public static void clearConnectionStateListeners() {
        connectionStateCallbackList.clear();
    }

    /**
     * The result of the device-side clear arrives only through the callback, after the queued task
     * runs.
     */
    public static void clearDeviceData(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.ClearData));
    }

    /**
     * Runs on the main looper. Order: stop the watchdog's disconnect callback, clear the
     * connecting flag, drop any connected device, report the error once, clear the callback, and
     * only then tell state listeners about the disconnect.
     */
    public static void connectFail(final int errCode) {
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                getConnectionDog().disconnectCallbackNormal();
                setConnectingState(false);
                Device device = getConnectedDevice();
                if (device != null) {
                    getBleManager().disconnect(device);
                }
                if (getConnectCallback() != null) {
                    BleLogHelper.appendAndLog(new StringBuilder("disconnect callback:"), errCode);
                    getConnectCallback().onFail(errCode);
                }
                clearConnectCallback();
                BleLog.i("callbackAllConnectionStateListeners: false");
                notifyConnectionState(false);
            }
        });
    }

    public static void connectProfiles() {
        bondHandler.connectProfiles();
    }

    /**
     * Success handling waits 1000 ms before reading the connected device. If none is returned by
     * then, all links are dropped and the attempt is turned into a failure with code 13.
     */
    private static void connectSuccess() {
        eventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getConnectionDog().startWatching();
                setConnectingState(false);
                Device device = getConnectedDevice();
                if (device == null) {
                    BleLog.e("connect success but get null device");
                    getBleManager().disconnectAllDevice();
                    connectFail(13);
                } else {
                    DataManager.getInstance().setDevice(device);
                    setConnectTarget(device.getMac());
                    if (getConnectCallback() != null) {
                        BleLog.i("connect success callback");
                        getConnectCallback().onSuccess(getConnectedDevice());
                    }
                    // Listeners get the live connection state of the device, not a forced true,
                    // because the link can drop during the delay.
                    notifyConnectionState(getBleManager().isConnected(device));
                    // The connect callback is cleared after onSuccess so later connection events
                    // cannot report success or failure to it a second time.
                    clearConnectCallback();
                }
            }
        }, 1000L);
    }

    /**
     * disconnect bluetooth, don't unbind profiles
     */
    public synchronized static void disconnect(DisconnectCallback callback) {
        BleLog.i("disconnect is called");
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                // A disconnect during a pending connect releases the connect attempt and reports
                // code 404 through connectFail, so the pending ConnectCallback gets an answer
                // instead of waiting.
                if (isConnecting()) {
                    getBleManager().releaseAllConnecting("disconnect while connecting");
                    setConnectingState(false);
                    connectFail(404);
                }
                // Clearing the target MAC and both retry counters means the exception monitor does
                // not reconnect to or rescan for this device after an explicit disconnect.
                clearToConnectMac();
                setConnectedFailCount(0);
                setScanNotFoundCount(0);
                if (isConnected()) {
                    try {
                        getBleManager().disconnectAllDevice();
                    } catch (Exception e) {
                        BleErrorLogUtils.logError("disconnect error: ", e);
                    }
                }
                DataManager.getInstance().setDevice(null);
                // The protocol version goes back to 0 together with unbinding the device from
                // DataManager, so nothing from this device carries over to the next connection.
                setLastKnownProtocolVersion(0);
            }
        });
        eventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, 200L);
    }

    public static void disableBluetooth() {
        manager.disableBluetooth();
    }

    /**
     * Sent as a control task through DataManager, unlike disconnect, which tears the link down
     * through BleManager.
     */
    public static void disconnectOnlyBt(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.DisconnectBt));
    }

    public static void disconnectProfiles() {
        bondHandler.disconnectProfiles();
    }

    /**
     * Sends the reminder with whatever id it already holds, with no id lookup on the device.
     */
    public static void addReminderV2(Reminder reminder, BoolCallback callback) {
        addDataTask(new EditReminder(callback, CRUD.Create, reminder));
    }

    /**
     * Asks the device for a free id first and overwrites the reminder's id with it. If that lookup
     * fails, the same error code goes to the caller and no task is queued.
     */
    public static void addReminder(Reminder reminder, BoolCallback callback) {
        getAlarmOrReminderAvailableID(new IntValueCallback() {
            @Override
            public void onSuccess(int id) {
                reminder.setId(id);
                addDataTask(new EditReminder(callback, CRUD.Create, reminder));
            }

            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    /**
     * Queues the same DeleteReminder task as delReminderBy, so alarms and reminders share one id
     * space for deletion.
     */
    public static void delAlarmBy(int id, @NonNull BoolCallback callback) {
        addDataTask(new DeleteReminder(callback, id));
    }

    public static void delAllAlarms(@NonNull BoolCallback callback) {
        addDataTask(new DeleteAllAlarms(callback));

    }

    public static void delAllQuickReplies(BoolCallback callback) {
        addDataTask(new DelAllQuickReplies(callback));
    }

    public static void delAllReminder(BoolCallback callback) {
        addDataTask(new DeleteAllReminders(callback));
    }

    public static void delAllReminderEvents(ReminderType reminderType, BoolCallback callback) {
        addDataTask(new DeleteAllReminderEvents(reminderType, callback));
    }

    /**
     * 删除所有的世界时钟城市
     */
    public static void delAllWorldClockCities(BoolCallback callback) {
        addDataTask(new DeleteAllWorldClockCity(callback));
    }

    /**
     * 删除所有的世界时钟城市和国家信息
     */
    public static void delAllWorldClockCitiesAndCountries(BoolCallback callback) {
        // Queues the same task as delAllWorldClockCities.
        addDataTask(new DeleteAllWorldClockCity(callback));
    }

    /**
     * 删除所有血压记录
     */
    public static void delBPs(BoolCallback callback) {
        addDataTask(new DelBPs(callback));
    }

    public static void delBlood(BoolCallback callback) {
        addDataTask(new DelBlood(callback));
    }


    /**
     * 删除手表中的所有照片或视频文件
     *
     * @param callback 操作结果回调
     */
    public static void delDeviceAlbumAllFiles(BoolCallback callback) {
        addDataTask(new DelAllAlbumFiles(callback));
    }

    /**
     * 删除手表中的照片或视频文件
     *
     * @param fileIndexes 要删除的文件索引号
     * @param callback    操作结果回调
     */
    public static void delDeviceAlbumFiles(List<Integer> fileIndexes, BoolCallback callback) {
        addDataTask(new DelAlbumFiles(callback, fileIndexes));
    }

    public static void delDevicePasscode(BoolCallback callback) {
        addDataTask(new DelDevicePasscode(callback));
    }

    public static void delHeartrates(BoolCallback callback) {
        addDataTask(new DelHeartrates(callback));
    }

    public static void delHrv(BoolCallback callback) {
        addDataTask(new DelHrv(callback));
    }

    public static void delPAIs(BoolCallback callback) {
        addDataTask(new DelPAIs(callback));
    }

    public static void delQuickReplyBy(int id, BoolCallback callback) {
        addDataTask(new DelQuickReply(callback, id));
    }

    public static void delReminderBy(int id, BoolCallback callback) {
        addDataTask(new DeleteReminder(callback, id));
    }

    public static void delSleepPoints(BoolCallback callback) {
        addDataTask(new DelSleepPoints(callback));
    }

    /**
     * Alias of delSleepPoints.
     */
    public static void delSleeps(BoolCallback callback) {
        delSleepPoints(callback);
    }

    public static void delSports(BoolCallback callback) {
        addDataTask(new DelSports(callback));
    }

    public static void delStress(BoolCallback callback) {
        addDataTask(new DelStress(callback));
    }

    public static void delVO2maxs(BoolCallback callback) {
        addDataTask(new DelVO2maxs(callback));
    }

    public static void delWorkouts(BoolCallback callback) {
        addDataTask(new DelWorkouts(callback));
    }

    public static void delWorldClockCities(List<Integer> cityIds, BoolCallback callback) {
        addDataTask(new DeleteWorldClockCities(callback, cityIds));
    }

    /**
     * 根据id删除世界时钟城市和国家信息
     */
    public static void delWorldClockCityAndCountryBy(int cityId, BoolCallback callback) {
        // Queues the same task as delWorldClockCityBy.
        addDataTask(new DeleteWorldClockCity(callback, cityId));
    }

    /**
     * 根据id删除对应的世界时钟城市
     */
    public static void delWorldClockCityBy(int cityId, BoolCallback callback) {
        addDataTask(new DeleteWorldClockCity(callback, cityId));
    }

    public static void deleteAllDrinkWaterRecords(@NonNull BoolCallback callback) {
        addDataTask(new DeleteAllDrinkWaterRecords(callback));
    }

    public static void deleteDrinkWaterRecord(int recordId, @NonNull BoolCallback callback) {
        addDataTask(new DeleteDrinkWaterRecord(callback, recordId));
    }

    public static void addRealtimeSpo2UpdateListener(IntValueChangedCallback callback) {
        DataManager.getInstance().addRealtimeSpo2UpdateListener(callback);
    }

    public static void addRealtimeStressUpdateListener(IntValueChangedCallback callback) {
        DataManager.getInstance().addRealtimeStressUpdateListener(callback);
    }

    public static void addRingOffListener(RingOffCallback callback) {
        DataManager.getInstance().addRingOffCallback(callback);
    }

    public static void addRingOffWithMessageListener(RingOffWithMessageCallback callback) {
        DataManager.getInstance().addRingOffWithMessageCallback(callback);
    }

    public static void addSpO2MonitorStatusChangedCallback(@NonNull SpO2MonitorStatusChangedCallback callback) {
        DataManager.getInstance().addSpO2MonitorStatusChangedCallback(callback);
    }

    /**
     * 监听实时血氧
     *
     * @param callback SpO2ValueChangedCallback
     */
    public static void addSpo2ValueChangedCallback(SpO2ValueChangedCallback callback) {
        DataManager.getInstance().addSpo2ValueChangedCallback(callback);
    }

    public static void addStartRecordingRequestListener(@NonNull StartRecordingRequestCallback callback) {
        DataManager.getInstance().addStartRecordingRequestListener(callback);
    }

    public static void addStressValueChangedCallback(IntValueChangedCallback callback) {
        DataManager.getInstance().addStressValueChangedCallback(callback);
    }

    public static void addUnitUpdateListener(@NonNull UnitUpdateCallback callback) {
        DataManager.getInstance().addUnitUpdateListener(callback);
    }

    /**
     * 向 DataManager 添加 VoidTask
     *
     * @param voidTask VoidTask
     */
    public static void addVoidDataTask(@NonNull VoidTask voidTask) {
        DataManager.getInstance().addVoidTask(voidTask);
    }

    public static void addWatchfaceIdChangedCallback(WatchfaceIdChangedCallback callback) {
        DataManager.getInstance().addWatchfaceIdChangedCallback(callback);
    }

    public static void addWatchfaceNameChangedCallback(WatchfaceNameChangedCallback callback) {
        DataManager.getInstance().addWatchfaceNameChangedCallback(callback);
    }

    public static void addWeatherUnitUpdateListener(@NonNull WeatherUnitUpdateCallback callback) {
        DataManager.getInstance().addWeatherUnitUpdateListener(callback);
    }

    public static void addWhatsAppDeviceEventListener(WhatsAppDeviceEventCallback callback) {
        DataManager.getInstance().addWhatsAppDeviceEventListener(callback);
    }

    public synchronized static void addWorkoutRealtimeDataUpdatedListener(WorkoutRealtimeDataUpdatedCallback callback) {
        DataManager.getInstance().addWorkoutRealtimeDataUpdatedCallback(callback);
    }

    public static void addWorkoutStatusChangedCallback(@NonNull WorkoutStatusChangedCallback callback) {
        DataManager.getInstance().addWorkoutStatusChangedCallback(callback);
    }

    /**
     * Listener lists are emptied before the managers are destroyed, so any dispatch during
     * teardown reaches no caller.
     */
    public static void destroy() {
        characteristicChangedCallback = null;
        c8002ChangedCallbackList.clear();
        c8004ChangedCallbackList.clear();
        c8006ChangedCallbackList.clear();
        characteristicValueUpdatedCallbackList.clear();
        gattCallback = null;
        connectionStateCallbackList.clear();
        bindStateCallbackList.clear();
        stopConnectionExceptionMonitor();
        DataManager.getInstance().destroy();
        manager.destroy();
        bondHandler.destroy();
        reconnectHandler.destroy();
        // A failure to unregister the Bluetooth state receiver is logged and swallowed, so destroy
        // still returns normally after the rest of the teardown.
        try {
            BluetoothStateBroadcastReceiver.unregister(application, bluetoothBroadcastReceiver);
        } catch (Exception e) {
            Log.e("BluetoothSDK", "destroy: ", e);
            BleLog.e("销毁注销通知异常: " + e);
        }
    }

}
