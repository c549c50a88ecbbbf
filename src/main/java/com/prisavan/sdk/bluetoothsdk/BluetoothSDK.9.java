package com.prisavan.sdk.bluetoothsdk;
import android.location.Location;

import androidx.annotation.NonNull;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AGpsDataShouldUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AvailableStorageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DrinkWaterRecordsChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.EndRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAgentRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAnswerRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiHealthAnalysisRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiMeetingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiTranslateRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfacePreviewRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfaceRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GoalUpdatedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LookingForPhoneCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MusicEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RealtimeHeartrateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RequestGpsLocationCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffWithMessageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetCustomWatchfaceCallback;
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
import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEventFilter;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.CustomWatchfaceHandler;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ResetDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAIAgents;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiAgentResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiAnswerResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiAnswerToVoiceResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiCommandResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiHealthAnalysisResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiMeetingResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiSubscriptionInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiTranslateResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiVoicePlayResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiWatchfaceResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAiWatchfaceResultFinal;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAlarms;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAllDrinkWaterRecords;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetAppStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetBTSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetBluetoothName;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetBrightness;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetClientState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetCollectedAllahIndexs;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetContacts;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetContacts2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetCurrentGpsLocation;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetCustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceBullets;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetDeviceMapAuthCode;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetGpsInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetLocation;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiAgent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiMeetingContent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AppStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceBullet;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppSendInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutAction;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.RawOpusStreamSendCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.RawOpusStreamSender;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.SendRawOpusStreamPacket;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import java.util.List;

/**
 * This is a static facade over the SDK. Connection, bind and characteristic listeners live in the
 * lists below. All other listeners are kept by the DataManager singleton. Device operations are
 * either queued through addDataTask or addVoidDataTask, or created and start()ed directly.
 */
public class BluetoothSDK {

    /**
     * These flags are static and shared across the whole process. Only _connecting is written
     * under a lock.
     */
    private static boolean _connecting = false;
    private static boolean _bonding = false;
    private static long _bondingStartTime = 0;
    private static boolean _bind = false;

    /**
     * These lists have no initializer here. They must be assigned before any add, remove or notify
     * call, because each of those calls dereferences them.
     */
    private static List<ConnectionStateCallback> connectionStateCallbackList;
    private static List<BindStateCallback> bindStateCallbackList;
    private static List<CharacteristicChangedCallback> characteristicValueUpdatedCallbackList;

    public static void removeCharacteristicValueUpdatedListener(CharacteristicChangedCallback callback) {

        // The break is required because remove() inside a for-each loop over the same list would
        // throw ConcurrentModificationException on the next iteration. Only the first matching
        // entry is removed, so a callback registered twice stays registered once.
        for (CharacteristicChangedCallback li : characteristicValueUpdatedCallbackList) {
            if (li == callback) {
                characteristicValueUpdatedCallbackList.remove(callback);
                break;
            }
        }
    }

    /**
     * Matching is by reference, as in removeCharacteristicValueUpdatedListener, and the same break
     * rule applies.
     */
    public static void removeConnectionStateListener(ConnectionStateCallback callback) {
        for (ConnectionStateCallback li : connectionStateCallbackList) {
            if (li == callback) {
                connectionStateCallbackList.remove(callback);
                break;
            }
        }
    }

    public static void removeDeviceAgpsShouldUpdateListener(@NonNull AGpsDataShouldUpdateCallback li) {
        // Listener lists for this and the following remove methods are owned by DataManager.
        // Removal follows its rules, not the loop used above.
        DataManager.getInstance().removeDeviceAgpsShouldUpdateListener(li);
    }

    public static void removeDeviceEventListener(final DeviceEventCallback cb) {
        DataManager.getInstance().removeDeviceEventCallback(cb);
    }

    public static void removeDeviceMusicStorageChangedListener(@NonNull AvailableStorageCallback cb) {
        DataManager.getInstance().removeDeviceMusicStorageChangedListener(cb);
    }

