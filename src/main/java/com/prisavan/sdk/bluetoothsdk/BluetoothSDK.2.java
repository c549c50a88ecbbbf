package com.prisavan.sdk.bluetoothsdk;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.GattCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AGpsDataShouldUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActiveCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityDataForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityRealtimeDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerHandlerCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSettingUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSubscriptionInfoRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiVoicePlayRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiWatchfaceEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AppStatusRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AvailableStorageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BTStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryStateChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CameraOpCallback;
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
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LookingForPhoneCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MusicEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RealtimeHeartrateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RequestGpsLocationCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetSocialAppsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.Spo2Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StressCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditAlarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditDrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActiveForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetActivityNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetHeartratesForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSleepPointsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSpo2ForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetSportsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetStressForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Active;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import java.util.ArrayList;
import java.util.List;

/**
 * Static entry point to the SDK. The listener lists here are shared by the whole process, and each
 * add method skips a callback that is already registered. A callback may still sit in several of
 * these lists, because each list is checked only against itself.
 */
public class BluetoothSDK {

    private static List<BindStateCallback> bindStateCallbackList;
    /**
     * The 8002, 8004 and 8006 listeners are kept in separate lists. Adding a callback to one does
     * not register it for the others.
     */
    private static List<CharacteristicChangedCallback> c8002ChangedCallbackList;
    private static List<CharacteristicChangedCallback> c8004ChangedCallbackList;
    private static List<CharacteristicChangedCallback> c8006ChangedCallbackList;
    private static List<CharacteristicChangedCallback> characteristicValueUpdatedCallbackList;
    private static List<ConnectionStateCallback> connectionStateCallbackList;

