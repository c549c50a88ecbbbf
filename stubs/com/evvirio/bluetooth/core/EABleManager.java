/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the manager of the link to the watch.
 * A device: this stand-in has no watch to reach, so it never connects; connectToPeripheral reports
 * the watch as not found and every command answers mutualFail(NOT_CONNECTED). The local health
 * data switches are kept; the local store of the watch's records is the SDK's DataManager. */
package com.evvirio.bluetooth.core;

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
import com.evvirio.bluetooth.model.EABleDeviceLanguage;
import com.evvirio.bluetooth.model.EABleOta;
import com.evvirio.bluetooth.model.EABlePersonInfo;
import com.evvirio.bluetooth.model.EABlePhoneResponse;
import com.evvirio.bluetooth.model.EABleSocialContact;
import com.evvirio.bluetooth.model.EABleSyncTime;
import com.evvirio.bluetooth.model.EABleWeather;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EABleManager {
    /** The code of mutualFail while no watch is connected. */
    public static final int NOT_CONNECTED = -1;

    private static final EABleManager INSTANCE = new EABleManager();

    private final Set<String> savedData = new HashSet<>();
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

    private void save(String type, boolean save) {
        if (save) savedData.add(type); else savedData.remove(type);
    }

    public void saveHeartData(boolean save) { save("heart", save); }

    public void saveDailyData(boolean save) { save("daily", save); }

    public void saveMultiData(boolean save) { save("multi", save); }

    public void saveSleepData(boolean save) { save("sleep", save); }

    public void saveBloodData(boolean save) { save("blood", save); }

    public void saveStressData(boolean save) { save("stress", save); }

    public void saveRestingHeartData(boolean save) { save("restingHeart", save); }

    public void deleteAllData() {
    }

    public EABleConnectState getDeviceConnectState() {
        return EABleConnectState.STATE_DISCONNECT;
    }

    public void connectToPeripheral(String mac, Context context, BleConnectStatusListener listener, int mtu,
                                    DataReportCallback dataReportCallback, MotionDataReportCallback motionCallback) {
        listener.deviceNotFind();
    }

    public void disconnectPeripheral() {
    }

    public void setJieliInitListener(JieliInitListener listener) {
        this.jieliInitListener = listener;
    }

    public void setJieliInitSuccess() {
        jieliInitSuccess = true;
    }

    /** The Jieli link's state changes and data would arrive here; with no watch they never do. */
    public void setJieliConnectListener(JieliConnectListener listener) {
        this.jieliConnectListener = listener;
    }

    public void setJieliDataCallback(JieliDataCallback callback) {
        this.jieliDataCallback = callback;
    }

    /** Returns whether the data went out: never, with no watch. */
    public boolean sendJieliData(byte[] data) {
        return false;
    }

    private void notConnected(EABleCallback callback) {
        if (callback != null) callback.mutualFail(NOT_CONNECTED);
    }

    public void setCustom707DialInfo(EABleCustom707Dial dial, EABleCallback callback) { notConnected(callback); }

    public void queryWatchInfo(QueryWatchInfoType type, EABleCallback callback) { notConnected(callback); }

    public void setOpsBinding(EABleBindInfo bindInfo, EABleCallback callback) { notConnected(callback); }

    public void setDevLanguage(EABleDeviceLanguage language, EABleCallback callback) { notConnected(callback); }

    public void setDeviceOps(EABleDev dev, EABleCallback callback) { notConnected(callback); }

    public void setUserInfo(EABlePersonInfo personInfo, EABleCallback callback) { notConnected(callback); }

    public void setDailyGoal(EABleDailyGoal goal, EABleCallback callback) { notConnected(callback); }

    public void setTimeSync(EABleSyncTime syncTime, EABleCallback callback) { notConnected(callback); }

    public void setWeather(EABleWeather weather, EABleCallback callback) { notConnected(callback); }

    public void mobileOperationResponse(EABlePhoneResponse response, EABleCallback callback) { notConnected(callback); }

    public void pushInfo2Watch(EABleSocialContact contact, EABleCallback callback) { notConnected(callback); }

    public void otaUpdate(List<EABleOta> otaList, OtaCallback callback) { notConnected(callback); }

    public void startAppSport(EABleStartAppSports sports, EABleCallback callback) { notConnected(callback); }

    public void setData2Watch(EABleAppSportData data, EABleCallback callback) { notConnected(callback); }

    /** Asks the watch to send the motion and health records it holds; transmissionComplete ends the transfer. */
    public void syncMotionData(EABleCallback callback) { notConnected(callback); }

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