    public static void removeDeviceRequestGpsLocationListener(@NonNull RequestGpsLocationCallback li) {
        DataManager.getInstance().removeDeviceRequestGpsLocationListener(li);
    }

    public static void removeDrinkWaterRecordsChangedListener(@NonNull DrinkWaterRecordsChangedCallback cb) {
        DataManager.getInstance().removeDrinkWaterRecordsChangedCallback(cb);
    }

    public static void removeEndRecordingRequestListener(@NonNull EndRecordingRequestCallback cb) {
        DataManager.getInstance().removeEndRecordingRequestListener(cb);
    }

    public static void removeGenerateAiAgentRequestListener(@NonNull GenerateAiAgentRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiAgentRequestListener(cb);
    }

    public static void removeGenerateAiAnswerRequestListener(@NonNull GenerateAiAnswerRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiAnswerRequestListener(cb);
    }

    public static void removeGenerateAiHealthAnalysisRequestListener(@NonNull GenerateAiHealthAnalysisRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiHealthAnalysisRequestListener(cb);
    }

    public static void removeGenerateAiMeetingRequestListener(@NonNull GenerateAiMeetingRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiMeetingRequestListener(cb);
    }

    public static void removeGenerateAiTranslateRequestListener(@NonNull GenerateAiTranslateRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiTranslateRequestListener(cb);
    }

    public static void removeGenerateAiWatchfacePreviewRequestListener(@NonNull GenerateAiWatchfacePreviewRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiWatchfacePreviewRequestListener(cb);
    }

    public static void removeGenerateAiWatchfaceRequestListener(@NonNull GenerateAiWatchfaceRequestCallback cb) {
        DataManager.getInstance().removeGenerateAiWatchfaceRequestListener(cb);
    }

    public static void removeGoalUpdatedListener(@NonNull GoalUpdatedCallback cb) {
        DataManager.getInstance().removeGoalUpdatedCallback(cb);
    }

    public static void removeHeartrateValueChangedCallback(IntValueChangedCallback cb) {
        DataManager.getInstance().removeHeartrateValueChangedCallback(cb);
    }

    public static void removeLookingForPhoneListener(final LookingForPhoneCallback cb) {
        DataManager.getInstance().removeLookingForPhoneCallback(cb);
    }

    public static void removeMusicEventListener(final MusicEventCallback cb) {
        DataManager.getInstance().removeMusicEventCallback(cb);
    }

    public static void removeRealtimeHeartrateListener(RealtimeHeartrateCallback cb) {
        DataManager.getInstance().removeRealtimeHeartrateCallback(cb);
    }

    public static void removeRealtimeSpo2UpdateListener(IntValueChangedCallback li) {
        DataManager.getInstance().removeRealtimeSpo2UpdateListener(li);
    }

    public static void removeRealtimeStressUpdateListener(IntValueChangedCallback cb) {
        DataManager.getInstance().removeRealtimeStressUpdateListener(cb);
    }

    public static void removeRingOffListener(final RingOffCallback cb) {
        DataManager.getInstance().removeRingOffCallback(cb);
    }

    public static void removeRingOffWithMessageListener(final RingOffWithMessageCallback cb) {
        DataManager.getInstance().removeRingOffWithMessageCallback(cb);
    }

    public static void removeSpO2MonitorStatusChangedCallback(@NonNull SpO2MonitorStatusChangedCallback cb) {
        DataManager.getInstance().removeSpO2MonitorStatusChangedCallback(cb);
    }

    public static void removeSpo2ValueChangedCallback(SpO2ValueChangedCallback cb) {
        DataManager.getInstance().removeSpo2ValueChangedCallback(cb);
    }

    public static void removeStartRecordingRequestListener(@NonNull StartRecordingRequestCallback cb) {
        DataManager.getInstance().removeStartRecordingRequestListener(cb);
    }

    public static void removeStressValueChangedCallback(IntValueChangedCallback cb) {
        DataManager.getInstance().removeStressValueChangedCallback(cb);
    }

    public static void removeUnitUpdateListener(@NonNull UnitUpdateCallback cb) {
        DataManager.getInstance().removeUnitUpdateListener(cb);
    }

