/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the manager of the link to the watch.
 * A device: the SDK's link (BleConnection, its frame parser and command encoders) is not in the tree, so a
 * connect reaches only a watch that a test or host put in range (inRange, by address): it is the link, and
 * takes each command with its model and the caller's callback, which it answers. Any other address is
 * reported as not found, and while no watch is linked every command answers mutualFail(NOT_CONNECTED).
 * The local store of the watch's records, and its switches, are the SDK's DataManager. */
package com.evvirio.bluetooth.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evvirio.bluetooth.callback.BleConnectStatusListener;
import com.evvirio.bluetooth.callback.DataReportCallback;
import com.evvirio.bluetooth.callback.EABleCallback;
import com.evvirio.bluetooth.callback.JieliConnectListener;
import com.evvirio.bluetooth.callback.JieliDataCallback;
import com.evvirio.bluetooth.callback.JieliInitListener;
import com.evvirio.bluetooth.callback.MotionDataReportCallback;
import com.evvirio.bluetooth.callback.OtaCallback;
import com.evvirio.bluetooth.enumeration.EABleConnectState;
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType;
import com.evvirio.bluetooth.model.EABleAppSportData;
import com.evvirio.bluetooth.model.EABleBindInfo;
import com.evvirio.bluetooth.model.EABleHr;
import com.evvirio.bluetooth.database_core.DataManager;
import com.evvirio.bluetooth.model.DailyHeart;
import com.evvirio.bluetooth.model.DailySport;
import com.evvirio.bluetooth.model.MultiData;
import com.evvirio.bluetooth.model.Sleep;
import com.evvirio.bluetooth.model.Spo2Data;
import com.evvirio.bluetooth.model.EABleStartAppSports;
import com.evvirio.bluetooth.model.StressData;
import com.evvirio.bluetooth.save_data.scoredata.SleepScoreCache;
import com.evvirio.bluetooth.model.EABleCustom707Dial;
import com.evvirio.bluetooth.model.EABleDailyGoal;
import com.evvirio.bluetooth.model.EABleDev;
import com.evvirio.bluetooth.model.EABleDevUnit;
import com.evvirio.bluetooth.model.EABleContact;
import com.evvirio.bluetooth.model.EABleDevicePwd;
import com.evvirio.bluetooth.model.EABlePeriodReminder;
import com.evvirio.bluetooth.model.EABlePhysiologyData;
import com.evvirio.bluetooth.model.EABleSedentariness;
import com.evvirio.bluetooth.model.EABleSleepBloodSwitch;
import com.evvirio.bluetooth.model.EABleSosContact;
import com.evvirio.bluetooth.model.EABleGesturesBrightScreen;
import com.evvirio.bluetooth.model.EABleReminder;
import com.evvirio.bluetooth.model.EABleDeviceLanguage;
import com.evvirio.bluetooth.model.EABleMusicRespond;
import com.evvirio.bluetooth.model.EABleOta;
import com.evvirio.bluetooth.model.EABlePersonInfo;
import com.evvirio.bluetooth.model.EABlePhoneResponse;
import com.evvirio.bluetooth.model.EABleSocialContact;
import com.evvirio.bluetooth.model.EABleSyncTime;
import com.evvirio.bluetooth.model.EABleWeather;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EABleManager {
    /** The code of mutualFail while no watch is connected. */
    public static final int NOT_CONNECTED = -1;

    private static final EABleManager INSTANCE = new EABleManager();

    /** Not an SDK type: the watch's side of the link. It takes a command (the SDK method's name, or the
     * query type's), its model and the caller's callback, and answers through the callback. */
    public interface Watch {
        void command(String command, Object model, EABleCallback callback);

        /** Whether the watch also has the Jieli link (its dials' file system), which the SDK brings up as it connects. */
        default boolean jieli() { return false; }
    }

    /** Not an SDK field: the watches in range, by address; a test or host puts them here. */
    public static final Map<String, Watch> inRange = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Watch linked;
    private BleConnectStatusListener statusListener;
    private DataReportCallback reports;

    private Context context;
    private JieliInitListener jieliInitListener;
    private boolean jieliInitSuccess;
    private JieliConnectListener jieliConnectListener;
    private JieliDataCallback jieliDataCallback;

    public static EABleManager getInstance() {
        return INSTANCE;
    }

    public void initDB(Context context) {
        this.context = context.getApplicationContext();
        DataManager.getInstance().initDB(context);
    }

    // The local store's switches: DataManager keeps the records of a type only while its switch is on.
    public void saveHeartData(boolean save) { DataManager.getInstance().setSaveHeart(save); }

    public void saveDailyData(boolean save) { DataManager.getInstance().setSaveDaily(save); }

    public void saveMultiData(boolean save) { DataManager.getInstance().setSaveMulti(save); }

    public void saveSleepData(boolean save) { DataManager.getInstance().setSaveSleep(save); }

    public void saveBloodData(boolean save) { DataManager.getInstance().setSaveBlood(save); }

    public void saveStressData(boolean save) { DataManager.getInstance().setSaveStress(save); }

    public void saveRestingHeartData(boolean save) { DataManager.getInstance().setSaveResting(save); }

    public void deleteAllData() { DataManager.getInstance().clearDb(); }

    public EABleConnectState getDeviceConnectState() {
        return linked != null ? EABleConnectState.STATE_CONNECTED : EABleConnectState.STATE_DISCONNECT;
    }

    public void connectToPeripheral(String mac, Context context, BleConnectStatusListener listener, int mtu,
                                    DataReportCallback dataReportCallback, MotionDataReportCallback motionCallback) {
        Watch watch = inRange.get(mac);
        statusListener = listener;
        reports = dataReportCallback;
        if (watch == null) {
            main.post(listener::deviceNotFind);
            return;
        }
        linked = watch;
        main.post(() -> { if (watch.jieli() && jieliInitListener != null) linkJieli(watch, mac); else listener.deviceConnected(); });
    }

    /** A Jieli watch's second link: the app's Jieli session starts, the watch's first data authenticates it, its next
     * data names the device, and the link reports connected (state 1), which the app's Jieli manager tells as connected. */
    private void linkJieli(Watch watch, String mac) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        jieliInitListener.startInit();
        for (int i = 0; i < 2 && linked == watch && jieliDataCallback != null; i++) jieliDataCallback.jieliData(device, new byte[]{(byte) i});
        if (linked == watch && jieliConnectListener != null) jieliConnectListener.connectStateUpdate(1);
    }

    public void disconnectPeripheral() {
        linked = null;
    }

    /** Not an SDK call: the linked watch hands on what it reports by itself (keys, events, live data). */
    public DataReportCallback reports(Watch watch) {
        return watch == linked ? reports : null;
    }

    /** Not an SDK call: the watch went out of range; the app is told, as the SDK tells it a dropped link. */
    public void drop(Watch watch) {
        if (watch != linked) return;
        linked = null;
        if (statusListener != null) main.post(statusListener::deviceDisconnect);
    }

    public void setJieliInitListener(JieliInitListener listener) {
        this.jieliInitListener = listener;
    }

    public void setJieliInitSuccess() {
        jieliInitSuccess = true;
    }

    /** The Jieli link's state changes and the watch's data on it arrive here (see linkJieli). */
    public void setJieliConnectListener(JieliConnectListener listener) {
        this.jieliConnectListener = listener;
    }

    public void setJieliDataCallback(JieliDataCallback callback) {
        this.jieliDataCallback = callback;
    }

    /** Returns whether the data went out to the linked watch: never, with no watch. */
    public boolean sendJieliData(byte[] data) {
        Watch watch = linked;
        if (watch == null) return false;
        main.post(() -> watch.command("sendJieliData", data, null));
        return true;
    }

    /** Hands the command to the linked watch, on the main looper as the SDK answers; with none, NOT_CONNECTED. */
    private void send(String command, Object model, EABleCallback callback) {
        Watch watch = linked;
        main.post(() -> {
            if (watch != null) watch.command(command, model, callback);
            else if (callback != null) callback.mutualFail(NOT_CONNECTED);
        });
    }

    public void setCustom707DialInfo(EABleCustom707Dial dial, EABleCallback callback) { send("setCustom707DialInfo", dial, callback); }

    public void queryWatchInfo(QueryWatchInfoType type, EABleCallback callback) { send(type.name(), null, callback); }

    public void setOpsBinding(EABleBindInfo bindInfo, EABleCallback callback) { send("setOpsBinding", bindInfo, callback); }

    public void setDevLanguage(EABleDeviceLanguage language, EABleCallback callback) { send("setDevLanguage", language, callback); }

    public void setDeviceOps(EABleDev dev, EABleCallback callback) { send("setDeviceOps", dev, callback); }

    public void setUserInfo(EABlePersonInfo personInfo, EABleCallback callback) { send("setUserInfo", personInfo, callback); }

    public void setDailyGoal(EABleDailyGoal goal, EABleCallback callback) { send("setDailyGoal", goal, callback); }

    public void setTimeSync(EABleSyncTime syncTime, EABleCallback callback) { send("setTimeSync", syncTime, callback); }

    public void setReminderOrder(EABleReminder reminder, EABleCallback callback) { send("setReminderOrder", reminder, callback); }

    public void setUnifiedUnit(EABleDevUnit unit, EABleCallback callback) { send("setUnifiedUnit", unit, callback); }

    /** 1 lights the watch's screen when a notice comes, 0 leaves it dark. */
    public void openScreenWithInfo(int open, EABleCallback callback) { send("openScreenWithInfo", open, callback); }

    /** The heart rate measured every [minutes] minutes; 0 measures it only on demand. */
    public void setHeartRateIntervalTime(int minutes, EABleCallback callback) { send("setHeartRateIntervalTime", minutes, callback); }

    /** The heart rate alarm: on or off, and the lowest and highest rates that raise it. */
    public void setHeartRateLimit(EABleHr hr, EABleCallback callback) { send("setHeartRateLimit", hr, callback); }

    public void startSleepBloodMonitor(EABleSleepBloodSwitch bloodSwitch, EABleCallback callback) { send("startSleepBloodMonitor", bloodSwitch, callback); }

    /** 1 switches the all-day stress monitor on, 0 off. */
    public void startStressMonitor(int open, EABleCallback callback) { send("startStressMonitor", open, callback); }

    public void setGesturesSwitch(EABleGesturesBrightScreen brightScreen, EABleCallback callback) { send("setGesturesSwitch", brightScreen, callback); }

    public void setWeather(EABleWeather weather, EABleCallback callback) { send("setWeather", weather, callback); }

    public void mobileOperationResponse(EABlePhoneResponse response, EABleCallback callback) { send("mobileOperationResponse", response, callback); }

    /** The phone's music state, sent when it changes and as the answer to the watch's music query. */
    public void musicQueryResponse(EABleMusicRespond respond, EABleCallback callback) { send("musicQueryResponse", respond, callback); }

    public void pushInfo2Watch(EABleSocialContact contact, EABleCallback callback) { send("pushInfo2Watch", contact, callback); }

    public void addDevicePwd(EABleDevicePwd pwd, EABleCallback callback) { send("addDevicePwd", pwd, callback); }

    public void setQuickReply(List<String> replies, EABleCallback callback) { send("setQuickReply", replies, callback); }

    /** type 0 starts the phone book anew with these entries, 1 adds them to it. */
    public void addBookList(List<EABleContact> contacts, int type, EABleCallback callback) {
        send("addBookList", new Object[]{contacts, type}, callback);
    }

    public void setSos(EABleSosContact sos, EABleCallback callback) { send("setSos", sos, callback); }

    public void setSitCheck(EABleSedentariness sedentariness, EABleCallback callback) { send("setSitCheck", sedentariness, callback); }

    public void setMenstrualCycle(EABlePhysiologyData data, EABleCallback callback) { send("setMenstrualCycle", data, callback); }

    public void setPeriodReminder(EABlePeriodReminder reminder, EABleCallback callback) { send("setPeriodReminder", reminder, callback); }

    public void otaUpdate(List<EABleOta> otaList, OtaCallback callback) { send("otaUpdate", otaList, callback); }

    public void startAppSport(EABleStartAppSports sports, EABleCallback callback) { send("startAppSport", sports, callback); }

    public void setData2Watch(EABleAppSportData data, EABleCallback callback) { send("setData2Watch", data, callback); }

    /** Asks the watch to send the motion and health records it holds; transmissionComplete ends the transfer. */
    public void syncMotionData(EABleCallback callback) { send("syncMotionData", null, callback); }

    // The SDK's local store of what the watch reported (DataManager, opened by initDB).
    public List<DailyHeart> queryHeartData() { return DataManager.getInstance().queryHeartData(); }

    public List<Sleep> querySleepData() { return DataManager.getInstance().querySleepData(); }

    public List<SleepScoreCache> querySleepScoreData(long startTime, long endTime) {
        return DataManager.getInstance().querySleepScoreData(startTime, endTime);
    }

    public List<Spo2Data> querySpo2Data() { return DataManager.getInstance().querySpo2Data(); }

    public List<DailySport> queryDailyData() { return DataManager.getInstance().queryDailyData(); }

    public List<StressData> queryStressData() { return DataManager.getInstance().queryStressData(); }

    public List<MultiData> queryMultiData() { return DataManager.getInstance().QueryMultiData(); }

    public void deleteHeartData(List<Long> ids) { DataManager.getInstance().deleteHeartDataById(ids); }

    public void deleteSleepData(List<Long> ids) { DataManager.getInstance().deleteSleepData(ids); }

    public void deleteSpo2Data(List<Long> ids) { DataManager.getInstance().deleteBloodDataById(ids); }

    public void deleteDailyData(List<Long> ids) { DataManager.getInstance().deleteDailyDataById(ids); }

    public void deleteStressData(List<Long> ids) { DataManager.getInstance().deleteStressDataById(ids); }

    public void deleteMultiData(List<Long> ids) { DataManager.getInstance().deleteMultiData(ids); }
}
