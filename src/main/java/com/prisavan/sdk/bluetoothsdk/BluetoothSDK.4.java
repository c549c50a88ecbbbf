package com.prisavan.sdk.bluetoothsdk;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectionExceptionCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.Spo2Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StressCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.ControlDevice;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditAlarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditDrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditQuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditWorldClockCities;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EditWorldClockCitiesAndCountries;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EndBind;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.EnterOta;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutPointsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkouts;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.GetWorkoutsForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Workout;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutGpsPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutSuspendedSection;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCityAndCountry;
import com.prisavan.sdk.bluetoothsdk.wl.ParseWlDataUtils;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityDataV2Callback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;
import com.prisavan.sdk.bluetoothsdk.wl.task.GetActivityDataV2;
import java.util.ArrayList;
import java.util.List;

// This file is one section of the BluetoothSDK class, covering the helpers that fetch activity data
// and workouts, the editing calls for alarms, reminders and world clocks, and the workout point
// post-processing. The members this section relies on, declared in other sections:
//   public static void fillWorkoutPoints2(List list, WorkoutsCallback callback)
//   public static void fillWorkoutPointsForLS2(long l, long l1, WorkoutNumForLS ls, List list, WorkoutsCallback callback)
//   public static void addDataTask(@NonNull Task task)
//   private static void callbackAllConnectionStateListeners(boolean z)
//   public static void getWorkoutPoints(WorkoutPointsCallback callback)
//   private static synchronized void setConnecting(boolean z)
//   private static synchronized void setDisconnecting(boolean z)
//   public static final class SDKEventHandler extends Handler
//   public static final class ConnectionDog extends Handler
public class BluetoothSDK {
    private static BleManager manager = BleManager.getInstance();
    /**
     * Events posted to this handler are handled on the main thread.
     */
    private static SDKEventHandler eventHandler = new SDKEventHandler(Looper.getMainLooper());
    private static ConnectionDog connectionDog = new ConnectionDog(0);
    private static ConnectionExceptionCallback connectionExceptionCallback;
    private static int connectedFailCount = 0;
    private static int scanNotFoundCount = 0;

    /**
     * Holds the class lock, so this runs one at a time with the other synchronized static methods,
     * such as setConnecting.
     */
    public synchronized static void disconnectWithoutClean()
    {
        // Clears the connection flags and retry counters before disconnecting, so the next connect
        // attempt starts from zero failures. Listeners are told false only after the disconnect
        // call.
        setConnecting(false);
        setDisconnecting(false);
        connectedFailCount = 0;
        scanNotFoundCount = 0;

        manager.disconnectAllDevice();

        callbackAllConnectionStateListeners(false);
    }