    public static void removeWatchfaceIdChangedCallback(WatchfaceIdChangedCallback callback) {
        DataManager.getInstance().removeWatchfaceIdChangedCallback(callback);
    }

    public static void removeWatchfaceNameChangedCallback(WatchfaceNameChangedCallback cb) {
        DataManager.getInstance().removeWatchfaceNameChangedCallback(cb);
    }

    public static void removeWeatherUnitUpdateListener(@NonNull WeatherUnitUpdateCallback li) {
        DataManager.getInstance().removeWeatherUnitUpdateListener(li);
    }

    public static void removeWhatsAppDeviceEventListener(WhatsAppDeviceEventCallback cb) {
        DataManager.getInstance().removeWhatsAppDeviceEventListener(cb);
    }

    /**
     * This is the only remove method that is synchronized. It locks the BluetoothSDK class, which
     * is the same monitor setConnecting uses.
     */
    public static synchronized void removeWorkoutRealtimeDataUpdatedListener(final WorkoutRealtimeDataUpdatedCallback cb) {
        DataManager.getInstance().removeWorkoutRealtimeDataUpdatedCallback(cb);
    }

    public static void removeWorkoutStatusChangedCallback(@NonNull WorkoutStatusChangedCallback cb) {
        DataManager.getInstance().removeWorkoutStatusChangedCallback(cb);
    }