    public static void add8002ChangedListener(CharacteristicChangedCallback callback) {
        // 避免重复添加
        for (CharacteristicChangedCallback l : c8002ChangedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        c8002ChangedCallbackList.add(callback);
    }
    
    public static void add8004ChangedListener(CharacteristicChangedCallback callback) {
        for (CharacteristicChangedCallback l : c8004ChangedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        c8004ChangedCallbackList.add(callback);
    }

    public static void add8006ChangedListener(CharacteristicChangedCallback callback) {
        for (CharacteristicChangedCallback l : c8006ChangedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        c8006ChangedCallbackList.add(callback);
    }

    /**
     * 获取历史记录；某类数据获取失败或数量为0时回调空列表
     * */
    public static void getActivityData(long start, long end, @NonNull ActivityDataForLSCallback callback) {
        BleLog.d("getActivityData:\nstartTime:" + start +
                "\nendTime:" +
                end);
        // Each per-type wrapper turns a failure into an empty list. The caller cannot tell a
        // failed type from a type with no records, and the error code is dropped.
        SportsCallback sportsCallback = new SportsCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onSports(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Sport> activities) {
                callback.onSports(activities);
            }
        };
        SleepPointsCallback sleepPointCallback = new SleepPointsCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onSleeps(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<SleepPoint> sps) {
                // The raw sleep points are combined with Sleep.addUp before delivery. The caller
                // receives Sleep objects, never SleepPoint.
                List<Sleep> sleeps = Sleep.addUp(sps);
                callback.onSleeps(sleeps);
            }
        };
        HeartratesCallback heartrateCallback = new HeartratesCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onHeartrates(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Heartrate> heartrates) {
                callback.onHeartrates(heartrates);
            }
        };
        Spo2Callback spo2Callback = new Spo2Callback() {
            @Override
            public void onFail(int errorCode) {
                callback.onSpo2(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Spo2> spo2s) {
                callback.onSpo2(spo2s);
            }
        };
        StressCallback stressCallback = new StressCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onStress(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Stress> stresses) {
                callback.onStress(stresses);
            }
        };
        ActiveCallback activeCallback = new ActiveCallback() {
            @Override
            public void onFail(int errorCode) {
                callback.onActive(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<Active> actives) {
                callback.onActive(actives);
            }
        };
        // This runs once the device reports how many records of each type fall in [start, end].
        // Those counts are then passed to the fetch tasks.
        ActivityNumForLSCallback activityNumForLSCallback = new ActivityNumForLSCallback() {

            @Override
            public void onSuccess(ActivityNumForLS activityNumForLS) {
                if (activityNumForLS.getSportNum() > 0) {
                    // Fetch tasks are queued in this order: sports, active, sleep, heartrate,
                    // spo2, stress.
                    addDataTask(new GetSportsForLS(start, end, activityNumForLS.getSportNum(), sportsCallback));
                } else {
                    callback.onSports(new ArrayList<>());
                }
                if (activityNumForLS.getActiveCountNum() > 0) {
                    addDataTask(new GetActiveForLS(start, end, activityNumForLS.getActiveCountNum(), activeCallback));
                } else {
                    callback.onActive(new ArrayList<>());
                }
                if (activityNumForLS.getSleepNum() > 0) {
                    addDataTask(new GetSleepPointsForLS(start, end, activityNumForLS.getSleepNum(), sleepPointCallback));
                } else {
                    callback.onSleeps(new ArrayList<>());
                }
                if (activityNumForLS.getHeartrateNum() > 0) {
                    addDataTask(new GetHeartratesForLS(start, end, activityNumForLS.getHeartrateNum(), heartrateCallback));
                } else {
                    callback.onHeartrates(new ArrayList<>());
                }
                if (activityNumForLS.getSpo2Num() > 0) {
                    addDataTask(new GetSpo2ForLS(start, end, activityNumForLS.getSpo2Num(), spo2Callback));
                } else {
                    callback.onSpo2(new ArrayList<>());
                }
                if (activityNumForLS.getStressNum() > 0) {
                    addDataTask(new GetStressForLS(start, end, activityNumForLS.getStressNum(), stressCallback));
                } else {
                    callback.onStress(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int errorCode) {
                // Only a failure of the count query reaches onFail. Failures of the single types
                // come back as empty lists.
                callback.onFail(errorCode);
            }
        };
        // The count query is queued first. All per-type fetches depend on its result, so nothing
        // else is requested until it succeeds.
        addDataTask(new GetActivityNumForLS(start, end, activityNumForLSCallback));
    }

    public static void getSleepsByHead(ActivityHead head, SleepsCallback callback) {
        doGetSleppV2(head, callback);
    }

    public static void getSpo2ByHead(ActivityHead head, Spo2Callback callback) {
        doGetSpo(head, callback);
    }

    public static void getStepsByHead(ActivityHead head, SportsCallback callback) {
        doGetStep(head, callback);
    }

    public static void getStressByHead(ActivityHead head, StressCallback callback) {
        doGetStress(head, callback);
    }

    public static void getWorkoutsV2(int start, int end, WorkoutsCallback callback) {
        doGetWorkOutV2(start, end, callback);
    }

    public static void getWorkouts2(int index, WorkoutsCallback callback) {
        doGetWorkouts(index, callback);
    }

    public static void getWorkoutsForLS2(long startSecond, long endSecond, WorkoutNumForLS workoutNum, WorkoutsCallback callback) {
        doGetWorkoutsForLS(startSecond, endSecond, workoutNum, callback);
    }

    public static void fillWorkoutPoints2(List workouts, WorkoutsCallback callback) {
        fillWorkoutPoints(workouts, callback);
    }

    public static void fillWorkoutPointsForLS2(long startSecond, long endSecond, WorkoutNumForLS workoutNum, List workouts, WorkoutsCallback callback) {
        fillWorkoutPointsForLS(startSecond, endSecond, workoutNum, workouts, callback);
    }

    public static void cancelBonding() {
        setBonding(false);
    }

    public static void setConnectingState(boolean is) {
        setConnecting(is);
    }

    public static void stopScanning() {
        setScanning(false);
    }

    public static void setConnectTarget(String mac) {
        setToConnectMac(mac);
    }

    public static void requestMtu(int mtu) {
        trySettingMTU(mtu);
    }

    public static void runActivityDataV2Task(Task task) {
        onActivityDataV2Task(task);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(long scanTimeout, String deviceName, String mac,
                                         ScanCallback scanCallback) {
        scan(scanTimeout, deviceName, mac, true, scanCallback);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(ScanCallback scanCallback) {
        // Default scan timeout of 8000, in the same unit as scanTimeout, with no name or MAC
        // filter.
        scan(8000, null, null, scanCallback);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(long scanTimeout, ScanCallback scanCallback) {
        scan(scanTimeout, null, null, scanCallback);
    }

    /**
     * 扫描
     * @param scanCallback 扫描回调
     */
    public static synchronized void scan(String deviceName, final ScanCallback scanCallback) {
        // Filters by device name only, with the default timeout of 8000.
        scan(8000, deviceName, null, scanCallback);
    }

    public static void addDeviceEventListener(DeviceEventCallback callback) {
        DataManager.getInstance().addDeviceEventCallback(callback);
    }

    public static void addMusicEventListener(MusicEventCallback callback) {
        DataManager.getInstance().addMusicEventCallback(callback);
    }

    public static void addLookingForPhoneListener(LookingForPhoneCallback callback) {
        DataManager.getInstance().addLookingForPhoneCallback(callback);
    }

    public static void addRealtimeHeartrateListener(RealtimeHeartrateCallback callback) {
        DataManager.getInstance().addRealtimeHeartrateCallback(callback);
    }

    public static void addHeartrateValueChangedCallback(IntValueChangedCallback callback) {
        DataManager.getInstance().addHeartrateValueChangedCallback(callback);
    }

    public static void addBatteryStateChangedListener(BatteryStateChangedCallback callback) {
        DataManager.getInstance().addBatteryStateChangedCallback(callback);
    }

    public static void addBatteryChangedListener(BatteryChangedCallback callback) {
        DataManager.getInstance().addBatteryChangedCallback(callback);
    }

    public static void addBTStateCallback(BTStateCallback callback) {
        DataManager.getInstance().addBTStateCallback(callback);
    }

    public static void addCameraOpListener(@NonNull CameraOpCallback callback) {
        DataManager.getInstance().addCameraOpCallback(callback);
    }

    public static void addAppStatusRequestListener(@NonNull AppStatusRequestCallback callback) {
        DataManager.getInstance().addAppStatusRequestListener(callback);
    }

    public static void addDeviceRequestGpsLocationListener(@NonNull RequestGpsLocationCallback callback) {
        DataManager.getInstance().addDeviceRequestGpsLocationListener(callback);
    }

    public static void addDeviceAgpsShouldUpdateListener(@NonNull AGpsDataShouldUpdateCallback callback) {
        DataManager.getInstance().addDeviceAgpsShouldUpdateListener(callback);
    }

    public static void addActivityRealtimeDataListener(@NonNull ActivityRealtimeDataCallback callback) {
        DataManager.getInstance().addActivityRealtimeDataCallback(callback);
    }

    public static void addEndRecordingRequestListener(@NonNull EndRecordingRequestCallback callback) {
        DataManager.getInstance().addEndRecordingRequestListener(callback);
    }

    public static void addGoalUpdatedListener(@NonNull GoalUpdatedCallback callback) {
        DataManager.getInstance().addGoalUpdatedCallback(callback);
    }

    public static void addAiEventListener(@NonNull AiEventCallback callback) {
        DataManager.getInstance().addAiEventListener(callback);
    }

    public static void addAiAnswerEnterOrExitListener(@NonNull AiAnswerEnterOrExitCallback callback) {
        DataManager.getInstance().addAiAnswerEnterOrExitListener(callback);
    }

    public static void addGenerateAiAnswerRequestListener(@NonNull GenerateAiAnswerRequestCallback callback) {
        DataManager.getInstance().addGenerateAiAnswerRequestListener(callback);
    }

    public static void addGenerateAiTranslateRequestListener(@NonNull GenerateAiTranslateRequestCallback callback) {
        DataManager.getInstance().addGenerateAiTranslateRequestListener(callback);
    }

    public static void addGenerateAiAgentRequestListener(@NonNull GenerateAiAgentRequestCallback callback) {
        DataManager.getInstance().addGenerateAiAgentRequestListener(callback);
    }

    public static void addAiSubscriptionInfoRequestListener(@NonNull AiSubscriptionInfoRequestCallback callback) {
        DataManager.getInstance().addAiSubscriptionInfoRequestListener(callback);
    }

    public static void addAiAnswerHandlerListener(@NonNull AiAnswerHandlerCallback callback) {
        DataManager.getInstance().addAiAnswerHandlerListener(callback);
    }

    public static void addAiWatchfaceEnterOrExitListener(@NonNull AiWatchfaceEnterOrExitCallback callback) {
        DataManager.getInstance().addAiWatchfaceEnterOrExitListener(callback);
    }

    public static void addAiVoicePlayRequestListener(@NonNull AiVoicePlayRequestCallback callback) {
        DataManager.getInstance().addAiVoicePlayRequestListener(callback);
    }

    public static void addGenerateAiWatchfaceRequestListener(@NonNull GenerateAiWatchfaceRequestCallback callback) {
        DataManager.getInstance().addGenerateAiWatchfaceRequestListener(callback);
    }

    public static void addGenerateAiWatchfacePreviewRequestListener(@NonNull GenerateAiWatchfacePreviewRequestCallback callback) {
        DataManager.getInstance().addGenerateAiWatchfacePreviewRequestListener(callback);
    }

    public static void addAiSettingUpdateListener(@NonNull AiSettingUpdateCallback callback) {
        DataManager.getInstance().addAiSettingUpdateListener(callback);
    }

    public static void addDeviceMusicStorageChangedListener(@NonNull AvailableStorageCallback callback) {
        DataManager.getInstance().addDeviceMusicStorageChangedListener(callback);
    }

    public static void addGenerateAiMeetingRequestListener(@NonNull GenerateAiMeetingRequestCallback callback) {
        DataManager.getInstance().addGenerateAiMeetingRequestListener(callback);
    }

    public static void addGenerateAiHealthAnalysisRequestListener(@NonNull GenerateAiHealthAnalysisRequestCallback callback) {
        DataManager.getInstance().addGenerateAiHealthAnalysisRequestListener(callback);
    }

    public static void addDrinkWaterRecordsChangedListener(@NonNull DrinkWaterRecordsChangedCallback callback) {
        DataManager.getInstance().addDrinkWaterRecordsChangedCallback(callback);
    }

    /**
     * Every data request in this class goes through the DataManager singleton's task queue.
     */
    public static void addDataTask(@NonNull Task task) {
        DataManager.getInstance().addTask(task);
    }

    /**
     * Same reference-based duplicate check as the characteristic listeners above.
     */
    public static void addCharacteristicValueUpdatedListener(CharacteristicChangedCallback callback) {
        // 避免重复添加
        for (CharacteristicChangedCallback l : characteristicValueUpdatedCallbackList) {
            if (l == callback) {
                return;
            }
        }
        characteristicValueUpdatedCallbackList.add(callback);
    }

    /**
     * A callback already in the list is skipped, compared by reference.
     */
    public static void addBindStateListener(BindStateCallback callback) {
        for (BindStateCallback l : bindStateCallbackList) {
            if (l == callback) {
                return;
            }
        }
        bindStateCallbackList.add(callback);
    }

    /**
     * A callback already in the list is skipped, compared by reference.
     */
    public static void addConnectionStateListener(ConnectionStateCallback callback) {
        for (ConnectionStateCallback l : connectionStateCallbackList) {
            if (l == callback) {
                return;
            }
        }
        connectionStateCallbackList.add(callback);
    }

    public static boolean checkPermission() {
        return hasPermission();
    }

    public static GattCallback getGattCallback(ConnectCallback callback) {
        return initConnectCallback(callback);
    }

    public static void notifyDeviceCharacteristics(Device d, List l) {
        notifyCharacteristics(d, l);
    }

    public static void setSocialApps2(byte[] soc, List l, SetSocialAppsCallback callback) {
        otaSocialApps(soc, l, callback);
    }

    /**
     * 添加闹钟，先获取可用id
     * */
    public static void addAlarm(Alarm alarm, BoolCallback callback) {
        getAlarmOrReminderAvailableID(new IntValueCallback() {
            @Override
            public void onSuccess(int value) {
                // The id is set before the EditAlarm task is built, so the create request carries
                // the id the device offered.
                alarm.setId(value);
                addDataTask(new EditAlarm(callback, CRUD.Create, alarm));
            }

            @Override
            public void onFail(int errorCode) {
                // If the id lookup fails, no create task is queued. The lookup's error code is
                // passed straight to the caller.
                callback.onFail(errorCode);
            }
        });
    }

    /**
     * 添加闹钟，使用闹钟自带的id
     * */
    public static void addAlarmV2(Alarm alarm, BoolCallback callback) {
        addDataTask(new EditAlarm(callback, CRUD.Create, alarm));
    }

    /**
     * 添加饮水记录；没有可用id时回调错误代码30
     * */
    public static void addDrinkWaterRecord(@NonNull DrinkWaterRecord drinkWaterRecord, @NonNull BoolCallback callback) {
        getAvailableDrinkWaterRecordIds(new IntArrayCallback() {
            @Override
            public void onFail(int errorCode) {
                // If the id lookup itself fails, its own error code is passed through, not 30.
                callback.onFail(errorCode);
            }

            @Override
            public void onSuccess(List<Integer> ids) {
                // A null or empty id list means there is no free slot. That is reported as error
                // code 30, and nothing is queued.
                if (ids != null && !ids.isEmpty()) {
                    // Only the first free id is used; the rest of the list is ignored.
                    drinkWaterRecord.setId(ids.get(0));
                    addDataTask(new EditDrinkWaterRecord(callback, CRUD.Create, drinkWaterRecord));
                } else {
                    callback.onFail(30);
                }
            }
        });
    }

}