    /**
     * Fetches the AI record packages described by activityHead and returns their payloads joined
     * into one array.
     */
    private static void doGetAiRecord(ActivityHead activityHead, BytesCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.AIRECORD, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("doGetAiRecord: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    // No packages yields null rather than an empty array, which is the same value
                    // a parse failure produces.
                    if(dataList == null || dataList.isEmpty())
                    {
                        callback.onSuccess(null);
                        return;
                    }

                    // Each package starts with a 2-byte header that is stripped before concatenation
                    int totalLength = 0;
                    // Worked example: packages of 20, 20 and 9 bytes give 18 + 18 + 7 = 43 bytes.
                    // Null entries add nothing to the length.
                    for(byte[] item : dataList)
                    {
                        if(item != null)
                        {
                            totalLength += (item.length - 2);
                        }
                    }

                    if(BleLog.isPrint)
                    {
                        BleLog.w("doGetAiRecord: totalLength=" + totalLength);
                    }

                    byte[] data = new byte[totalLength];

                    int pos = 0;
                    for(byte[] item : dataList)
                    {
                        if(item != null)
                        {
                            int itemLen = item.length - 2;
                            // Each package is copied without its first two bytes. A package
                            // shorter than two bytes gives a negative length here, which throws
                            // and falls into the catch below, so the caller then gets null.
                            System.arraycopy(item, 2, data, pos, itemLen);
                            pos += itemLen;
                        }
                    }

                    callback.onSuccess(data);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("doGetAiRecord: parse error", e);
                    }
                    // Parse errors still go through onSuccess, with null. Only a failed transfer
                    // reaches onFail.
                    callback.onSuccess(null);
                }
            }
        }));
    }

    /**
     * Queues one task for the package range in activityHead and parses the packages into heart
     * rate records on success.
     */
    private static void doGetHeartRate(ActivityHead activityHead, HeartratesCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.HEART_RATE, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getHeartRateV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Heartrate> heartrateList = ParseWlDataUtils.parseHeartData(dataList);
                    callback.onSuccess(heartrateList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getHeartRateV2: parse error", e);
                    }
                    // A parse failure arrives as an empty list through onSuccess, so callers
                    // cannot tell it from a period with no records. onFail carries only transfer
                    // failures.
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Queues one task for the sleep packages. The result is parsed and passed through Sleep.addUp
     * before the caller sees it.
     */
    private static void doGetSleppV2(ActivityHead activityHead, @NonNull SleepsCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.SLEEP, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getSleepV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Sleep> sleepList = ParseWlDataUtils.parseSleepData(dataList);
                    // The parsed records go through Sleep.addUp before delivery. An exception in
                    // either step yields an empty list.
                    sleepList = Sleep.addUp(sleepList);
                    callback.onSuccess(sleepList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getSleepV2: parse error ", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    private static void doGetSpo(ActivityHead activityHead, Spo2Callback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.BLOOD_OXYGEN, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getSpo2V2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Spo2> spo2List = ParseWlDataUtils.parseSpoData(dataList);
                    callback.onSuccess(spo2List);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getSpo2V2: parse error", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    private static void doGetStep(ActivityHead activityHead, SportsCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.STEP, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getStepV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Sport> sportList = ParseWlDataUtils.parseStepData(dataList);
                    callback.onSuccess(sportList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getStepV2: parse error", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }

    private static void doGetStress(ActivityHead activityHead, StressCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.STRESS, activityHead.getPackageSeq(), activityHead.getPackageCount(), new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                if(BleLog.isPrint)
                {
                    BleLog.w("getStressV2: get data failed, code=" + code);
                }
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                try {
                    List<Stress> stressList = ParseWlDataUtils.parseStressData(dataList);
                    callback.onSuccess(stressList);
                }
                catch (Exception e)
                {
                    if(BleLog.isPrint)
                    {
                        BleErrorLogUtils.logError("getStressV2: parse error", e);
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }));
    }


    /**
     * Fetches the workout packages in the given range and derives each workout's paused sections
     * from its point markers.
     */
    private static void doGetWorkOutV2(int packageSeq, int packageCount, WorkoutsCallback callback)
    {
        addDataTask(new GetActivityDataV2(ActivityDataType.WORKOUTS, packageSeq, packageCount, new ActivityDataV2Callback() {
            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }

            @Override
            public void onSuccess(ActivityDataType type, List<byte[]> dataList) {
                List<Workout> workouts = ParseWlDataUtils.parseWorkOutData(dataList);

                for (Workout workout : workouts) {
                    ArrayList<WorkoutSuspendedSection> suspendedSectionList = new ArrayList<>();
                    List<WorkoutPoint> workoutPointList = workout.getWorkoutPointList();
                    if(workoutPointList != null && !workoutPointList.isEmpty())
                    {
                        // A section opens at the workout start by default, so an end marker with
                        // no earlier start marker gives a section that begins at the workout
                        // start. A later start marker replaces an earlier unmatched one. A start
                        // marker with no end produces no section, and two end markers in a row
                        // share the same start.
                        long suspendStartTime = workout.getStartTime();
                        for (int i = 0; i < workoutPointList.size(); i++) {
                            WorkoutPoint workoutPoint = workoutPointList.get(i);
                            if (workoutPoint.isSuspended()) {
                                suspendStartTime = workoutPoint.getTime();
                            } else if (workoutPoint.isSuspendedEnd()) {
                                WorkoutSuspendedSection ss = new WorkoutSuspendedSection();
                                ss.setStartTime(suspendStartTime);
                                ss.setEndTime(workoutPoint.getTime());
                                suspendedSectionList.add(ss);
                            }
                        }
                    }

                    // Every workout gets a list here, never null. It is empty when the workout has
                    // no points or no end markers.
                    workout.setSuspendedSections(suspendedSectionList);

                    if(BleLog.isPrint)
                    {
                        BleLog.i("doGetWorkOutV2: workout endTime=" + workout.getEndTime() + ", suspendedSectionCount=" + suspendedSectionList.size());
                    }
                }

                callback.onSuccess(workouts);
            }
        }));
    }

    /**
     * Fetches the workout list for the given version, then fills in points before calling back.
     */
    private static void doGetWorkouts(int version, WorkoutsCallback callback) {

        WorkoutsCallback callbackWrap = new WorkoutsCallback() {
            @Override
            public void onSuccess(List<Workout> workouts) {
                // The caller sees the workouts only after their points are filled in. A failed
                // workout fetch goes straight to the caller's onFail.
                BluetoothSDK.fillWorkoutPoints2(workouts, callback);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };
        addDataTask(new GetWorkouts(version, callbackWrap));
    }

    /**
     * Fetches the workouts in the time window, then fills in their points for the same window
     * before calling back.
     */
    private static void doGetWorkoutsForLS(long minTime, long maxTime, WorkoutNumForLS workoutNumForLS , WorkoutsCallback callback) {

        WorkoutsCallback callbackWrap = new WorkoutsCallback() {
            @Override
            public void onSuccess(List<Workout> workouts) {
                // The same time window and count object are reused for the point fetch, so they
                // must describe the same set of workouts.
                BluetoothSDK.fillWorkoutPointsForLS2(minTime, maxTime, workoutNumForLS, workouts, callback);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };
        // Only the workout count is sent here. The details count from the same object is used
        // later, when the points are fetched.
        addDataTask(new GetWorkoutsForLS(minTime, maxTime,workoutNumForLS.getWorkoutNum(), callbackWrap));
    }

    public static ConnectionDog getConnectionDog() {
        return connectionDog;
    }

    public static void editAlarm(Alarm alarm, BoolCallback callback) {
        // Sent as an update. Reminders and drink-water records below are sent the same way.
        addDataTask(new EditAlarm(callback, CRUD.Update, alarm));
    }

    /**
     * 编辑饮水记录
     */
    public static void editDrinkWaterRecord(@NonNull DrinkWaterRecord bean, @NonNull BoolCallback callback) {
        addDataTask(new EditDrinkWaterRecord(callback, CRUD.Update, bean));
    }

    public static void editQuickReply(QuickReply quickReply, BoolCallback callback) {
        addDataTask(new EditQuickReply(callback, quickReply));
    }

    public static void editReminder(Reminder reminder, BoolCallback callback) {
        addDataTask(new EditReminder(callback, CRUD.Update, reminder));
    }


    // Sends the cities in batches of five, chaining the next batch on success
    public static void editWorldClockCities(List<WorldClockCity> cities, BoolCallback callback) {
        // Working on a copy leaves the caller's list untouched. Both sublists below are views of
        // this copy.
        ArrayList<WorldClockCity> copyList = new ArrayList<>();
        copyList.addAll(cities);
        List<WorldClockCity> fiveList;
        List<WorldClockCity> finalCopyList;
        // Batches hold at most five. For example, 12 cities go out as 5, 5 and 2, in three tasks
        // sent one after another. An empty list still sends one task with no cities before
        // onSuccess.
        if (copyList.size() > 5) {
            fiveList = copyList.subList(0, 5);
            finalCopyList = copyList.subList(5, copyList.size());
        } else {
            finalCopyList = new ArrayList<>();
            fiveList = copyList;
        }

        BoolCallback callbackWrap = new BoolCallback() {
            @Override
            public void onSuccess() {
                if (finalCopyList.size() == 0) {
                    callback.onSuccess();
                } else {
                    // The next batch is queued only after this one succeeds, so batches never
                    // overlap. The first failure ends the chain, and batches sent before it stay
                    // applied.
                    editWorldClockCities(finalCopyList, callback);
                }
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };

        addDataTask(new EditWorldClockCities(callbackWrap, fiveList));
    }

    // Sends the entries in batches of five, chaining the next batch on success
    public static void editWorldClockCitiesAndCountries(List<WorldClockCityAndCountry> cities, BoolCallback callback) {
        ArrayList<WorldClockCityAndCountry> copyList = new ArrayList<>();
        copyList.addAll(cities);
        List<WorldClockCityAndCountry> fiveList;
        List<WorldClockCityAndCountry> finalCopyList;
        // Uses the same batching as editWorldClockCities: at most five entries per task, the next
        // batch only after success, and the first failure stops the chain.
        if (copyList.size() > 5) {
            fiveList = copyList.subList(0, 5);
            finalCopyList = copyList.subList(5, copyList.size());
        } else {
            finalCopyList = new ArrayList<>();
            fiveList = copyList;
        }

        BoolCallback callbackWrap = new BoolCallback() {
            @Override
            public void onSuccess() {
                if (finalCopyList.size() == 0) {
                    callback.onSuccess();
                } else {
                    editWorldClockCitiesAndCountries(finalCopyList, callback);
                }
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };

        addDataTask(new EditWorldClockCitiesAndCountries(callbackWrap, fiveList));
    }

    public static void enableBluetooth() {
        manager.enableBluetooth();
    }

    public static void endBind(BoolCallback callback) {
        addDataTask(new EndBind(callback));
    }

    public static void enterCameraControl(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.EnterCameraControl));
    }

    public static void enterOTA(byte[] key, BoolCallback callback) {
        addDataTask(new EnterOta(callback, key));
    }

    public static void exitCameraControl(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.ExitCameraControl));
    }

    public static ConnectionExceptionCallback getConnectionExceptionCallback() {
        return connectionExceptionCallback;
    }

    /**
     * Gives each workout the points and GPS points whose time falls within its start and end. It
     * then derives the paused sections and the bpm range.
     */
    private static void fillWorkoutPoints(List<Workout> workoutList, WorkoutsCallback callback) {

        getWorkoutPoints(new WorkoutPointsCallback() {
            @Override
            public void onSuccess(List<WorkoutPoint> pointList, List<WorkoutGpsPoint> gpsPointList) {
                for (Workout workout : workoutList) {
                    long startTime = workout.getStartTime();
                    long endTime = workout.getEndTime();
                    ArrayList<WorkoutPoint> points = new ArrayList<>();
                    ArrayList<WorkoutGpsPoint> gpsPoints = new ArrayList<>();
                    for (WorkoutPoint point : pointList) {
                        // Points with bpm -1 or -2 get the same value in step, duration, distance
                        // and calories. The points come from the shared list, so the change lands
                        // on the original objects. It is repeated for each workout with the same
                        // result.
                        if(point.getBpm() == -1)
                        {
                            point.setStep(-1L);
                            point.setDuration(-1L);
                            point.setDistance(-1L);
                            point.setCalories(-1L);
                        }
                        if(point.getBpm() == -2)
                        {
                            point.setStep(-2L);
                            point.setDuration(-2L);
                            point.setDistance(-2L);
                            point.setCalories(-2L);
                        }
                        // Both bounds are inclusive. A point stamped exactly on a boundary shared
                        // by two workouts therefore lands in both lists as the same object.
                        if (point.getTime() <= endTime && point.getTime() >= startTime) {
                            points.add(point);
                        }
                    }
                    for (WorkoutGpsPoint gpsPoint : gpsPointList) {
                        if (gpsPoint.getTime() <= endTime && gpsPoint.getTime() >= startTime) {
                            gpsPoints.add(gpsPoint);
                        }
                    }
                    workout.setWorkoutPointList(points);
                    workout.setWorkoutGpsPointList(gpsPoints);

                    ArrayList<WorkoutSuspendedSection> suspendedSectionList = new ArrayList<>();
                    long suspendStartTime = workout.getStartTime();

                    int minBpm = Integer.MAX_VALUE;
                    int maxBpm = Integer.MIN_VALUE;
                    for (int i = 0; i < workout.getWorkoutPointList().size(); i++) {
                        WorkoutPoint workoutPoint = workout.getWorkoutPointList().get(i);
                        if (workoutPoint.isSuspended()) {
                            suspendStartTime = workoutPoint.getTime();
                        } else if (workoutPoint.isSuspendedEnd()) {
                            WorkoutSuspendedSection ss = new WorkoutSuspendedSection();
                            ss.setStartTime(suspendStartTime);
                            ss.setEndTime(workoutPoint.getTime());
                            suspendedSectionList.add(ss);
                        } else if (workoutPoint.getBpm() != 0) {
                            if (maxBpm < workoutPoint.getBpm()) {
                                maxBpm = workoutPoint.getBpm();
                            }
                            if (minBpm > workoutPoint.getBpm()) {
                                minBpm = workoutPoint.getBpm();
                            }
                        }
                    }

                    workout.setSuspendedSections(suspendedSectionList);
                    // If no point was counted, the workout keeps whatever min and max it already
                    // had.
                    if (minBpm != Integer.MAX_VALUE) {
                        workout.setMinBpm(minBpm);
                    }
                    if (maxBpm != Integer.MIN_VALUE) {
                        workout.setMaxBpm(maxBpm);
                    }
                }
                callback.onSuccess(workoutList);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        });
    }

    /**
     * Fetches the points for the time window, assigns each workout the points and GPS points
     * within its own start and end, and derives the paused sections.
     */
    private static void fillWorkoutPointsForLS(long minTime, long maxTime, WorkoutNumForLS workoutNumForLS, List<Workout> sourceList, WorkoutsCallback callback) {

        WorkoutPointsCallback callbackWraper = new WorkoutPointsCallback() {
            @Override
            public void onSuccess(List<WorkoutPoint> pointList, List<WorkoutGpsPoint> gpsPointList) {
                for (Workout workout : sourceList) {
                    long startTime = workout.getStartTime();
                    long endTime = workout.getEndTime();
                    ArrayList<WorkoutPoint> points = new ArrayList<>();
                    for (WorkoutPoint point : pointList) {
                        // Uses the same -1 / -2 marking as fillWorkoutPoints, applied to the
                        // shared point objects.
                        if(point.getBpm() == -1)
                        {
                            point.setStep(-1L);
                            point.setDuration(-1L);
                            point.setDistance(-1L);
                            point.setCalories(-1L);
                        }
                        if(point.getBpm() == -2)
                        {
                            point.setStep(-2L);
                            point.setDuration(-2L);
                            point.setDistance(-2L);
                            point.setCalories(-2L);
                        }
                        if (point.getTime() <= endTime && point.getTime() >= startTime) {
                            points.add(point);
                        }
                    }
                    workout.setWorkoutPointList(points);

                    ArrayList<WorkoutGpsPoint> gpsPoints = new ArrayList<>();
                    for (WorkoutGpsPoint gpsPoint : gpsPointList) {
                        if (gpsPoint.getTime() <= endTime && gpsPoint.getTime() >= startTime) {
                            gpsPoints.add(gpsPoint);
                        }

                    }
                    workout.setWorkoutGpsPointList(gpsPoints);
                    ArrayList<WorkoutSuspendedSection> suspendedSectionList = new ArrayList<>();
                    long suspendStartTime = workout.getStartTime();
                    // Pairs suspension markers the same way as doGetWorkOutV2. This path computes
                    // no min or max bpm.
                    for (int i = 0; i < workout.getWorkoutPointList().size(); i++) {
                        WorkoutPoint workoutPoint = workout.getWorkoutPointList().get(i);
                        if (workoutPoint.isSuspended()) {
                            suspendStartTime = workoutPoint.getTime();
                        } else if (workoutPoint.isSuspendedEnd()) {
                            WorkoutSuspendedSection ss = new WorkoutSuspendedSection();
                            ss.setStartTime(suspendStartTime);
                            ss.setEndTime(workoutPoint.getTime());
                            suspendedSectionList.add(ss);
                        }
                    }

                    workout.setSuspendedSections(suspendedSectionList);
                }
                callback.onSuccess(sourceList);
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };
        // Uses the details count from workoutNumForLS, not the workout count.
        addDataTask(new GetWorkoutPointsForLS(minTime, maxTime, workoutNumForLS.getDetailsNum(), callbackWraper));
    }

    public static void findDevice(BoolCallback callback) {
        addDataTask(new ControlDevice(callback, Control.FindDevice));
    }

    public static SDKEventHandler getEventHandler() {
        return eventHandler;
    }

}