    /**
     * 向已连接设备的8003特征写入应答数据
     */
    public static boolean reponseToDevice(byte[] payload) {
        Device device = getConnectedDevice();
        if (device == null) {
            return false;
        } else {
            // The write goes to characteristic 8003 under service 6006. The callbacks do nothing,
            // so the outcome of the write is never reported to the caller.
            BleManager.getInstance().write(device, "00006006-0000-1000-8000-00805f9b34fb", "00008003-0000-1000-8000-00805f9b34fb", payload, true, true, 0L, new com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {
                }

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                }
            });
            // True means only that a device was connected and the write was issued. It does not
            // mean the device received the data.
            return true;
        }
    }

    /**
     * 重置设备
     */
    public static void resetDevice(BoolCallback callback) {
        addDataTask(new ResetDevice(callback));
    }

    public static void resumeWorkout(BoolCallback callback) {
        // Resume reuses setWorkoutAction with these fixed arguments, like the other workout
        // actions.
        setWorkoutAction(null, WorkoutAction.RESUME, 0xff, callback);
    }

    /**
     * 将数据作为8006特征值变化通知所有监听者
     */
    public static void s(byte[] value) {
        // The value is handed only to local listeners, as if the device had sent an 8006
        // notification. Nothing is written over Bluetooth.
        callbackAll8006ChangedListeners("00006006-0000-1000-8000-00805f9b34fb", "00008006-0000-1000-8000-00805f9b34fb", value);
    }

    /**
     * 发送原始opus流
     * @param data 原始Opus流
     * @param callback 回调
     */
    public static void sendRawOpusStream(byte[] data, RawOpusStreamSendCallback callback) {
        // This goes through the RawOpusStreamSender singleton, not the task queue. The outcome is
        // reported to callback.
        RawOpusStreamSender.getInstance().send(data, callback);
    }

    /**
     * 发送原始opus流数据包
     */
    public static void sendRawOpusStreamPacket(byte[] data) {
        // A single packet goes through the void task queue, so it takes its place in order among
        // other queued tasks.
        addVoidDataTask(new SendRawOpusStreamPacket(data));
    }

    /**
     * 同步发送原始opus流
     * @param data 原始Opus流
     */
    public static int sendRawOpusStreamSync(byte[] data) {
        // This blocks the caller and returns the sender's int result unchanged.
        return RawOpusStreamSender.getInstance().sendSync(data);
    }

    /**
     * 发送WhatsApp信息
     * @param sendInfo WhatsAppSendInfo
     */
    public static void sendWhatsAppInfo(WhatsAppSendInfo sendInfo) {
        // The check skips building the log string when printing is off. The info object itself is
        // the queued task.
        if (BleLog.isPrint) {
            BleLog.i("BluetoothSDK 发送 WhatsApp信息：" + sendInfo);
        }
        addVoidDataTask(sendInfo);
    }

    /**
     * 智能体返回
     *
     * @param uuid      ID
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiAgentResult(String uuid, int errorCode, String text) {
        // This is started directly rather than queued. The same holds for the answer, voice,
        // command, health, meeting, translate and voice-play results below.
        new SetAiAgentResult(uuid, errorCode, text).start();
    }

    /**
     * 智能体列表
     */
    public static void setAiAgents(List<AiAgent> list, BoolCallback callback) {
        addDataTask(new SetAIAgents(callback, list));
    }

    /**
     * 对话返回
     *
     * @param uuid      ID
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiAnswerResult(String uuid, int errorCode, String text) {
        new SetAiAnswerResult(uuid, errorCode, text).start();
    }

    public static void setAiAnswerToVoiceResult(int errorCode, String text) {
        new SetAiAnswerToVoiceResult(errorCode, text).start();
    }

    /**
     * 本地控制指令返回
     *
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiCommandResult(List<Integer> codeList, int errorCode, String text) {
        new SetAiCommandResult(codeList, errorCode, text).start();
    }

    public static void setAiHealthAnalysisResult(HealthAnalysisResult analysisResult, int errorCode, String text) {
        new SetAiHealthAnalysisResult(analysisResult, errorCode, text).start();
    }

    /**
     * 会议返回
     *
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiMeetingResult(int totalPackets, AiMeetingContent content, int errorCode, String text) {
        new SetAiMeetingResult(totalPackets, content, errorCode, text).start();
    }

    /**
     * 订阅信息
     */
    public static void setAiSubscriptionInfo(int timeType, long startDate, long endDate, int subscription) {
        // Unlike the other AI results, this one and the watchface results go through the void task
        // queue.
        addVoidDataTask(new SetAiSubscriptionInfo(timeType, startDate, endDate, subscription));
    }

    /**
     * 翻译返回
     *
     * @param errorCode 错误码
     * @param text      内容
     */
    public static void setAiTranslateResult(String uuid, int errorCode, String text) {
        new SetAiTranslateResult(uuid, errorCode, text).start();
    }

    public static void setAiVoicePlayResult(int errorCode, String result) {
        new SetAiVoicePlayResult(errorCode, result).start();
    }

    public static void setAiWatchfaceResult(String uuid, int errorCode, String text) {
        // The intermediate watchface result is queued. setAiWatchfaceResultFinal queues the
        // closing one with the same uuid.
        addVoidDataTask(new SetAiWatchfaceResult(uuid, errorCode, text));
    }

    public static void setAiWatchfaceResultFinal(String uuid, int errorCode, String text) {
        addVoidDataTask(new SetAiWatchfaceResultFinal(uuid, errorCode, text));
    }

    /**
     * 设置闹钟
     */
    public static void setAlarms(List<Alarm> alarmList, BoolCallback callback) {
        // Alarms, drink records and contacts are started directly instead of queued. The callback
        // carries the result.
        new SetAlarms(callback, alarmList).start();
    }

    public static void setAllDrinkWaterRecords(List<DrinkWaterRecord> recordList, @NonNull BoolCallback callback) {
        new SetAllDrinkWaterRecords(callback, recordList).start();
    }

    public static void setAppStatus(AppStatus appStatus) {
        addVoidDataTask(new SetAppStatus(appStatus));
    }

    public static void setBTSwitch(boolean enable, BoolCallback callback) {
        // The bonding flag is cleared before the switch task is queued. It stays cleared even if
        // the task later fails.
        setBonding(false);
        addDataTask(new SetBTSwitch(callback, enable));
    }

    public static void setBind(boolean bind) {
        // The flag is stored before any listener runs, so listeners already see the new value.
        // Listeners are called even when the value has not changed.
        _bind = bind;
        // The loop is index-based and reads size() on every pass. A listener added during dispatch
        // is therefore also notified, and one removed during dispatch may cause the next listener
        // to be skipped, without a ConcurrentModificationException.
        for (int i = 0; i < bindStateCallbackList.size(); i++) {
            bindStateCallbackList.get(i).onBindStateChange(bind);
        }
    }

    private static void setBonding(boolean value) {
        // The start time is recorded only when bonding begins. Clearing the flag leaves the last
        // start time in place, so _bondingStartTime is meaningful only while _bonding is true.
        if (value) {
            _bondingStartTime = System.currentTimeMillis();
        }
        _bonding = value;
    }

    public static void setBrightness(int percent, BoolCallback callback) {
        addDataTask(new SetBrightness(callback, percent));
    }

    public static void setClientState(boolean open, BoolCallback callback) {
        addDataTask(new SetClientState(callback, open));
    }

    public static void setCollectedAllahIndexs(List<Boolean> booleanList, BoolCallback callback) {
        addDataTask(new SetCollectedAllahIndexs(callback, booleanList));
    }

    public static void setCommandLogEnable(boolean isOn) {
        // This is a process-wide switch that affects command logging for every caller.
        BleLog.isCommandPrintOn = isOn;
    }

    /**
     * The monitor is the BluetoothSDK class, shared with removeWorkoutRealtimeDataUpdatedListener.
     * The other state flags are written without it.
     */
    private static synchronized void setConnecting(boolean value) {
        _connecting = value;
    }

    public static void setContacts(List<Contact> contactList, @NonNull BoolCallback callback) {
        new SetContacts(contactList, callback).start();
    }

    /**
     * 联系人列表
     */
    public static void setContacts2(List<Contact> contactList, @NonNull BoolCallback callback) {
        new SetContacts2(contactList, callback).start();
    }

    public static void setCustomWatchface(CustomWatchface watchface, SetCustomWatchfaceCallback callback) {
        // The full watchface goes through CustomWatchfaceHandler. Widgets alone are queued as a
        // plain task in setCustomWatchfaceWidgets.
        CustomWatchfaceHandler.setCustomWatchface(watchface, callback);
    }

    public static void setCustomWatchfaceWidgets(CustomWatchface customWatchface, BoolCallback callback) {
        addDataTask(new SetCustomWatchface(callback, customWatchface));
    }

    public static void setDeviceBluetoothName(String name, BoolCallback callback) {
        addDataTask(new SetBluetoothName(callback, name));
    }

    /**
     * 重要通知
     */
    public static void setDeviceBullets(boolean fastTransfer, List<DeviceBullet> bullets, BoolCallback callback) {
        // The fastTransfer flag is passed to the task as given.
        addDataTask(new SetDeviceBullets(callback, fastTransfer, bullets));
    }

    /**
     * 实时上报所处经纬度
     */
    public static void setDeviceCurrentGpsLocation(Location location, BoolCallback callback) {
        // This sends an Android Location object. setDeviceGpsLocation sends raw latitude,
        // longitude and timestamp instead.
        addDataTask(new SetCurrentGpsLocation(callback, location));
    }

    public static void setDeviceEventFilter(DeviceEventFilter eventFilter) {
        // The filter is held by DataManager. This class keeps no copy of it.
        DataManager.getInstance().setEventFilter(eventFilter);
    }

    /**
     * 同步国家码、语言码
     *
     * @param countryCode 国家码
     * @param languageCode 语言码
     */
    public static void setDeviceGpsInfo(String countryCode, String languageCode, BoolCallback callback) {
        addDataTask(new SetGpsInfo(callback, countryCode, languageCode));
    }

    public static void setDeviceGpsLocation(double latitude, double longitude, long timestamp, BoolCallback callback) {
        addDataTask(new SetLocation(callback, latitude, longitude, timestamp));
    }

    public static void setDeviceMapAuthCode(@NonNull String userId, @NonNull String mapAuthCode, BoolCallback callback) {
        // Both strings are marked NonNull and are passed to the task as given.
        addDataTask(new SetDeviceMapAuthCode(callback, userId, mapAuthCode));
    }

}
