/*
 * Stores and reads health and activity records through one shared greenDAO session: daily
 * activity, heart rate, resting heart rate, blood oxygen, stress, sleep and sleep scores, workouts
 * with their step-frequency, pace and GPS samples, and temporary workout and sleep rows. initDB
 * must run first, because each method that touches the database checks the static session and,
 * when it is missing, does nothing, returns null, or returns -1 or 0 from the two inserts that
 * return a long. Every write uses insert-or-replace, so a row whose key already exists is
 * overwritten. Queries either hand back raw cache entities or convert them to model objects: heart
 * rate becomes 144 ten-minute slots, daily activity becomes 24 hourly sums, and sleep stage
 * samples become per-stage minute totals. Static volatile flags record which data kinds callers
 * want saved; in this class only their paired setters and logging getters touch them.
 */
package com.evvirio.bluetooth.database_core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.evvirio.bluetooth.model.DailyHeart;
import com.evvirio.bluetooth.model.DailySport;
import com.evvirio.bluetooth.model.MultiData;
import com.evvirio.bluetooth.model.RestingHeart;
import com.evvirio.bluetooth.model.Sleep;
import com.evvirio.bluetooth.model.Spo2Data;
import com.evvirio.bluetooth.model.StressData;
import com.evvirio.bluetooth.save_data.dailydata.DailySportData;
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache;
import com.evvirio.bluetooth.save_data.freqdata.StepFreqCache;
import com.evvirio.bluetooth.save_data.gpsdata.GpsDataCache;
import com.evvirio.bluetooth.save_data.heartdata.HeartData;
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache;
import com.evvirio.bluetooth.save_data.multidata.FreqRecordItem;
import com.evvirio.bluetooth.save_data.multidata.HeartRecordItem;
import com.evvirio.bluetooth.save_data.multidata.MultiDataCache;
import com.evvirio.bluetooth.save_data.multidata.PaceRecordItem;
import com.evvirio.bluetooth.save_data.oxygendata.BloodOxygenCache;
import com.evvirio.bluetooth.save_data.oxygendata.Spo2RecordItem;
import com.evvirio.bluetooth.save_data.pacedata.PaceDataCache;
import com.evvirio.bluetooth.save_data.restingheart.RestingRateCache;
import com.evvirio.bluetooth.save_data.scoredata.SleepScoreCache;
import com.evvirio.bluetooth.save_data.sleepdata.SleepData;
import com.evvirio.bluetooth.save_data.sleepdata.SleepDataCache;
import com.evvirio.bluetooth.save_data.stressdata.StressDataCache;
import com.evvirio.bluetooth.save_data.stressdata.StressRecordItem;
import com.evvirio.bluetooth.save_data.tempSleep.TempSleepCache;
import com.evvirio.bluetooth.save_data.tempmulti.TempMultiDataCache;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.greendao.gen.BloodOxygenCacheDao;
import com.greendao.gen.DailySportDataCacheDao;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.greendao.gen.GpsDataCacheDao;
import com.greendao.gen.HeartDataCacheDao;
import com.greendao.gen.MultiDataCacheDao;
import com.greendao.gen.PaceDataCacheDao;
import com.greendao.gen.RestingRateCacheDao;
import com.greendao.gen.SleepDataCacheDao;
import com.greendao.gen.SleepScoreCacheDao;
import com.greendao.gen.StepFreqCacheDao;
import com.greendao.gen.StressDataCacheDao;
import com.greendao.gen.TempMultiDataCacheDao;
import com.greendao.gen.TempSleepCacheDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Every instance shares the static session and flags, so initDB called through any instance
 * enables the data methods for every caller, and each method below re-checks the session instead
 * of assuming it exists.
 */
public class DataManager {
    private static final String TAG = DataManager.class.getSimpleName();
    /**
     * Single instance handed out by getInstance; null until the first call creates it, and never
     * cleared afterwards.
     */
    private static DataManager manager;
    /**
     * Per-kind save switches. All start false and go back to false whenever the process starts
     * again, because nothing here writes them to storage. volatile makes a value set on one thread
     * visible to a getter on another.
     */
    private static volatile boolean isSaveBlood, isSaveDaily, isSaveHeart, isSaveMulti
            , isSaveStress, isSaveSleep, isSaveResting;
    /**
     * The one greenDAO session behind every insert, delete and query; null until initDB succeeds.
     * It is created with IdentityScopeType.None, so each load builds new entity objects instead of
     * returning ones cached from an earlier load.
     */
    private static DaoSession mSession;

    /**
     * Private so the only way to get an instance is getInstance.
     */
    private DataManager(){};

    public static DataManager getInstance(){
        // The first null test skips the lock once the instance exists; the second test, made under
        // the class lock, stops two threads that both saw null from each creating an instance.
        if (manager == null) {
            synchronized (DataManager.class) {
                if (manager == null) manager = new DataManager();
            }
        }
        return manager;
    }

    /**
     * Opens the database and assigns mSession unconditionally; the null check in initDB is what
     * keeps a second call from opening the database again.
     */
    private void initDataBase(@NonNull Context context){
        // The application context is taken so the helper does not keep a shorter-lived context,
        // such as an activity, reachable for as long as the session lives.
        GreenDaoUpgradeHelper devOpenHelper = new GreenDaoUpgradeHelper(context.getApplicationContext());
        // Opening can throw; if it does, mSession stays null and every later data call behaves as
        // if no database existed until initDB succeeds.
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mSession = daoMaster.newSession(IdentityScopeType.None);
    }

    /**
     * Scans forward from nextTime for the first minute key present in heartMap and returns its
     * reading. The heart queries call it to fill a ten-minute slot that has no reading at its
     * exact minute; recursion goes at most six calls deep.
     */
    private int getAddNonCurrentHeart(int currentTime, int nextTime
            , Map<Integer, Integer> heartMap){
        // A null or empty map returns 0 at once without scanning.
        if (heartMap != null && !heartMap.isEmpty()) {
            // The first hit ends the scan, so the nearest later minute wins over any further one.
            if (heartMap.keySet().contains(nextTime)) return heartMap.get(nextTime);
            // The bound is tested after the lookup, so with currentTime 20 the lookups are 21
            // through 26: 25 passes the test and recurses, 26 is looked up, then 26 ≤ 25 fails and
            // the scan stops.
            if (nextTime <= (currentTime + 5)){
                return getAddNonCurrentHeart(currentTime, nextTime + 1,
                        heartMap);
            }
        }
        // 0 is also the not-found result, so callers cannot tell a stored reading of 0 from an
        // empty window.
        return 0;
    }

    /**
     * Backward twin of getAddNonCurrentHeart: scans downward from nextTime for the first minute
     * present in heartMap and returns its reading, or 0 when none is found.
     */
    private int getReduceNonCurrentHeart(int currentTime, int nextTime
            , Map<Integer, Integer> heartMap){
        if (heartMap != null && !heartMap.isEmpty()) {
            if (heartMap.keySet().contains(nextTime)) return heartMap.get(nextTime);
            // With currentTime 20 and nextTime 19 the lookups run 19 down to 14; after 14 misses,
            // 14 ≥ 15 fails and 0 is returned. Keys below 0 never exist, which is why callers skip
            // this scan for slot 0.
            if (nextTime >= (currentTime - 5)){
                return getReduceNonCurrentHeart(currentTime, nextTime - 1,
                        heartMap);
            }
        }
        // Same 0 result as the forward scan when the window holds nothing.
        return 0;
    }

    public void initDB(@NonNull Context context){
        // Only a call that finds no session opens the database; later calls return after the null
        // check, so initDB can be called from several entry points without reopening anything.
        if (mSession == null) {
            LogUtils.e(TAG, "开始初始化数据库");
            initDataBase(context.getApplicationContext());
        }
    }

    /**
     * 插入批量日常数据
     * @param items
     */
    public void insertBatchDailyData(List<DailySportDataCache> items){
        // Null and empty lists are ignored. The whole batch is serialized to JSON for the log
        // before the session is checked, so a large batch pays for a full serialization even when
        // no session exists and nothing is written.
        if (items != null && !items.isEmpty()){
            LogUtils.e(TAG, "插入数据库的日常数据:" + JSON.toJSONString(items));
            if (mSession != null) {
                DailySportDataCacheDao oneDayDao = mSession.getDailySportDataCacheDao();
                // insertOrReplaceInTx writes the whole list inside one transaction, so a failure
                // rolls back the batch; a row whose key already exists is replaced entirely, not
                // merged field by field.
                oneDayDao.insertOrReplaceInTx(items);
                // 清理缓存实体,释放资源
                oneDayDao.detachAll();
            }
        }
    }

    /**
     * 插入批量心率数据
     * @param items
     */
    public void insertBatchHeartData(List<HeartDataCache> items){
        // Same batch pattern as insertBatchDailyData, for heart-rate caches: log the JSON, then
        // insert-or-replace everything in one transaction.
        if (items != null && !items.isEmpty()){
            LogUtils.e(TAG, "插入数据库的心率数据:" + JSON.toJSONString(items));
            if (mSession != null) {
                HeartDataCacheDao heartDao = mSession.getHeartDataCacheDao();
                // A heart cache that reuses an existing key overwrites the stored row, so writing
                // the same cache twice leaves one row, not two.
                heartDao.insertOrReplaceInTx(items);
                // 清理缓存实体,释放资源
                heartDao.detachAll();
            }
        }
    }

    /**
     * 插入正式运动数据
     * @param item
     */
    public long insertMultiData(MultiDataCache item){
        // Return codes: 1 once the row is written, -1 for a null item, 0 when there is no session.
        // An error inside the write throws rather than producing a code.
        if (item != null){
            LogUtils.e(TAG, "插入数据库的正式运动数据:" + JSON.toJSONString(item));
            if (mSession != null){
                MultiDataCacheDao multiDao = mSession.getMultiDataCacheDao();
                // Single-row insert-or-replace with no explicit transaction and no detach, unlike
                // the batch inserts around it.
                multiDao.insertOrReplace(item);
                return 1;
            }
        } else {
            LogUtils.e(TAG, "正式运动数据不存在");
            return -1;
        }
        return 0;
    }

    /**
     * 插入临时运动数据
     * @param items
     */
    public void insertBatchTempMultiData(List<TempMultiDataCache> items){
        // Temporary workout rows written here are read back per device by queryTempMultiData and
        // removed by either deleteTempMultiData overload.
        if (items != null && !items.isEmpty()){
            LogUtils.e(TAG, "插入数据库的临时运动数据:" + JSON.toJSONString(items));
            if (mSession != null) {
                TempMultiDataCacheDao tempDao = mSession.getTempMultiDataCacheDao();
                tempDao.insertOrReplaceInTx(items);
                tempDao.detachAll();
            }
        }
    }

    /**
     * 插入压力数据
     * @param items
     */
    public void insertBatchStressData(List<StressDataCache> items){
        // Stress caches follow the same batch rules: nothing happens for a null or empty list or a
        // missing session, otherwise the list is logged and written in one transaction.
        if (items != null && !items.isEmpty()){
            LogUtils.e(TAG, "插入数据库的压力数据:" + JSON.toJSONString(items));
            if (mSession != null) {
                StressDataCacheDao stressDao = mSession.getStressDataCacheDao();
                stressDao.insertOrReplaceInTx(items);
                stressDao.detachAll();
            }
        }
    }

    /**
     * 插入血氧数据
     * @param items
     */
    public void insertBatchBloodData(List<BloodOxygenCache> items){
        // Blood-oxygen caches; the batch is logged as JSON and then written in one transaction,
        // replacing rows with matching keys.
        if (items != null && !items.isEmpty()){
            LogUtils.e(TAG, "插入数据库的血氧数据:" + JSON.toJSONString(items));
            if (mSession != null) {
                BloodOxygenCacheDao bloodDao = mSession.getBloodOxygenCacheDao();
                bloodDao.insertOrReplaceInTx(items);
                bloodDao.detachAll();
            }
        }
    }

    /**
     * 插入临时睡眠数据
     * @param items
     */
    public void insertBatchTempSleepData(List<TempSleepCache> items){
        // From here on the batch inserts write nothing to the log, unlike the daily, heart,
        // workout, temporary workout, stress and blood inserts above.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                TempSleepCacheDao tempSleepCacheDao = mSession.getTempSleepCacheDao();
                tempSleepCacheDao.insertOrReplaceInTx(items);
                tempSleepCacheDao.detachAll();
            }
        }
    }

    /***
     * 插入睡眠数据
     * @param items
     */
    public long insertBatchSleepData(SleepDataCache items){
        // Returns the row id insertOrReplace reports, or -1 for a null item or a missing session,
        // so -1 alone does not say which of the two happened.
        if (items != null){
            if (mSession != null){
                return mSession.getSleepDataCacheDao().insertOrReplace(items);
            }
        }
        return -1;
    }

    /***
     * 插入批量睡眠数据
     * @param items
     */
    public void insertBatchSleepData(List<SleepDataCache> items){
        // List overload of the sleep insert; it returns nothing, so callers that need a row id use
        // the single-item form above.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                SleepDataCacheDao sleepDataCacheDao = mSession.getSleepDataCacheDao();
                sleepDataCacheDao.insertOrReplaceInTx(items);
                sleepDataCacheDao.detachAll();
            }
        }
    }

    /***
     * 插入睡眠评分数据数据
     * @param items
     */
    public void insertBatchSleepScoreData(List<SleepScoreCache> items){
        // Sleep score rows; querySleepScoreData later reads them back through their StartTime and
        // EndTime columns.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                SleepScoreCacheDao sleepScoreCacheDao = mSession.getSleepScoreCacheDao();
                sleepScoreCacheDao.insertOrReplaceInTx(items);
                sleepScoreCacheDao.detachAll();
            }
        }
    }

    /**
     * 插入静息心率数据
     * @param items
     */
    public void insertBatchRestingHeartData(List<RestingRateCache> items){
        // Resting-rate rows; the query methods later copy only HeartRate and Time out of them into
        // RestingHeart models.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                RestingRateCacheDao restingHeart = mSession.getRestingRateCacheDao();
                restingHeart.insertOrReplaceInTx(items);
                restingHeart.detachAll();
            }
        }
    }

    /**
     * 插入频率数据
     * @param items
     */
    public void insertBatchFreqData(List<StepFreqCache> items){
        // Step-frequency rows; queryFreqData reads them back over a CurrentTime range for one
        // device.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                StepFreqCacheDao stepFreqCache = mSession.getStepFreqCacheDao();
                stepFreqCache.insertOrReplaceInTx(items);
                stepFreqCache.detachAll();
            }
        }
    }

    /**
     * 插入配速数据
     * @param items
     */
    public void insertBatchPaceData(List<PaceDataCache> items){
        // Pace rows; queryPaceData reads them back over a CurrentTime range for one device.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                PaceDataCacheDao paceDataCache = mSession.getPaceDataCacheDao();
                paceDataCache.insertOrReplaceInTx(items);
                paceDataCache.detachAll();
            }
        }
    }

    /**
     * 插入位置数据
     * @param items
     */
    public void insertBatchGpsData(List<GpsDataCache> items){
        // GPS rows; queryGpsData reads them back over a CurrentTime range for one device.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                GpsDataCacheDao gpsDataCache = mSession.getGpsDataCacheDao();
                gpsDataCache.insertOrReplaceInTx(items);
                gpsDataCache.detachAll();
            }
        }
    }

    /**
     * 存储布尔值
     * @param isOpen
     */
    public void setSaveDaily(boolean isOpen){
        // The setters only store the flag in a static field; nothing is written to storage, so a
        // restarted process sees false again until the setter is called.
        isSaveDaily = isOpen;
    }
    public void setSaveHeart(boolean isOpen){
        isSaveHeart = isOpen;
    }
    public void setSaveMulti(boolean isOpen){
        isSaveMulti = isOpen;
    }
    public void setSaveStress(boolean isOpen){
        isSaveStress = isOpen;
    }
    public void setSaveBlood(boolean isOpen){
        isSaveBlood = isOpen;
    }
    public void setSaveSleep(boolean isOpen){isSaveSleep = isOpen;}
    public void setSaveResting(boolean isOpen){isSaveResting = isOpen;}

    /**
     * Each of these getters appends a line to the log file through LogData2File before returning,
     * so a caller polling a flag grows that file on every read.
     */
    public boolean isSaveDaily(){
        LogData2File.getInstance().saveLogData("是否保存日常数据:" +
                (isSaveDaily ? "保存" : "不保存"));
        return isSaveDaily;
    }
    public boolean isSaveHeart(){
        LogData2File.getInstance().saveLogData("是否保存心率数据:" +
                (isSaveHeart ? "保存" : "不保存"));
        return isSaveHeart;
    }
    public boolean isSaveMulti(){
        LogData2File.getInstance().saveLogData("是否保存多运动数据:" +
                (isSaveMulti ? "保存" : "不保存"));
        return isSaveMulti;
    }
    public boolean isSaveStress(){
        LogData2File.getInstance().saveLogData("是否保存压力数据:" +
                (isSaveStress ? "保存" : "不保存"));
        return isSaveStress;
    }
    public boolean isSaveBlood(){
        LogData2File.getInstance().saveLogData("是否保存血氧数据:" +
                (isSaveBlood ? "保存" : "不保存"));
        return isSaveBlood;
    }
    public boolean isSaveSleep(){
        LogData2File.getInstance().saveLogData("是否保存睡眠数据:" +
                (isSaveSleep ? "保存" : "不保存"));
        return isSaveSleep;
    }
    public boolean isSaveResting(){
        LogData2File.getInstance().saveLogData("是否保存静息心率:" +
                (isSaveResting ? "保存" : "不保存"));
        return isSaveResting;
    }

    /**
     * 根据id集合批量删除日常数据
     * @param ids
     */
    public void  deleteDailyDataById(List<Long> ids){
        // A null or empty id list does not mean delete nothing: it falls to the else branch and
        // empties the entire daily table for every device.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                DailySportDataCacheDao deleteDailyDao = mSession.getDailySportDataCacheDao();
                // deleteByKeyInTx removes every listed key in one transaction; a key with no row
                // simply matches nothing.
                deleteDailyDao.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                DailySportDataCacheDao deleteDailyDao = mSession.getDailySportDataCacheDao();
                deleteDailyDao.deleteAll();
            }
        }
    }

    /**
     * 根据id集合批量删除静息心率数据
     * @param ids
     */
    public void  deleteRestingHeartDataById(List<Long> ids){
        // Same listed-or-everything rule as deleteDailyDataById: a null or empty list wipes every
        // resting-rate row.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                RestingRateCacheDao restingHeart = mSession.getRestingRateCacheDao();
                restingHeart.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                RestingRateCacheDao restingHeart = mSession.getRestingRateCacheDao();
                restingHeart.deleteAll();
            }
        }
    }

    /**
     * 根据id集合批量删除心率数据
     * @param ids
     */
    public void deleteHeartDataById(List<Long> ids){
        // A null or empty list clears the whole heart table; otherwise only rows whose primary
        // keys are listed are removed.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                HeartDataCacheDao deleteHeartDao = mSession.getHeartDataCacheDao();
                deleteHeartDao.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                HeartDataCacheDao deleteHeartDao = mSession.getHeartDataCacheDao();
                deleteHeartDao.deleteAll();
            }
        }
    }

    /**
     * 根据id集合批量删除正式运动数据
     * @param ids
     */
    public void deleteMultiData(List<Long> ids){
        // Workout rows: listed keys are deleted in one transaction, and a null or empty list
        // deletes every stored workout.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                MultiDataCacheDao multiDao = mSession.getMultiDataCacheDao();
                multiDao.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                MultiDataCacheDao multiDao = mSession.getMultiDataCacheDao();
                multiDao.deleteAll();
            }
        }
    }

    /**
     * 批量删除临时运动数据
     * @param ids
     */
    public void deleteTempMultiData(List<TempMultiDataCache> ids){
        // Deletes by the keys carried in the given entities rather than by an id list; here a null
        // or empty list is a no-op, not a full wipe.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                TempMultiDataCacheDao tempDao = mSession.getTempMultiDataCacheDao();
                tempDao.deleteInTx(ids);
            }
        }
    }

    /**
     * 删除临时运动数据
     * @param items
     */
    public void deleteTempMultiData(TempMultiDataCache items){
        // Single-entity form; the entity's key decides which row is removed.
        if (items != null){
            if (mSession != null){
                TempMultiDataCacheDao tempDao = mSession.getTempMultiDataCacheDao();
                tempDao.delete(items);
            }
        }
    }

    /**
     * 根据id集合批量删除压力数据
     * @param ids
     */
    public void deleteStressDataById(List<Long> ids){
        // A null or empty list empties the whole stress table; otherwise the listed keys are
        // removed in one transaction.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                StressDataCacheDao stressDao = mSession.getStressDataCacheDao();
                stressDao.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                StressDataCacheDao stressDao = mSession.getStressDataCacheDao();
                stressDao.deleteAll();
            }
        }
    }

    /**
     * 根据id集合批量删除血氧数据
     * @param ids
     */
    public void deleteBloodDataById(List<Long> ids){
        // A null or empty list empties the whole blood-oxygen table; otherwise the listed keys are
        // removed in one transaction.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                BloodOxygenCacheDao bloodDao = mSession.getBloodOxygenCacheDao();
                bloodDao.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                BloodOxygenCacheDao bloodDao = mSession.getBloodOxygenCacheDao();
                bloodDao.deleteAll();
            }
        }
    }

    /**
     * 删除临时睡眠信息
     * @param items
     */
    public void deleteTempSleepData(List<TempSleepCache> items){
        // Entity-based delete like deleteTempMultiData; a null or empty list deletes nothing.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                TempSleepCacheDao tempSleepCacheDao = mSession.getTempSleepCacheDao();
                tempSleepCacheDao.deleteInTx(items);
            }
        }
    }

    /**
     * 删除频率数据
     * @param items
     */
    public void deleteFreqData(List<StepFreqCache> items){
        // Entity-based delete of step-frequency rows; a null or empty list deletes nothing.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                StepFreqCacheDao deleteFeqCache = mSession.getStepFreqCacheDao();
                deleteFeqCache.deleteInTx(items);
            }
        }
    }

    /**
     * 删除配速数据
     * @param items
     */
    public void deletePaceData(List<PaceDataCache> items){
        // Entity-based delete of pace rows; a null or empty list deletes nothing.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                PaceDataCacheDao deletePaceCache = mSession.getPaceDataCacheDao();
                deletePaceCache.deleteInTx(items);
            }
        }
    }

    /**
     * 删除位置数据
     * @param items
     */
    public void deleteGpsData(List<GpsDataCache> items){
        // Entity-based delete of GPS rows; a null or empty list deletes nothing.
        if (items != null && !items.isEmpty()){
            if (mSession != null){
                GpsDataCacheDao deleteGpsCache = mSession.getGpsDataCacheDao();
                deleteGpsCache.deleteInTx(items);
            }
        }
    }

    /**
     * 删除睡眠数据
     * @param ids
     */
    public void deleteSleepData(List<Long> ids){
        // Key-based sleep delete; a null or empty list removes every sleep record, which also
        // empties what querySaveNextSleepData and querySavePreviousSleepData search.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                SleepDataCacheDao sleepDataCache = mSession.getSleepDataCacheDao();
                sleepDataCache.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                SleepDataCacheDao sleepDataCache = mSession.getSleepDataCacheDao();
                sleepDataCache.deleteAll();
            }
        }
    }

    /**
     * 删除睡眠评分数据
     * @param ids
     */
    public void deleteSleepScoreById(List<Long> ids){
        // A null or empty list clears all sleep scores; otherwise the listed keys are removed in
        // one transaction.
        if (ids != null && !ids.isEmpty()){
            if (mSession != null){
                SleepScoreCacheDao sleepScoreDataCache = mSession.getSleepScoreCacheDao();
                sleepScoreDataCache.deleteByKeyInTx(ids);
            }
        } else {
            if (mSession != null){
                SleepScoreCacheDao sleepScoreDataCache = mSession.getSleepScoreCacheDao();
                sleepScoreDataCache.deleteAll();
            }
        }
    }

    /**
     * 清空数据库所有数据
     */
    public void clearDb(){
        // Runs thirteen separate deleteAll calls, one per table, with no surrounding transaction,
        // so an exception midway leaves the earlier tables empty and the later ones intact. The
        // save flags and the session itself are left as they are.
        if (mSession != null){
            mSession.getDailySportDataCacheDao().deleteAll();
            mSession.getHeartDataCacheDao().deleteAll();
            mSession.getMultiDataCacheDao().deleteAll();
            mSession.getBloodOxygenCacheDao().deleteAll();
            mSession.getStressDataCacheDao().deleteAll();
            mSession.getStepFreqCacheDao().deleteAll();
            mSession.getPaceDataCacheDao().deleteAll();
            mSession.getGpsDataCacheDao().deleteAll();
            mSession.getRestingRateCacheDao().deleteAll();
            mSession.getTempMultiDataCacheDao().deleteAll();
            mSession.getTempSleepCacheDao().deleteAll();
            mSession.getSleepDataCacheDao().deleteAll();
            mSession.getSleepScoreCacheDao().deleteAll();
        }
    }

    /**
     * 查询血氧数据
     *
     * @return
     */
    public List<Spo2Data> querySpo2Data() {
        // Returns null for a missing session or no rows, but an empty list when rows exist and all
        // of them have empty sample lists, so callers must handle both.
        if (mSession != null) {
            // loadAll reads every blood-oxygen row of every device, with no ordering requested.
            List<BloodOxygenCache> caches = mSession.getBloodOxygenCacheDao().loadAll();
            if (caches == null || caches.isEmpty()) return null;
            List<Spo2Data> saveDatas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++) {
                BloodOxygenCache cache = caches.get(i);
                // A row whose sample list is null or empty is skipped without producing a model.
                List<Spo2RecordItem> spo2List = cache.getBloodDataList();
                if (spo2List != null && !spo2List.isEmpty()) {
                    List<Spo2Data.Spo2RecordItem> items = new ArrayList<>();
                    Spo2Data saveData = new Spo2Data();
                    saveData.setMaxSpo2(cache.getMaxSpo2());
                    saveData.setMinSpo2(cache.getMinSpo2());
                    saveData.setRecordDate(cache.getRecordDate());
                    // Samples are copied one-for-one in stored order, keeping spo2 and time;
                    // oxygen gets no bucketing or sorting, unlike heart rate.
                    for (int j = 0; j < spo2List.size(); j++){
                        Spo2Data.Spo2RecordItem item = new Spo2Data.Spo2RecordItem();
                        item.setSpo2(spo2List.get(j).getSpo2());
                        item.setTime(spo2List.get(j).getTime());
                        items.add(item);
                    }
                    if (items.size() > 0) {
                        saveData.setItems(items);
                        saveDatas.add(saveData);
                    }
                }
            }
            return saveDatas;
        }
        return null;
    }

    /**
     * 查询静息心率
     *
     * @return
     */
    public List<RestingHeart> queryRestingHeartData() {
        // One RestingHeart per row, copying heart rate and time only; record date and device
        // address are not carried over. Null means no session or no rows.
        if (mSession != null) {
            List<RestingRateCache> caches = mSession.getRestingRateCacheDao().loadAll();
            if (caches == null || caches.isEmpty()) return null;
            List<RestingHeart> saveDatas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++) {
                RestingRateCache cache = caches.get(i);
                RestingHeart saveData = new RestingHeart();
                saveData.setHeartRate(cache.getHeartRate());
                saveData.setTime(cache.getTime());
                saveDatas.add(saveData);
            }
            return saveDatas;
        }
        return null;
    }

    /**
     * 查询压力数据
     *
     * @return
     */
    public List<StressData> queryStressData() {
        // Stress works like the oxygen query: stored max, min and record date are copied, each
        // sample's value and time is copied in order, and rows without samples are left out, so an
        // empty list is possible.
        if (mSession != null) {
            List<StressDataCache> caches = mSession.getStressDataCacheDao().loadAll();
            if (caches == null || caches.isEmpty()) return null;
            List<StressData> saveDatas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++) {
                StressDataCache cache = caches.get(i);
                List<StressRecordItem> stressDatas = cache.getDataList();
                if (stressDatas != null && !stressDatas.isEmpty()) {
                    StressData stressData = new StressData();
                    List<StressData.StressRecordItem> items = new ArrayList<>();
                    stressData.setMax(cache.getMax());
                    stressData.setMin(cache.getMin());
                    stressData.setRecordDate(cache.getRecordDate());
                    for (int j = 0; j < stressDatas.size(); j++){
                        StressData.StressRecordItem item = new StressData.StressRecordItem();
                        item.setStressValue(stressDatas.get(j).getStressValue());
                        item.setTime(stressDatas.get(j).getTime());
                        items.add(item);
                    }
                    if (items.size() > 0) {
                        stressData.setItems(items);
                        saveDatas.add(stressData);
                    }
                }
            }
            return saveDatas;
        }
        return null;
    }

    /**
     * 查询心率数据
     * @return
     */
    public List<DailyHeart> queryHeartData(){
        // Builds one DailyHeart per heart row that has samples: stored max, min and average are
        // copied, and the samples are reduced to 144 ten-minute points. The result can be an empty
        // list when every row lacks samples; null means no session or no rows.
        if (mSession != null){
            // Reads the heart rows of every device.
            List<HeartDataCache> caches = mSession.getHeartDataCacheDao().loadAll();
            if (caches == null || caches.isEmpty()) return null;
            List<DailyHeart> saveDatas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++){
                HeartDataCache cache = caches.get(i);
                List<HeartData> heartDatas = cache.getDataList();
                // Rows with no samples are skipped entirely, so they produce no model at all
                // rather than one with empty slots.
                if (heartDatas == null || heartDatas.isEmpty()) continue;
                DailyHeart saveData = new DailyHeart();
                saveData.setRecordDate(cache.getRecordDate());
                saveData.setMaxHeartRate(cache.getMaxHeartRate());
                saveData.setMinHeartRate(cache.getMinHeartRate());
                saveData.setAverageHeartRate(cache.getAverageHeartRate());
                // 将查询出来的心率数据按一天中的分钟分组
                Map<Integer, Integer> timeMap = new HashMap<>();
                // Keys are minutes of the day taken from each sample time in the default time
                // zone, 0 to 1439, so samples from different dates that share a clock minute land
                // on the same key.
                for (int j = 0; j < heartDatas.size(); j++) {
                    Calendar heartCalendar = Calendar.getInstance();
                    heartCalendar.setTimeInMillis(heartDatas.get(j).getCurrentTime());
                    heartCalendar.set(Calendar.SECOND, 0);
                    heartCalendar.set(Calendar.MILLISECOND, 0);
                    // Example: a sample at 08:37:52 gets key 37 + 8 * 60 = 517; the seconds are
                    // dropped.
                    int key =  heartCalendar.get(Calendar.MINUTE) + heartCalendar.get(Calendar.HOUR_OF_DAY) * 60;
                    // 避免同一分钟有多个数据,只存第一条数据
                    if (!timeMap.keySet().contains(key)){
                        // The first sample in list order claims a minute; a later sample for that
                        // minute is dropped even if its time is earlier.
                        timeMap.put(key, heartDatas.get(j).getHr_value());
                    }
                }
                // Slot j stands for minute j * 10: slot 0 is 00:00, slot 6 is 01:00, slot 143 is
                // 23:50. Any slot not assigned below stays 0.
                int[] items = new int[144];
                if (timeMap.size() > 0){
                    for (int j = 0; j < 144; j++){
                        // A reading at exactly minute j * 10 is used as is, ahead of any
                        // neighbour.
                        if (timeMap.keySet().contains(j * 10)){
                            items[j] = timeMap.get(j * 10);
                        } else {
                            // 找后5分钟当中时间值最小的值
                            int nextHeartValue = getAddNonCurrentHeart(j * 10, (j * 10) + 1,
                                    timeMap);
                            // The backward search runs only when the forward one found 0 and j is
                            // not 0, since slot 0 has no earlier minutes. Example: slot 60 (minute
                            // 600) with readings at 598 = 70 and 604 = 75 takes 75, because 604
                            // lies in the forward window of 601 to 606.
                            if (nextHeartValue == 0 && j != 0){
                                // 后5分钟的数据都找不到,找前5分钟的数据
                                nextHeartValue = getReduceNonCurrentHeart(j * 10, (j * 10) - 1,
                                        timeMap);
                            }
                            // 0 is stored when neither six-minute window holds a reading, or when
                            // the reading found is itself 0.
                            items[j] = nextHeartValue;
                        }
                    }
                    saveData.setItems(items);
                }
                // One model per row with samples, in the order the rows were loaded.
                saveDatas.add(saveData);
            }
            return saveDatas;
        }
        return null;
    }

    /**
     * 查询某一天的心率数据
     * @param recordDate
     * @return
     */
    public List<DailyHeart> queryHeartData(Long recordDate){
        // Same slot building as queryHeartData() but limited to rows whose RecordDate equals the
        // argument exactly, so the caller has to pass the same value that was stored with the row.
        // A null date returns null before the session is checked.
        if (recordDate != null){
            if (mSession != null){
                QueryBuilder<HeartDataCache> queryBuilder = mSession.getHeartDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(HeartDataCacheDao.Properties.RecordDate.eq(recordDate));
                List<HeartDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<DailyHeart> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    HeartDataCache cache = caches.get(i);
                    // Logs every matching row here and every computed key below, making this the
                    // heart query with the most log output.
                    LogUtils.e(TAG, "查询出来的心率数据:" + cache.toString());
                    List<HeartData> heartDatas = cache.getDataList();
                    if (heartDatas == null || heartDatas.isEmpty()) continue;
                    DailyHeart saveData = new DailyHeart();
                    saveData.setRecordDate(cache.getRecordDate());
                    saveData.setMaxHeartRate(cache.getMaxHeartRate());
                    saveData.setMinHeartRate(cache.getMinHeartRate());
                    saveData.setAverageHeartRate(cache.getAverageHeartRate());
                    // 将查询出来的心率数据按一天中的分钟分组
                    Map<Integer, Integer> timeMap = new HashMap<>();
                    // Minute-of-day keys with the first sample per minute kept, as in
                    // queryHeartData().
                    for (int j = 0; j < heartDatas.size(); j++) {
                        Calendar heartCalendar = Calendar.getInstance();
                        heartCalendar.setTimeInMillis(heartDatas.get(j).getCurrentTime());
                        heartCalendar.set(Calendar.SECOND, 0);
                        heartCalendar.set(Calendar.MILLISECOND, 0);
                        int key =  heartCalendar.get(Calendar.MINUTE) + heartCalendar.get(Calendar.HOUR_OF_DAY) * 60;
                        LogUtils.e(TAG, "计算出来的key:" + key + ",心率值:" + heartDatas.get(j).getHr_value());
                        // 避免同一分钟有多个数据,只存第一条数据
                        if (!timeMap.keySet().contains(key)){
                            timeMap.put(key, heartDatas.get(j).getHr_value());
                        }
                    }
                    int[] items = new int[144];
                    if (timeMap.size() > 0){
                        for (int j = 0; j < 144; j++){
                            // Exact-minute reading first, then up to six minutes later, then,
                            // except for slot 0, up to six minutes earlier; 0 if none.
                            if (timeMap.keySet().contains(j * 10)){
                                items[j] = timeMap.get(j * 10);
                            } else {
                                // 找后5分钟当中时间值最小的值
                                int nextHeartValue = getAddNonCurrentHeart(j * 10, (j * 10) + 1,
                                        timeMap);
                                if (nextHeartValue == 0 && j != 0){
                                    // 后5分钟的数据都找不到,找前5分钟的数据
                                    nextHeartValue = getReduceNonCurrentHeart(j * 10, (j * 10) - 1,
                                            timeMap);
                                }
                                items[j] = nextHeartValue;
                            }
                        }
                        saveData.setItems(items);
                    }
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询某一天的静息心率数据
     * @param recordDate
     * @return
     */
    public List<RestingHeart> queryRestingHeartData(Long recordDate){
        // Exact match on RecordDate; copies heart rate and time for each row. A null date, no
        // session or no rows all give null.
        if (recordDate != null){
            if (mSession != null){
                QueryBuilder<RestingRateCache> queryBuilder = mSession.getRestingRateCacheDao()
                        .queryBuilder();
                queryBuilder.where(RestingRateCacheDao.Properties.RecordDate.eq(recordDate));
                List<RestingRateCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<RestingHeart> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    RestingRateCache cache = caches.get(i);
                    RestingHeart saveData = new RestingHeart();
                    saveData.setHeartRate(cache.getHeartRate());
                    saveData.setTime(cache.getTime());
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询某一天的血氧数据
     * @param recordDate
     * @return
     */
    public List<Spo2Data> querySpo2Data(long recordDate) {
        // Primitive date, so there is no null test; a row must carry exactly this RecordDate.
        // Samples are copied as in querySpo2Data().
        if (mSession != null) {
            QueryBuilder<BloodOxygenCache> queryBuilder = mSession.getBloodOxygenCacheDao()
                    .queryBuilder();
            queryBuilder.where(BloodOxygenCacheDao.Properties.RecordDate.eq(recordDate));
            List<BloodOxygenCache> caches = queryBuilder.list();
            if (caches == null || caches.isEmpty()) return null;
            List<Spo2Data> saveDatas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++) {
                BloodOxygenCache cache = caches.get(i);
                List<Spo2RecordItem> spo2List = cache.getBloodDataList();
                if (spo2List != null && !spo2List.isEmpty()) {
                    List<Spo2Data.Spo2RecordItem> items = new ArrayList<>();
                    Spo2Data saveData = new Spo2Data();
                    saveData.setMaxSpo2(cache.getMaxSpo2());
                    saveData.setMinSpo2(cache.getMinSpo2());
                    saveData.setRecordDate(cache.getRecordDate());
                    for (int j = 0; j < spo2List.size(); j++){
                        Spo2Data.Spo2RecordItem item = new Spo2Data.Spo2RecordItem();
                        item.setSpo2(spo2List.get(j).getSpo2());
                        item.setTime(spo2List.get(j).getTime());
                        items.add(item);
                    }
                    if (items.size() > 0) {
                        saveData.setItems(items);
                        saveDatas.add(saveData);
                    }
                }
            }
            return saveDatas;
        }
        return null;
    }

    /**
     * 查询某一天的压力数据
     * @param recordDate
     * @return
     */
    public List<StressData> queryStressData(Long recordDate){
        // Exact RecordDate match for stress, then the same per-sample copy as queryStressData(); a
        // null date returns null.
        if (recordDate != null) {
            if (mSession != null){
                QueryBuilder<StressDataCache> queryBuilder = mSession.getStressDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(StressDataCacheDao.Properties.RecordDate.eq(recordDate));
                List<StressDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<StressData> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    StressDataCache cache = caches.get(i);
                    List<StressRecordItem> stressDatas = cache.getDataList();
                    if (stressDatas != null && !stressDatas.isEmpty()) {
                        StressData stressData = new StressData();
                        List<StressData.StressRecordItem> items = new ArrayList<>();
                        stressData.setMax(cache.getMax());
                        stressData.setMin(cache.getMin());
                        stressData.setRecordDate(cache.getRecordDate());
                        for (int j = 0; j < stressDatas.size(); j++){
                            StressData.StressRecordItem item = new StressData.StressRecordItem();
                            item.setStressValue(stressDatas.get(j).getStressValue());
                            item.setTime(stressDatas.get(j).getTime());
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            stressData.setItems(items);
                            saveDatas.add(stressData);
                        }
                    }
                }
                return saveDatas;
            }
        }
        return null;
    }

    /***
     * 查询全部日常数据
     * @return
     */
    public List<DailySport> queryDailyData(){
        // Builds one DailySport per daily row with samples: stored totals are copied as is, and
        // the samples are summed into 24 hourly slots for steps, calories and duration. Logs
        // whether any rows were found, and logs a missing session.
        if (mSession != null){
            LogUtils.e(TAG, "查询日常数据");
            // An unconditioned queryBuilder().list() reads every daily row of every device.
            List<DailySportDataCache> caches = mSession.getDailySportDataCacheDao()
                    .queryBuilder().list();
            if (caches == null || caches.isEmpty()) {
                LogUtils.e(TAG, "日常数据不存在");
                return null;
            }
            LogUtils.e(TAG, "存在日常数据");
            List<DailySport> saveDatas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++){
                DailySportDataCache cache = caches.get(i);
                List<DailySportData> dailyDatas = cache.getDataList();
                // Rows without samples are skipped, so the list can be empty even though rows
                // exist.
                if (dailyDatas == null || dailyDatas.isEmpty()) continue;
                DailySport saveData = new DailySport();
                saveData.setRecordDate(cache.getRecordDate());
                saveData.setTotalSteps(cache.getTotalSteps());
                saveData.setTotalDistance(cache.getTotalDistance());
                saveData.setTotalDur(cache.getTotalDur());
                saveData.setTotalKcal(cache.getTotalKcal());
                // 将查询出来的步数,热量,运动时间都放入一个小时分组
                Map<Integer, Integer> stepsMap = new HashMap<>();
                Map<Integer, Integer> kcalMap = new HashMap<>();
                Map<Integer, Integer> timeInMillis = new HashMap<>();
                // Each sample's time is reduced to its hour of day in the default time zone;
                // zeroing minute, second and millisecond leaves that hour unchanged.
                for (int j = 0; j < dailyDatas.size(); j++){
                    Calendar dailyCalendar = Calendar.getInstance();
                    dailyCalendar.setTimeInMillis(dailyDatas.get(j).getCurrentTime());
                    dailyCalendar.set(Calendar.MINUTE, 0);
                    dailyCalendar.set(Calendar.SECOND, 0);
                    dailyCalendar.set(Calendar.MILLISECOND, 0);
                    // Key range 0 to 23: a sample at 14:59 lands in slot 14, one at 15:00 in slot
                    // 15.
                    int key =  dailyCalendar.get(Calendar.HOUR_OF_DAY);
                    // A new hour takes the sample's value and an hour already present adds to it.
                    // Example: 300 steps at 08:15 and 200 at 08:45 leave 500 under key 8.
                    if (stepsMap.size() == 0){
                        stepsMap.put(key, dailyDatas.get(j).getSteps());
                    } else {
                        if (stepsMap.keySet().contains(key)){
                            stepsMap.put(key, dailyDatas.get(j).getSteps()
                                    + stepsMap.get(key));
                        } else {
                            stepsMap.put(key, dailyDatas.get(j).getSteps());
                        }
                    }

                    // Calories are summed per hour the same way, as ints.
                    if (kcalMap.size() == 0){
                        kcalMap.put(key, dailyDatas.get(j).getCalorie());
                    } else {
                        if (kcalMap.keySet().contains(key)){
                            kcalMap.put(key, dailyDatas.get(j).getCalorie()
                                    + kcalMap.get(key));
                        } else {
                            kcalMap.put(key, dailyDatas.get(j).getCalorie());
                        }
                    }

                    // Durations are summed per hour without any unit conversion.
                    if (timeInMillis.size() == 0){
                        timeInMillis.put(key,
                                dailyDatas.get(j).getDuration());
                    } else {
                        if (timeInMillis.keySet().contains(key)){
                            timeInMillis.put(key, dailyDatas.get(j).getDuration()
                                    + timeInMillis.get(key));
                        } else {
                            timeInMillis.put(key,
                                    dailyDatas.get(j).getDuration());
                        }
                    }
                }
                // Each hourly map is copied into a fixed 24-slot array; an hour with no samples
                // stays 0.
                int[] stepItems = new int[24];
                if (stepsMap.size() > 0){
                    for (int j = 0; j < 24; j++){
                        if (stepsMap.keySet().contains(j)){
                            stepItems[j] = stepsMap.get(j);
                        }
                    }
                }
                saveData.setStepItems(stepItems);
                int[] kcalItems = new int[24];
                if (kcalMap.size() > 0){
                    for (int j = 0; j < 24; j++){
                        if (kcalMap.keySet().contains(j)){
                            kcalItems[j] = kcalMap.get(j);
                        }
                    }
                }
                saveData.setKcalItems(kcalItems);
                int[] timeItems = new int[24];
                if (timeInMillis.size() > 0){
                    for (int j = 0; j < 24; j++){
                        if (timeInMillis.keySet().contains(j)){
                            timeItems[j] = timeInMillis.get(j);
                        }
                    }
                }
                // The summed durations are passed to setSportTimeItems.
                saveData.setSportTimeItems(timeItems);
                saveDatas.add(saveData);
            }
            return saveDatas;
        } else LogUtils.e(TAG, "session不存在");
        return null;
    }

    /***
     * 查询某一天的日常数据
     * @param recordDate
     * @return
     */
    public List<DailySport> queryDailyData(long recordDate){
        // Exact RecordDate match, then the same hourly bucketing as queryDailyData(); logs the
        // date asked for and every matching row.
        if (mSession != null){
            DailySportDataCacheDao dailyDao = mSession.getDailySportDataCacheDao();
            LogUtils.e(TAG, "查询时间:" + recordDate);
            QueryBuilder<DailySportDataCache> queryBuilder = dailyDao.queryBuilder();
            queryBuilder.where(DailySportDataCacheDao.Properties.RecordDate.eq(recordDate));
            List<DailySportDataCache> caches = queryBuilder.list();
            if (caches == null || caches.isEmpty()) return null;
            List<DailySport> saveDatas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++){
                DailySportDataCache cache = caches.get(i);
                LogUtils.e(TAG, "日期时间:" + cache.getRecordDate() + ",详细数据:"
                        + cache.toString());
                List<DailySportData> dailyDatas = cache.getDataList();
                if (dailyDatas == null || dailyDatas.isEmpty()) continue;
                DailySport saveData = new DailySport();
                saveData.setRecordDate(cache.getRecordDate());
                saveData.setTotalSteps(cache.getTotalSteps());
                saveData.setTotalDistance(cache.getTotalDistance());
                saveData.setTotalDur(cache.getTotalDur());
                saveData.setTotalKcal(cache.getTotalKcal());
                // 将查询出来的步数,热量,运动时间都放入一个小时分组
                Map<Integer, Integer> stepsMap = new HashMap<>();
                Map<Integer, Integer> kcalMap = new HashMap<>();
                Map<Integer, Integer> timeInMillis = new HashMap<>();
                for (int j = 0; j < dailyDatas.size(); j++){
                    Calendar dailyCalendar = Calendar.getInstance();
                    dailyCalendar.setTimeInMillis(dailyDatas.get(j).getCurrentTime());
                    dailyCalendar.set(Calendar.MINUTE, 0);
                    dailyCalendar.set(Calendar.SECOND, 0);
                    dailyCalendar.set(Calendar.MILLISECOND, 0);
                    // Hour-of-day key and per-hour sums for steps, calories and duration, as in
                    // queryDailyData().
                    int key =  dailyCalendar.get(Calendar.HOUR_OF_DAY);
                    if (stepsMap.size() == 0){
                        stepsMap.put(key, dailyDatas.get(j).getSteps());
                    } else {
                        if (stepsMap.keySet().contains(key)){
                            stepsMap.put(key, dailyDatas.get(j).getSteps()
                                    + stepsMap.get(key));
                        } else {
                            stepsMap.put(key, dailyDatas.get(j).getSteps());
                        }
                    }

                    if (kcalMap.size() == 0){
                        kcalMap.put(key, dailyDatas.get(j).getCalorie());
                    } else {
                        if (kcalMap.keySet().contains(key)){
                            kcalMap.put(key, dailyDatas.get(j).getCalorie()
                                    + kcalMap.get(key));
                        } else {
                            kcalMap.put(key, dailyDatas.get(j).getCalorie());
                        }
                    }

                    if (timeInMillis.size() == 0){
                        timeInMillis.put(key,
                                dailyDatas.get(j).getDuration());
                    } else {
                        if (timeInMillis.keySet().contains(key)){
                            timeInMillis.put(key, dailyDatas.get(j).getDuration()
                                    + timeInMillis.get(key));
                        } else {
                            timeInMillis.put(key,
                                    dailyDatas.get(j).getDuration());
                        }
                    }
                }
                int[] stepItems = new int[24];
                if (stepsMap.size() > 0){
                    for (int j = 0; j < 24; j++){
                        if (stepsMap.keySet().contains(j)){
                            stepItems[j] = stepsMap.get(j);
                        }
                    }
                }
                saveData.setStepItems(stepItems);
                int[] kcalItems = new int[24];
                if (kcalMap.size() > 0){
                    for (int j = 0; j < 24; j++){
                        if (kcalMap.keySet().contains(j)){
                            kcalItems[j] = kcalMap.get(j);
                        }
                    }
                }
                saveData.setKcalItems(kcalItems);
                int[] timeItems = new int[24];
                if (timeInMillis.size() > 0){
                    for (int j = 0; j < 24; j++){
                        if (timeInMillis.keySet().contains(j)){
                            timeItems[j] = timeInMillis.get(j);
                        }
                    }
                }
                saveData.setSportTimeItems(timeItems);
                saveDatas.add(saveData);
            }
            return saveDatas;
        } else LogUtils.e(TAG, "session不存在");
        return null;
    }

    /**
     * 查询静息心率数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<RestingHeart> queryRestingHeartData(Long beginTime, Long endTime){
        // Inclusive range on RecordDate across every device; a null bound returns null.
        if (mSession != null){
            if (beginTime != null && endTime != null){
                QueryBuilder<RestingRateCache> queryBuilder = mSession.getRestingRateCacheDao()
                        .queryBuilder();
                // Conditions passed together to where are joined with AND, giving begin ≤
                // RecordDate ≤ end.
                queryBuilder.where(RestingRateCacheDao.Properties.RecordDate.ge(beginTime),
                        RestingRateCacheDao.Properties.RecordDate.le(endTime));
                List<RestingRateCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<RestingHeart> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    RestingRateCache cache = caches.get(i);
                    RestingHeart saveData = new RestingHeart();
                    saveData.setHeartRate(cache.getHeartRate());
                    saveData.setTime(cache.getTime());
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询心率数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<DailyHeart> queryHeartData(Long beginTime, Long endTime){
        // Inclusive RecordDate range across every device, then the ten-minute slot build of
        // queryHeartData(); a null bound returns null.
        if (mSession != null){
            if (beginTime != null && endTime != null){
                QueryBuilder<HeartDataCache> queryBuilder = mSession.getHeartDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(HeartDataCacheDao.Properties.RecordDate.ge(beginTime),
                        HeartDataCacheDao.Properties.RecordDate.le(endTime));
                List<HeartDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<DailyHeart> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    HeartDataCache cache = caches.get(i);
                    List<HeartData> heartDatas = cache.getDataList();
                    if (heartDatas == null || heartDatas.isEmpty()) continue;
                    DailyHeart saveData = new DailyHeart();
                    saveData.setRecordDate(cache.getRecordDate());
                    saveData.setMaxHeartRate(cache.getMaxHeartRate());
                    saveData.setMinHeartRate(cache.getMinHeartRate());
                    saveData.setAverageHeartRate(cache.getAverageHeartRate());
                    // 将查询出来的心率数据按一天中的分钟分组
                    Map<Integer, Integer> timeMap = new HashMap<>();
                    for (int j = 0; j < heartDatas.size(); j++) {
                        Calendar heartCalendar = Calendar.getInstance();
                        heartCalendar.setTimeInMillis(heartDatas.get(j).getCurrentTime());
                        heartCalendar.set(Calendar.SECOND, 0);
                        heartCalendar.set(Calendar.MILLISECOND, 0);
                        // Minute-of-day key in the default time zone; the first sample per minute
                        // is kept.
                        int key =  heartCalendar.get(Calendar.MINUTE) + heartCalendar.get(Calendar.HOUR_OF_DAY) * 60;
                        // 避免同一分钟有多个数据,只存第一条数据
                        if (!timeMap.keySet().contains(key)){
                            timeMap.put(key, heartDatas.get(j).getHr_value());
                        }
                    }
                    int[] items = new int[144];
                    if (timeMap.size() > 0){
                        // Exact minute, else forward up to six minutes, else backward up to six
                        // minutes unless j is 0.
                        for (int j = 0; j < 144; j++){
                            if (timeMap.keySet().contains(j * 10)){
                                items[j] = timeMap.get(j * 10);
                            } else {
                                // 找后5分钟当中时间值最小的值
                                int nextHeartValue = getAddNonCurrentHeart(j * 10, (j * 10) + 1,
                                        timeMap);
                                if (nextHeartValue == 0 && j != 0){
                                    // 后5分钟的数据都找不到,找前5分钟的数据
                                    nextHeartValue = getReduceNonCurrentHeart(j * 10, (j * 10) - 1,
                                            timeMap);
                                }
                                items[j] = nextHeartValue;
                            }
                        }
                        saveData.setItems(items);
                    }
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询血氧数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<Spo2Data> querySpo2Data(Long beginTime, Long endTime) {
        // Inclusive RecordDate range for oxygen; rows without samples are dropped, so an empty
        // list is possible.
        if (mSession != null) {
            if (beginTime != null && endTime != null){
                QueryBuilder<BloodOxygenCache> queryBuilder = mSession.getBloodOxygenCacheDao()
                        .queryBuilder();
                queryBuilder.where(BloodOxygenCacheDao.Properties.RecordDate.ge(beginTime),
                        BloodOxygenCacheDao.Properties.RecordDate.le(endTime));
                List<BloodOxygenCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<Spo2Data> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    BloodOxygenCache cache = caches.get(i);
                    List<Spo2RecordItem> spo2List = cache.getBloodDataList();
                    if (spo2List != null && !spo2List.isEmpty()) {
                        List<Spo2Data.Spo2RecordItem> items = new ArrayList<>();
                        Spo2Data saveData = new Spo2Data();
                        saveData.setMaxSpo2(cache.getMaxSpo2());
                        saveData.setMinSpo2(cache.getMinSpo2());
                        saveData.setRecordDate(cache.getRecordDate());
                        for (int j = 0; j < spo2List.size(); j++){
                            Spo2Data.Spo2RecordItem item = new Spo2Data.Spo2RecordItem();
                            item.setSpo2(spo2List.get(j).getSpo2());
                            item.setTime(spo2List.get(j).getTime());
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            saveData.setItems(items);
                            saveDatas.add(saveData);
                        }
                    }
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询压力数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<StressData> queryStressData(Long beginTime, Long endTime){
        // Inclusive RecordDate range for stress across every device; rows without samples are
        // dropped.
        if (mSession != null) {
            if (beginTime != null && endTime != null){
                QueryBuilder<StressDataCache> queryBuilder = mSession.getStressDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(StressDataCacheDao.Properties.RecordDate.ge(beginTime),
                        StressDataCacheDao.Properties.RecordDate.le(endTime));
                List<StressDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<StressData> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    StressDataCache cache = caches.get(i);
                    List<StressRecordItem> stressDatas = cache.getDataList();
                    if (stressDatas != null && !stressDatas.isEmpty()) {
                        StressData stressData = new StressData();
                        List<StressData.StressRecordItem> items = new ArrayList<>();
                        stressData.setMax(cache.getMax());
                        stressData.setMin(cache.getMin());
                        stressData.setRecordDate(cache.getRecordDate());
                        for (int j = 0; j < stressDatas.size(); j++){
                            StressData.StressRecordItem item = new StressData.StressRecordItem();
                            item.setStressValue(stressDatas.get(j).getStressValue());
                            item.setTime(stressDatas.get(j).getTime());
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            stressData.setItems(items);
                            saveDatas.add(stressData);
                        }
                    }
                }
                return saveDatas;
            }
        }
        return null;
    }

    /***
     * 查询批量日常数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<DailySport> queryDailyData(Long beginTime, Long endTime){
        // Here the bound check comes before the session check, the reverse of the oxygen and
        // stress range queries; either way a null bound or a missing session returns null.
        if (beginTime != null && endTime != null){
            if (mSession != null){
                QueryBuilder<DailySportDataCache> queryBuilder = mSession.getDailySportDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(DailySportDataCacheDao.Properties.RecordDate.ge(beginTime),
                        DailySportDataCacheDao.Properties.RecordDate.le(endTime));
                List<DailySportDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<DailySport> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    DailySportDataCache cache = caches.get(i);
                    List<DailySportData> dailyDatas = cache.getDataList();
                    if (dailyDatas == null || dailyDatas.isEmpty()) continue;
                    DailySport saveData = new DailySport();
                    saveData.setRecordDate(cache.getRecordDate());
                    saveData.setTotalSteps(cache.getTotalSteps());
                    saveData.setTotalDistance(cache.getTotalDistance());
                    saveData.setTotalDur(cache.getTotalDur());
                    saveData.setTotalKcal(cache.getTotalKcal());
                    // 将查询出来的步数,热量,运动时间都放入一个小时分组
                    Map<Integer, Integer> stepsMap = new HashMap<>();
                    Map<Integer, Integer> kcalMap = new HashMap<>();
                    Map<Integer, Integer> timeInMillis = new HashMap<>();
                    for (int j = 0; j < dailyDatas.size(); j++){
                        Calendar dailyCalendar = Calendar.getInstance();
                        dailyCalendar.setTimeInMillis(dailyDatas.get(j).getCurrentTime());
                        dailyCalendar.set(Calendar.MINUTE, 0);
                        dailyCalendar.set(Calendar.SECOND, 0);
                        dailyCalendar.set(Calendar.MILLISECOND, 0);
                        // Hour-of-day key and per-hour sums as in queryDailyData().
                        int key =  dailyCalendar.get(Calendar.HOUR_OF_DAY);
                        if (stepsMap.size() == 0){
                            stepsMap.put(key, dailyDatas.get(j).getSteps());
                        } else {
                            if (stepsMap.keySet().contains(key)){
                                stepsMap.put(key, dailyDatas.get(j).getSteps()
                                        + stepsMap.get(key));
                            } else {
                                stepsMap.put(key, dailyDatas.get(j).getSteps());
                            }
                        }

                        if (kcalMap.size() == 0){
                            kcalMap.put(key, dailyDatas.get(j).getCalorie());
                        } else {
                            if (kcalMap.keySet().contains(key)){
                                kcalMap.put(key, dailyDatas.get(j).getCalorie()
                                        + kcalMap.get(key));
                            } else {
                                kcalMap.put(key, dailyDatas.get(j).getCalorie());
                            }
                        }

                        if (timeInMillis.size() == 0){
                            timeInMillis.put(key,
                                    dailyDatas.get(j).getDuration());
                        } else {
                            if (timeInMillis.keySet().contains(key)){
                                timeInMillis.put(key, dailyDatas.get(j).getDuration()
                                        + timeInMillis.get(key));
                            } else {
                                timeInMillis.put(key,
                                        dailyDatas.get(j).getDuration());
                            }
                        }
                    }
                    int[] stepItems = new int[24];
                    if (stepsMap.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (stepsMap.keySet().contains(j)){
                                stepItems[j] = stepsMap.get(j);
                            }
                        }
                    }
                    saveData.setStepItems(stepItems);
                    int[] kcalItems = new int[24];
                    if (kcalMap.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (kcalMap.keySet().contains(j)){
                                kcalItems[j] = kcalMap.get(j);
                            }
                        }
                    }
                    saveData.setKcalItems(kcalItems);
                    int[] timeItems = new int[24];
                    if (timeInMillis.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (timeInMillis.keySet().contains(j)){
                                timeItems[j] = timeInMillis.get(j);
                            }
                        }
                    }
                    saveData.setSportTimeItems(timeItems);
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询批量运动数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<MultiData> QueryMultiData(long beginTime, long endTime){
        // Selects workouts of every device that start at or after beginTime and end by the last
        // millisecond of the day that starts at endTime, so endTime is expected to be a midnight.
        // Example: beginTime and endTime both at midnight of day D return workouts lying wholly
        // inside day D.
        if (mSession != null) {
            QueryBuilder<MultiDataCache> queryBuilder = mSession.getMultiDataCacheDao().queryBuilder();
            // 24 * 60 * 60 * 1000 is 86,400,000, computed in int without overflow and widened when
            // added to the long endTime; minus 1 gives 86,399,999 ms. A workout ending after that
            // moment is excluded even if it started inside the range.
            queryBuilder.where(MultiDataCacheDao.Properties.Begin_time_stamp.ge(beginTime),
                    MultiDataCacheDao.Properties.End_time_stamp.le(endTime + 24 * 60 * 60 * 1000 - 1));
            List<MultiDataCache> dataList = queryBuilder.list();
            if (dataList == null || dataList.isEmpty()) return null;
            List<MultiData> queryDatas = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                MultiDataCache dataCache = dataList.get(i);
                MultiData multiData = new MultiData();
                // Field mapping from cache to model, where several names differ: avg_pace goes to
                // setSpeed, calorie to setCal, average_heart_rate_max and average_heart_rate_min
                // to setMaxHeartRate and setMinHeartRate, and e_type to setType.
                multiData.setAverage_altitude(dataCache.getAverage_altitude());
                multiData.setAverage_stride(dataCache.getAverage_stride());
                multiData.setAverage_temperature(dataCache.getAverage_temperature());
                multiData.setSpeed(dataCache.getAvg_pace());
                multiData.setAvg_pace_frequency(dataCache.getAvg_pace_frequency());
                multiData.setAvg_velocity(dataCache.getAvg_velocity());
                multiData.setAvrHeartRate(dataCache.getAverage_heart_rate());
                multiData.setCal(dataCache.getCalorie());
                multiData.setDistance(dataCache.getDistance());
                multiData.setDuration(dataCache.getDuration());
                multiData.setEndTime(dataCache.getEnd_time_stamp());
                multiData.setMaxHeartRate(dataCache.getAverage_heart_rate_max());
                multiData.setMinHeartRate(dataCache.getAverage_heart_rate_min());
                multiData.setStartTime(dataCache.getBegin_time_stamp());
                multiData.setSteps(dataCache.getSteps());
                multiData.setTraining_effect_aerobic(dataCache.getTraining_effect_aerobic());
                multiData.setType(dataCache.getE_type());
                multiData.setTraining_effect_warmUp(dataCache.getTraining_effect_warmUp());
                multiData.setTraining_effect_normal(dataCache.getTraining_effect_normal());
                multiData.setTraining_effect_limit(dataCache.getTraining_effect_limit());
                multiData.setTraining_effect_fatconsumption(dataCache.getTraining_effect_fatconsumption());
                multiData.setTraining_effect_anaerobic(dataCache.getTraining_effect_anaerobic());
                multiData.setHlSportType(dataCache.getHlSportType());
                // Sample lists become int arrays in stored order; a null or empty list leaves the
                // matching model array unset.
                List<FreqRecordItem> freqRecordItemList = dataCache.getFreqRecordItemList();
                if (freqRecordItemList != null && !freqRecordItemList.isEmpty()) {
                    int[] freqs = new int[freqRecordItemList.size()];
                    for (int j = 0; j < freqRecordItemList.size(); j++) {
                        freqs[j] = freqRecordItemList.get(j).getStepFreq();
                    }
                    multiData.setFreqData(freqs);
                }
                // Pace samples are passed to setSpaceData.
                List<PaceRecordItem> paceRecordItemList = dataCache.getPaceRecordItemList();
                if (paceRecordItemList != null && !paceRecordItemList.isEmpty()) {
                    int[] freqs = new int[paceRecordItemList.size()];
                    for (int j = 0; j < paceRecordItemList.size(); j++) {
                        freqs[j] = paceRecordItemList.get(j).getStepPace();
                    }
                    multiData.setSpaceData(freqs);
                }
                // Only hr_value is taken from each heart sample.
                List<HeartRecordItem> heartRecordItemList = dataCache.getHeartRecordItemList();
                if (heartRecordItemList != null && !heartRecordItemList.isEmpty()) {
                    int[] freqs = new int[heartRecordItemList.size()];
                    for (int j = 0; j < heartRecordItemList.size(); j++) {
                        freqs[j] = heartRecordItemList.get(j).getHr_value();
                    }
                    multiData.setHeartData(freqs);
                }
                queryDatas.add(multiData);
            }
            // One model per workout, in query order; no match returned null above.
            return queryDatas;
        }
        return null;
    }

    /**
     * 查询当天运动数据
     * @param beginTime 当天的0点0分0秒对应的毫秒数(精确到毫秒)
     * @return
     */
    public List<MultiData> QueryMultiData(long beginTime){
        // Whole-day window: a workout qualifies only if it starts at or after beginTime and ends
        // by beginTime + 86,399,999 ms, so one that runs past the day's last millisecond is left
        // out. beginTime should be the day's midnight.
        if (mSession != null) {
            QueryBuilder<MultiDataCache> queryBuilder = mSession.getMultiDataCacheDao().queryBuilder();
            queryBuilder.where(MultiDataCacheDao.Properties.Begin_time_stamp.ge(beginTime),
                    MultiDataCacheDao.Properties.End_time_stamp.le(beginTime + 24 * 60 * 60 * 1000 - 1));
            List<MultiDataCache> dataList = queryBuilder.list();
            if (dataList == null || dataList.isEmpty()) return null;
            List<MultiData> queryDatas = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                MultiDataCache dataCache = dataList.get(i);
                MultiData multiData = new MultiData();
                multiData.setAverage_altitude(dataCache.getAverage_altitude());
                multiData.setAverage_stride(dataCache.getAverage_stride());
                multiData.setAverage_temperature(dataCache.getAverage_temperature());
                multiData.setSpeed(dataCache.getAvg_pace());
                multiData.setAvg_pace_frequency(dataCache.getAvg_pace_frequency());
                multiData.setAvg_velocity(dataCache.getAvg_velocity());
                multiData.setAvrHeartRate(dataCache.getAverage_heart_rate());
                multiData.setCal(dataCache.getCalorie());
                multiData.setDistance(dataCache.getDistance());
                multiData.setDuration(dataCache.getDuration());
                multiData.setEndTime(dataCache.getEnd_time_stamp());
                multiData.setMaxHeartRate(dataCache.getAverage_heart_rate_max());
                multiData.setMinHeartRate(dataCache.getAverage_heart_rate_min());
                multiData.setStartTime(dataCache.getBegin_time_stamp());
                multiData.setSteps(dataCache.getSteps());
                multiData.setTraining_effect_aerobic(dataCache.getTraining_effect_aerobic());
                multiData.setType(dataCache.getE_type());
                multiData.setTraining_effect_warmUp(dataCache.getTraining_effect_warmUp());
                multiData.setTraining_effect_normal(dataCache.getTraining_effect_normal());
                multiData.setTraining_effect_limit(dataCache.getTraining_effect_limit());
                multiData.setTraining_effect_fatconsumption(dataCache.getTraining_effect_fatconsumption());
                multiData.setTraining_effect_anaerobic(dataCache.getTraining_effect_anaerobic());
                multiData.setHlSportType(dataCache.getHlSportType());
                List<FreqRecordItem> freqRecordItemList = dataCache.getFreqRecordItemList();
                if (freqRecordItemList != null && !freqRecordItemList.isEmpty()) {
                    int[] freqs = new int[freqRecordItemList.size()];
                    for (int j = 0; j < freqRecordItemList.size(); j++) {
                        freqs[j] = freqRecordItemList.get(j).getStepFreq();
                    }
                    multiData.setFreqData(freqs);
                }
                List<PaceRecordItem> paceRecordItemList = dataCache.getPaceRecordItemList();
                if (paceRecordItemList != null && !paceRecordItemList.isEmpty()) {
                    int[] freqs = new int[paceRecordItemList.size()];
                    for (int j = 0; j < paceRecordItemList.size(); j++) {
                        freqs[j] = paceRecordItemList.get(j).getStepPace();
                    }
                    multiData.setSpaceData(freqs);
                }
                List<HeartRecordItem> heartRecordItemList = dataCache.getHeartRecordItemList();
                if (heartRecordItemList != null && !heartRecordItemList.isEmpty()) {
                    int[] freqs = new int[heartRecordItemList.size()];
                    for (int j = 0; j < heartRecordItemList.size(); j++) {
                        freqs[j] = heartRecordItemList.get(j).getHr_value();
                    }
                    multiData.setHeartData(freqs);
                }
                queryDatas.add(multiData);
            }
            return queryDatas;
        }
        return null;
    }

    /**
     * 查询全部运动数据
     * @return
     */
    public List<MultiData> QueryMultiData(){
        // Every stored workout of every device, converted with the same field mapping as the range
        // form.
        if (mSession != null) {
            List<MultiDataCache> dataList = mSession.getMultiDataCacheDao().loadAll();
            if (dataList == null || dataList.isEmpty()) return null;
            List<MultiData> queryDatas = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                MultiDataCache dataCache = dataList.get(i);
                MultiData multiData = new MultiData();
                multiData.setAverage_altitude(dataCache.getAverage_altitude());
                multiData.setAverage_stride(dataCache.getAverage_stride());
                multiData.setAverage_temperature(dataCache.getAverage_temperature());
                multiData.setSpeed(dataCache.getAvg_pace());
                multiData.setAvg_pace_frequency(dataCache.getAvg_pace_frequency());
                multiData.setAvg_velocity(dataCache.getAvg_velocity());
                multiData.setAvrHeartRate(dataCache.getAverage_heart_rate());
                multiData.setCal(dataCache.getCalorie());
                multiData.setDistance(dataCache.getDistance());
                multiData.setDuration(dataCache.getDuration());
                multiData.setEndTime(dataCache.getEnd_time_stamp());
                multiData.setMaxHeartRate(dataCache.getAverage_heart_rate_max());
                multiData.setMinHeartRate(dataCache.getAverage_heart_rate_min());
                multiData.setStartTime(dataCache.getBegin_time_stamp());
                multiData.setSteps(dataCache.getSteps());
                multiData.setTraining_effect_aerobic(dataCache.getTraining_effect_aerobic());
                multiData.setType(dataCache.getE_type());
                multiData.setTraining_effect_warmUp(dataCache.getTraining_effect_warmUp());
                multiData.setTraining_effect_normal(dataCache.getTraining_effect_normal());
                multiData.setTraining_effect_limit(dataCache.getTraining_effect_limit());
                multiData.setTraining_effect_fatconsumption(dataCache.getTraining_effect_fatconsumption());
                multiData.setTraining_effect_anaerobic(dataCache.getTraining_effect_anaerobic());
                multiData.setHlSportType(dataCache.getHlSportType());
                List<FreqRecordItem> freqRecordItemList = dataCache.getFreqRecordItemList();
                if (freqRecordItemList != null && !freqRecordItemList.isEmpty()) {
                    int[] freqs = new int[freqRecordItemList.size()];
                    for (int j = 0; j < freqRecordItemList.size(); j++) {
                        freqs[j] = freqRecordItemList.get(j).getStepFreq();
                    }
                    multiData.setFreqData(freqs);
                }
                List<PaceRecordItem> paceRecordItemList = dataCache.getPaceRecordItemList();
                if (paceRecordItemList != null && !paceRecordItemList.isEmpty()) {
                    int[] freqs = new int[paceRecordItemList.size()];
                    for (int j = 0; j < paceRecordItemList.size(); j++) {
                        freqs[j] = paceRecordItemList.get(j).getStepPace();
                    }
                    multiData.setSpaceData(freqs);
                }
                List<HeartRecordItem> heartRecordItemList = dataCache.getHeartRecordItemList();
                if (heartRecordItemList != null && !heartRecordItemList.isEmpty()) {
                    int[] freqs = new int[heartRecordItemList.size()];
                    for (int j = 0; j < heartRecordItemList.size(); j++) {
                        freqs[j] = heartRecordItemList.get(j).getHr_value();
                    }
                    multiData.setHeartData(freqs);
                }
                queryDatas.add(multiData);
            }
            return queryDatas;
        }
        return null;
    }

    public List<TempMultiDataCache> queryTempMultiData(String deviceMac){
        // Returns raw temporary entities for one device; an empty address or missing session gives
        // null, while no matches gives an empty list from the query.
        if (!TextUtils.isEmpty(deviceMac)){
            if (mSession != null){
                QueryBuilder<TempMultiDataCache> queryBuilder = mSession.getTempMultiDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(TempMultiDataCacheDao.Properties.DeviceMacAddress.eq(
                        deviceMac));
                return queryBuilder.list();
            }
        }
        return null;
    }

    public List<Sleep> querySleepData(){
        // Turns each stored sleep record of every device into a Sleep summary: the samples become
        // stage segments whose durations are summed per stage in minutes. Records without samples
        // are skipped, and null is returned if none remain.
        if (mSession != null){
            List<SleepDataCache> caches = mSession.getSleepDataCacheDao()
                    .loadAll();
            if (caches == null || caches.isEmpty()) return null;
            List<Sleep> datas = new ArrayList<>();
            for (int i = 0; i < caches.size(); i++){
                SleepDataCache cache = caches.get(i);
                List<SleepData> dataList = cache.getDataList();
                if (dataList == null || dataList.isEmpty()) continue;
                // Each record's raw samples are written to the log file as JSON before processing.
                LogData2File.getInstance().saveLogData("查出来的睡眠数据:" + JSON.toJSONString(dataList));

                // Millisecond accumulators for this record only; they start again at zero for the
                // next record.
                long totalTime = 0;
                long deepSleep = 0;
                long awakeSleep = 0;
                int awakeTimes = 0;
                long lightSleep = 0;
                long remSleep = 0;
                List<Sleep.SleepRecordItem> sleepRecordItems = new ArrayList<>();
                for (int j = 0; j < dataList.size(); j++){
                    Sleep.SleepRecordItem item = new Sleep.SleepRecordItem();
                    int type = dataList.get(j).getSleepType();
                    item.setSleepType(type);
                    long dataTime = dataList.get(j).getCurrentTime();
                    item.setTime(dataTime);
                    sleepRecordItems.add(item);
                    // The last sample opens no segment because there is no later time to measure
                    // to; a record with one sample totals 0 minutes.
                    if (j < (dataList.size() - 1)){
                        // A segment runs from this sample to the next and is charged to this
                        // sample's type. Samples are not sorted here, so the stored order must be
                        // ascending; an out-of-order pair yields a negative duration.
                        long currentTime = dataList.get(j + 1).getCurrentTime() - dataTime;
                        // Every segment adds to the total. Types 1 and 4 count as light, 5 deep, 3
                        // REM, 2 and 6 awake; any other type is in the total only, so the stage
                        // minutes can add up to less than totalMinutes.
                        totalTime += currentTime;
                        // 浅睡时间
                        if (type == 1 || type == 4)
                            lightSleep += currentTime;

                        // 深睡时间
                        else if (type == 5)
                            deepSleep += currentTime;

                        // rem
                        else if (type == 3)
                            remSleep += currentTime;

                        // 清醒时间
                        else if (type == 2 || type == 6) {
                            // awakeTimes counts awake segments, not separate wakings: three
                            // consecutive awake samples followed by any other sample add 3.
                            awakeTimes += 1;
                            awakeSleep += currentTime;
                        }
                    }
                }
                if (!sleepRecordItems.isEmpty()){
                    Sleep sleep = new Sleep();
                    // Each total is divided down to whole minutes on its own, dropping remainders.
                    // Example: samples at 23:00 type 1, 23:30 type 5, 00:10 type 2 and 00:15 type
                    // 1 give light 30, deep 40, awake 5 with awakeTimes 1, and total 75; the last
                    // sample adds nothing.
                    sleep.setAwakeSleepMinutes((int) (awakeSleep / 1000 / 60));
                    sleep.setDeepSleepMinutes((int) (deepSleep / 1000 / 60));
                    sleep.setAwakeTimes(awakeTimes);
                    sleep.setLightSleepMinutes((int) (lightSleep / 1000 / 60));
                    sleep.setRemSleepMinutes((int) (remSleep / 1000 / 60));
                    sleep.setTotalMinutes((int) (totalTime / 1000 / 60));
                    sleep.setItems(sleepRecordItems);
                    // Start and end are the first and last sample times as listed, not the
                    // record's stored start time.
                    sleep.setStartTime(sleepRecordItems.get(0).getTime());
                    sleep.setEndTime(sleepRecordItems.get(sleepRecordItems.size() - 1).getTime());
                    datas.add(sleep);
                }
            }
            // Null, not an empty list, when every record lacked samples.
            if (!datas.isEmpty()){
                LogData2File.getInstance().saveLogData("返回给界面的睡眠数据:" +
                        JSON.toJSONString(datas));
                return datas;
            }
        }
        return null;
    }

    public List<Sleep> querySleepData(long startTime){
        // 结束时间为当天的18点
        Calendar calendar = Calendar.getInstance();
        // Builds a one-night window from startTime: upper bound 18:00 on startTime's day, lower
        // bound 18:00 the day before. Example: any startTime on day D, even 20:00, gives [D-1
        // 18:00, D 18:00), so a record starting at 19:00 on D is not found here.
        calendar.setTimeInMillis(startTime);
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The upper bound is read before the calendar is moved back a day.
        long endTime = calendar.getTimeInMillis();

        // 开始时间为前一天的18点
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Stepping the date back by one keeps the 18:00 clock time already set, giving the lower
        // bound.
        calendar.add(Calendar.DATE, -1);
        long beginTime = calendar.getTimeInMillis();
        if (mSession != null){
            QueryBuilder<SleepDataCache> queryBuilder = mSession.getSleepDataCacheDao().queryBuilder();
            // StartTime is matched at or after the lower bound and strictly before the upper bound
            // through a raw '<?' condition, so a record starting exactly at 18:00 belongs to the
            // following night's window. Records of all devices are included.
            queryBuilder.where(SleepDataCacheDao.Properties.StartTime.ge(beginTime),
                    new WhereCondition.PropertyCondition(SleepDataCacheDao.Properties.StartTime,
                            "<?", endTime));
            List<SleepDataCache> dataList = queryBuilder.list();
            if (dataList == null || dataList.isEmpty()) return null;
            List<Sleep> datas = new ArrayList<>();
            // Each matching record is summarised exactly as in querySleepData(): segment durations
            // per stage, truncated to minutes.
            for (int i = 0; i < dataList.size(); i++){
                List<SleepData> sleepDatas = dataList.get(i).getDataList();
                if (sleepDatas == null || sleepDatas.isEmpty()) continue;
                LogData2File.getInstance().saveLogData("查出来的睡眠数据:" + JSON.toJSONString(sleepDatas));

                long totalTime = 0;
                long deepSleep = 0;
                long awakeSleep = 0;
                int awakeTimes = 0;
                long lightSleep = 0;
                long remSleep = 0;
                List<Sleep.SleepRecordItem> sleepRecordItems = new ArrayList<>();
                for (int j = 0; j < sleepDatas.size(); j++){
                    Sleep.SleepRecordItem item = new Sleep.SleepRecordItem();
                    int type = sleepDatas.get(j).getSleepType();
                    item.setSleepType(type);
                    long dataTime = sleepDatas.get(j).getCurrentTime();
                    item.setTime(dataTime);
                    sleepRecordItems.add(item);
                    if (j < (sleepDatas.size() - 1)){
                        // Duration to the next sample, charged to this sample's type; ascending
                        // stored order is required.
                        long currentTime = sleepDatas.get(j + 1).getCurrentTime() - dataTime;
                        totalTime += currentTime;
                        // 浅睡时间
                        if (type == 1 || type == 4)
                            lightSleep += currentTime;

                            // 深睡时间
                        else if (type == 5)
                            deepSleep += currentTime;

                            // rem
                        else if (type == 3)
                            remSleep += currentTime;

                            // 清醒时间
                        else if (type == 2 || type == 6) {
                            awakeTimes += 1;
                            awakeSleep += currentTime;
                        }
                    }
                }
                if (!sleepRecordItems.isEmpty()){
                    Sleep sleep = new Sleep();
                    sleep.setAwakeSleepMinutes((int) (awakeSleep / 1000 / 60));
                    sleep.setDeepSleepMinutes((int) (deepSleep / 1000 / 60));
                    sleep.setAwakeTimes(awakeTimes);
                    sleep.setLightSleepMinutes((int) (lightSleep / 1000 / 60));
                    sleep.setRemSleepMinutes((int) (remSleep / 1000 / 60));
                    sleep.setTotalMinutes((int) (totalTime / 1000 / 60));
                    sleep.setItems(sleepRecordItems);
                    sleep.setStartTime(sleepRecordItems.get(0).getTime());
                    sleep.setEndTime(sleepRecordItems.get(sleepRecordItems.size() - 1).getTime());
                    datas.add(sleep);
                }
            }
            if (!datas.isEmpty()){
                LogData2File.getInstance().saveLogData("返回给界面的睡眠数据:" +
                        JSON.toJSONString(datas));
                return datas;
            }
        }
        return null;
    }

    /**
     * 查询睡眠数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<Sleep> querySleepData(long beginTime, long endTime){
        // 开始时间为前一天的18点
        Calendar calendar = Calendar.getInstance();
        // beginTime is moved to 18:00 on the day before its own day, and endTime to 18:00 on its
        // own day. Example: begin on day D and end on day D+2 give [D-1 18:00, D+2 18:00), three
        // nights.
        calendar.setTimeInMillis(beginTime);
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, -1);
        beginTime = calendar.getTimeInMillis();

        // 结束时间为当天的18点
        calendar = Calendar.getInstance();
        // A fresh calendar is used for endTime, so the one-day shift applied to beginTime does not
        // carry over.
        calendar.setTimeInMillis(endTime);
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long endTimeMill = calendar.getTimeInMillis();
        // The session is checked only after both bounds are computed; without it the result is
        // null.
        if (mSession != null){
            QueryBuilder<SleepDataCache> queryBuilder = mSession.getSleepDataCacheDao().queryBuilder();
            // Same start-time rule as querySleepData(long): inclusive lower bound, strict upper
            // bound, every device.
            queryBuilder.where(SleepDataCacheDao.Properties.StartTime.ge(beginTime),
                    new WhereCondition.PropertyCondition(SleepDataCacheDao.Properties.StartTime,
                            "<?", endTimeMill));
            List<SleepDataCache> dataList = queryBuilder.list();
            if (dataList == null || dataList.isEmpty()) return null;
            List<Sleep> datas = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++){
                List<SleepData> sleepDatas = dataList.get(i).getDataList();
                if (sleepDatas == null || sleepDatas.isEmpty()) continue;
                LogData2File.getInstance().saveLogData("查出来的睡眠数据:" + JSON.toJSONString(sleepDatas));
                long totalTime = 0;
                long deepSleep = 0;
                long awakeSleep = 0;
                int awakeTimes = 0;
                long lightSleep = 0;
                long remSleep = 0;
                List<Sleep.SleepRecordItem> sleepRecordItems = new ArrayList<>();
                for (int j = 0; j < sleepDatas.size(); j++){
                    Sleep.SleepRecordItem item = new Sleep.SleepRecordItem();
                    int type = sleepDatas.get(j).getSleepType();
                    item.setSleepType(type);
                    long dataTime = sleepDatas.get(j).getCurrentTime();
                    item.setTime(dataTime);
                    sleepRecordItems.add(item);
                    if (j < (sleepDatas.size() - 1)){
                        // Segment durations and stage totals are built as in querySleepData().
                        long currentTime = sleepDatas.get(j + 1).getCurrentTime() - dataTime;
                        totalTime += currentTime;
                        // 浅睡时间
                        if (type == 1 || type == 4)
                            lightSleep += currentTime;

                        // 深睡时间
                        else if (type == 5)
                            deepSleep += currentTime;

                        // rem
                        else if (type == 3)
                            remSleep += currentTime;
                            // 清醒时间
                        else if (type == 2 || type == 6) {
                            awakeTimes += 1;
                            awakeSleep += currentTime;
                        }
                    }
                }
                if (!sleepRecordItems.isEmpty()){
                    Sleep sleep = new Sleep();
                    sleep.setAwakeSleepMinutes((int) (awakeSleep / 1000 / 60));
                    sleep.setDeepSleepMinutes((int) (deepSleep / 1000 / 60));
                    sleep.setAwakeTimes(awakeTimes);
                    sleep.setLightSleepMinutes((int) (lightSleep / 1000 / 60));
                    sleep.setRemSleepMinutes((int) (remSleep / 1000 / 60));
                    sleep.setTotalMinutes((int) (totalTime / 1000 / 60));
                    sleep.setItems(sleepRecordItems);
                    sleep.setStartTime(sleepRecordItems.get(0).getTime());
                    sleep.setEndTime(sleepRecordItems.get(sleepRecordItems.size() - 1).getTime());
                    datas.add(sleep);
                }
            }
            if (!datas.isEmpty()){
                LogData2File.getInstance().saveLogData("返回给界面的睡眠数据:" +
                        JSON.toJSONString(datas));
                return datas;
            }
        }
        return null;
    }

    /**
     * 根据id数组查询血氧数据
     * @param ids
     * @return
     */
    public List<BloodOxygenCache> batchQueryBloodDataById(List<Long> ids
            , @NonNull String deviceMacAddress){
        // Matches the given ids against RecordDate with IN, not against the primary key, plus an
        // exact device address, and returns the raw entities. The address goes to eq as given,
        // without the emptiness check batchQueryDailyDataById applies.
        if (ids != null && !ids.isEmpty()) {
            if (mSession != null){
                QueryBuilder<BloodOxygenCache> queryBuilder = mSession.getBloodOxygenCacheDao()
                        .queryBuilder();
                queryBuilder.where(BloodOxygenCacheDao.Properties.RecordDate.in(ids),
                        BloodOxygenCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        }
        return null;
    }

    public SleepDataCache querySaveNextSleepData(long endTime, long currentTime,
                                                 String deviceMac){
        // Looks up this device's sleep record that starts soonest after endTime and returns it
        // only when its earliest sample lies within an hour of currentTime; otherwise null.
        List<SleepDataCache> saveCache = new ArrayList<>();
        if (mSession != null){
            QueryBuilder<SleepDataCache> queryBuilder = mSession.getSleepDataCacheDao().queryBuilder();
            // StartTime must be strictly greater than endTime; ascending order puts the closest
            // such record first.
            queryBuilder.where(SleepDataCacheDao.Properties.DeviceMacAddress.eq(deviceMac),
                    new WhereCondition.PropertyCondition(SleepDataCacheDao.Properties.StartTime,
                            ">?", endTime));
            queryBuilder.orderAsc(SleepDataCacheDao.Properties.StartTime);
            // limit(1) keeps unique() from failing, since unique() rejects a query that returns
            // more than one row.
            queryBuilder.limit(1);
            SleepDataCache sleepCache = queryBuilder.unique();
            if (sleepCache != null){
                List<SleepData> dataList = sleepCache.getDataList();
                if (dataList != null && !dataList.isEmpty()){
                    // 重新排序
                    Collections.sort(dataList);
                    // The samples are first sorted with SleepData's own ordering, and the first
                    // element in that order is compared.
                    long data = dataList.get(0).getCurrentTime();
                    // The gap is taken as an absolute value, so the sample may sit before or after
                    // currentTime. Example: 59 minutes apart (3,540,000 ms) passes; exactly 60
                    // minutes (3,600,000 ms) does not.
                    long time = Math.abs(data - currentTime);
                    // 查询的睡眠数据中的第一条数据时间与当前时间相差不超过1个小时
                    // 则认为是同一段睡眠数据
                    if (time < (60 * 60 * 1000)){
                        return sleepCache;
                    }
                }
            }
        }
        // Null when there is no session, no later record, no samples, or a gap of an hour or more.
        return null;
    }

    public SleepDataCache querySavePreviousSleepData(long currentTime, String deviceMac){
        // Finds the device's record with the largest StartTime strictly below currentTime and
        // returns it when its last sample, after sorting, lies within an hour of currentTime. A
        // record found with no samples is deleted, its start time being passed as the key, and
        // null is returned, so this lookup can remove rows.
        List<SleepDataCache> saveCache = new ArrayList<>();
        if (mSession != null){
            AbstractDao<SleepDataCache, Long> sleepDao = mSession.getSleepDataCacheDao();
            QueryBuilder<SleepDataCache> queryBuilder = sleepDao.queryBuilder();
            queryBuilder.where(SleepDataCacheDao.Properties.DeviceMacAddress.eq(deviceMac),
                    new WhereCondition.PropertyCondition(SleepDataCacheDao.Properties.StartTime,
                            "<?", currentTime));
            // Descending order puts the latest earlier record first; limit(1) keeps unique() from
            // seeing several rows.
            queryBuilder.orderDesc(SleepDataCacheDao.Properties.StartTime);
            queryBuilder.limit(1);
            SleepDataCache sleepCache = queryBuilder.unique();
            if (sleepCache != null){
                List<SleepData> dataList = sleepCache.getDataList();
                if (dataList != null && !dataList.isEmpty()){
                    // 重新排序
                    Collections.sort(dataList);
                    int size = dataList.size();
                    // The last element after sorting is compared, using the same strict one-hour
                    // rule as querySaveNextSleepData.
                    long data = dataList.get(size - 1).getCurrentTime();
                    long time = Math.abs(data - currentTime);
                    // 查询的睡眠数据中的最后一条数据时间与当前时间相差不超过1个小时
                    // 则认为是同一段睡眠数据
                    if (time < (60 * 60 * 1000)){
                        return sleepCache;
                    }
                } else {
                    // 没有睡眠明细的记录直接删除
                    sleepDao.deleteByKey(sleepCache.getStartTime());
                }
            }
        }
        // Null also follows a deletion, a gap of an hour or more, or a missing session.
        return null;
    }

    public List<SleepScoreCache> querySleepScoreData(long endTime, long currentTime){
        // endTime bounds StartTime from below and currentTime bounds EndTime from above, so only
        // scores lying wholly inside [endTime, currentTime] come back, earliest start first, for
        // all devices. Raw entities; null only without a session.
        if (mSession != null){
            QueryBuilder<SleepScoreCache> queryBuilder = mSession.getSleepScoreCacheDao()
                    .queryBuilder();
            queryBuilder.where(SleepScoreCacheDao.Properties.StartTime.ge(endTime),
                    SleepScoreCacheDao.Properties.EndTime.le(currentTime));
            queryBuilder.orderAsc(SleepScoreCacheDao.Properties.StartTime);
            return queryBuilder.list();
        } else return null;
    }

    /**
     * 根据id数组查询日常数据
     * @param ids
     * @return
     */
    public List<DailySportDataCache> batchQueryDailyDataById(List<Long> ids
            , @NonNull String deviceMacAddress){
        // Like the other id lookups, ids are matched against RecordDate; this one also refuses an
        // empty address and logs before returning null.
        if (ids != null && !ids.isEmpty() && !TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<DailySportDataCache> queryBuilder = mSession.getDailySportDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(DailySportDataCacheDao.Properties.RecordDate.in(ids),
                        DailySportDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        } else LogUtils.e(TAG, "id集不存在");
        return null;
    }

    /**
     * 从某个时间到某个时间的时间戳中查出心率的列表
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<HeartDataCache> batchQueryHeartData(long beginTime, long endTime,
                                                    String deviceMacAddress){
        // Inclusive RecordDate range for one device, returned as raw heart caches without the slot
        // conversion.
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<HeartDataCache> queryBuilder = mSession.getHeartDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(HeartDataCacheDao.Properties.RecordDate.ge(beginTime),
                        HeartDataCacheDao.Properties.RecordDate.le(endTime),
                        HeartDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        }
        return null;
    }

    /**
     * 根据id数组查询心率
     * @param ids
     * @return
     */
    public List<HeartDataCache> batchQueryHeartDataById(List<Long> ids
            , @NonNull String deviceMacAddress){
        // RecordDate IN ids for one device, returned as raw heart caches; a null or empty id list
        // gives null.
        if (ids != null && !ids.isEmpty()) {
            if (mSession != null){
                QueryBuilder<HeartDataCache> queryBuilder = mSession.getHeartDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(HeartDataCacheDao.Properties.RecordDate.in(ids),
                        HeartDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        }
        return null;
    }

    /**
     * 根据id数组查询压力数据
     * @param ids
     * @return
     */
    public List<StressDataCache> batchQueryStressDataById(List<Long> ids
            , @NonNull String deviceMacAddress){
        // RecordDate IN ids for one device, returned as raw stress caches; a null or empty id list
        // gives null.
        if (ids != null && !ids.isEmpty()) {
            if (mSession != null){
                QueryBuilder<StressDataCache> queryBuilder = mSession.getStressDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(StressDataCacheDao.Properties.RecordDate.in(ids),
                        StressDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        }
        return null;
    }

    public List<StepFreqCache> queryFreqData(Long beginTime, Long endTime, String deviceMacAddress){
        // Inclusive CurrentTime range for one device; all three arguments are required, and raw
        // entities come back without a requested order.
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<StepFreqCache> queryBuilder = mSession.getStepFreqCacheDao()
                        .queryBuilder();
                queryBuilder.where(StepFreqCacheDao.Properties.CurrentTime.ge(beginTime),
                        StepFreqCacheDao.Properties.CurrentTime.le(endTime),
                        StepFreqCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        }
        return null;
    }

    public List<GpsDataCache> queryGpsData(Long beginTime, Long endTime, String deviceMacAddress){
        // GPS rows over an inclusive CurrentTime range for one device, as raw entities without a
        // requested order.
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<GpsDataCache> queryBuilder = mSession.getGpsDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(GpsDataCacheDao.Properties.CurrentTime.ge(beginTime),
                        GpsDataCacheDao.Properties.CurrentTime.le(endTime),
                        GpsDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        }
        return null;
    }

    public List<TempSleepCache> queryTempSleepData(String deviceMacAddress){
        // All temporary sleep rows of one device, ordered by Time ascending.
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<TempSleepCache> queryBuilder = mSession.getTempSleepCacheDao()
                        .queryBuilder();
                queryBuilder.where(TempSleepCacheDao.Properties.DeviceMacAddress.eq(
                        deviceMacAddress));
                queryBuilder.orderAsc(TempSleepCacheDao.Properties.Time);
                return queryBuilder.list();
            }
        }
        return null;
    }

    public List<TempSleepCache> queryTempSleepData(String deviceMacAddress, long startTime){
        // Temporary sleep rows of one device whose StartTime equals startTime exactly; there is no
        // ORDER BY, so row order is not defined.
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<TempSleepCache> queryBuilder = mSession.getTempSleepCacheDao()
                        .queryBuilder();
                queryBuilder.where(TempSleepCacheDao.Properties.DeviceMacAddress.eq(
                        deviceMacAddress), TempSleepCacheDao.Properties.StartTime.eq(
                        startTime));
                return queryBuilder.list();
            }
        }
        return null;
    }

    public List<PaceDataCache> queryPaceData(Long beginTime, Long endTime, String deviceMacAddress){
        // Pace rows over an inclusive CurrentTime range for one device, as raw entities.
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<PaceDataCache> queryBuilder = mSession.getPaceDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(PaceDataCacheDao.Properties.CurrentTime.ge(beginTime),
                        PaceDataCacheDao.Properties.CurrentTime.le(endTime),
                        PaceDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                return queryBuilder.list();
            }
        }
        return null;
    }

    public List<RestingHeart> queryRestingHeartData(@NonNull String deviceMacAddress){
        // Every resting-rate row of one device, copied to heart rate and time; null for an empty
        // address, no session or no rows.
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null) {
                QueryBuilder<RestingRateCache> queryBuilder = mSession.getRestingRateCacheDao()
                        .queryBuilder();
                queryBuilder.where(RestingRateCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<RestingRateCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<RestingHeart> datas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    RestingRateCache cache = caches.get(i);
                    RestingHeart data = new RestingHeart();
                    data.setHeartRate(cache.getHeartRate());
                    data.setTime(cache.getTime());
                    datas.add(data);
                }
                return datas;
            }
        }
        return null;
    }

    /**
     * 查询睡眠数据
     * @return
     */
    public List<Sleep> querySleepData(String deviceMacAddress){
        // All sleep records of one device with no time window, each summarised as in
        // querySleepData().
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<SleepDataCache> queryBuilder = mSession.getSleepDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(SleepDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<SleepDataCache> dataList = queryBuilder.list();
                if (dataList == null || dataList.isEmpty()) return null;
                List<Sleep> datas = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++){
                    List<SleepData> sleepDatas = dataList.get(i).getDataList();
                    if (sleepDatas == null || sleepDatas.isEmpty()) continue;
                    LogData2File.getInstance().saveLogData("查出来的睡眠数据:" + JSON.toJSONString(sleepDatas));

                    long totalTime = 0;
                    long deepSleep = 0;
                    long awakeSleep = 0;
                    int awakeTimes = 0;
                    long lightSleep = 0;
                    long remSleep = 0;
                    List<Sleep.SleepRecordItem> sleepRecordItems = new ArrayList<>();
                    for (int j = 0; j < sleepDatas.size(); j++){
                        Sleep.SleepRecordItem item = new Sleep.SleepRecordItem();
                        int type = sleepDatas.get(j).getSleepType();
                        item.setSleepType(type);
                        long dataTime = sleepDatas.get(j).getCurrentTime();
                        item.setTime(dataTime);
                        sleepRecordItems.add(item);
                        if (j < (sleepDatas.size() - 1)){
                            // Duration to the next sample, charged to this sample's type; the
                            // stored order must be ascending.
                            long currentTime = sleepDatas.get(j + 1).getCurrentTime() - dataTime;
                            totalTime += currentTime;
                            // 浅睡时间
                            if (type == 1 || type == 4)
                                lightSleep += currentTime;

                            // 深睡时间
                            else if (type == 5)
                                deepSleep += currentTime;

                            // rem
                            else if (type == 3)
                                remSleep += currentTime;

                            // 清醒时间
                            else if (type == 2 || type == 6) {
                                awakeTimes += 1;
                                awakeSleep += currentTime;
                            }
                        }
                    }
                    if (!sleepRecordItems.isEmpty()){
                        Sleep sleep = new Sleep();
                        sleep.setAwakeSleepMinutes((int) (awakeSleep / 1000 / 60));
                        sleep.setDeepSleepMinutes((int) (deepSleep / 1000 / 60));
                        sleep.setAwakeTimes(awakeTimes);
                        sleep.setLightSleepMinutes((int) (lightSleep / 1000 / 60));
                        sleep.setRemSleepMinutes((int) (remSleep / 1000 / 60));
                        sleep.setTotalMinutes((int) (totalTime / 1000 / 60));
                        sleep.setItems(sleepRecordItems);
                        sleep.setStartTime(sleepRecordItems.get(0).getTime());
                        sleep.setEndTime(sleepRecordItems.get(sleepRecordItems.size() - 1).getTime());
                        datas.add(sleep);
                    }
                }
                if (!datas.isEmpty()){
                    LogData2File.getInstance().saveLogData("返回给界面的睡眠数据:" +
                            JSON.toJSONString(datas));
                    return datas;
                }
            }
        }
        return null;
    }

    /**
     * 查询压力数据
     * @return
     */
    public List<StressData> queryStressData(@NonNull String deviceMacAddress){
        // Every stress row of one device, converted as in queryStressData().
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null) {
                QueryBuilder<StressDataCache> queryBuilder = mSession.getStressDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(StressDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<StressDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<StressData> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    StressDataCache cache = caches.get(i);
                    List<StressRecordItem> stressDatas = cache.getDataList();
                    if (stressDatas != null && !stressDatas.isEmpty()) {
                        StressData stressData = new StressData();
                        List<StressData.StressRecordItem> items = new ArrayList<>();
                        stressData.setMax(cache.getMax());
                        stressData.setMin(cache.getMin());
                        stressData.setRecordDate(cache.getRecordDate());
                        for (int j = 0; j < stressDatas.size(); j++) {
                            StressData.StressRecordItem item = new StressData.StressRecordItem();
                            item.setStressValue(stressDatas.get(j).getStressValue());
                            item.setTime(stressDatas.get(j).getTime());
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            stressData.setItems(items);
                            saveDatas.add(stressData);
                        }
                    }
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询心率数据
     * @return
     */
    public List<DailyHeart> queryHeartData(String deviceMacAddress){
        // Every heart row of one device, with the same minute keys and ten-minute slots as
        // queryHeartData().
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<HeartDataCache> queryBuilder = mSession.getHeartDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(HeartDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<HeartDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<DailyHeart> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    HeartDataCache cache = caches.get(i);
                    List<HeartData> heartDatas = cache.getDataList();
                    if (heartDatas == null || heartDatas.isEmpty()) continue;
                    DailyHeart saveData = new DailyHeart();
                    saveData.setRecordDate(cache.getRecordDate());
                    saveData.setMaxHeartRate(cache.getMaxHeartRate());
                    saveData.setMinHeartRate(cache.getMinHeartRate());
                    saveData.setAverageHeartRate(cache.getAverageHeartRate());
                    // 将查询出来的心率数据按一天中的分钟分组
                    Map<Integer, Integer> timeMap = new HashMap<>();
                    for (int j = 0; j < heartDatas.size(); j++) {
                        Calendar heartCalendar = Calendar.getInstance();
                        heartCalendar.setTimeInMillis(heartDatas.get(j).getCurrentTime());
                        heartCalendar.set(Calendar.SECOND, 0);
                        heartCalendar.set(Calendar.MILLISECOND, 0);
                        int key = heartCalendar.get(Calendar.MINUTE) + heartCalendar.get(Calendar.HOUR_OF_DAY) * 60;
                        // 避免同一分钟有多个数据,只存第一条数据
                        if (!timeMap.keySet().contains(key)) {
                            timeMap.put(key, heartDatas.get(j).getHr_value());
                        }
                    }
                    int[] items = new int[144];
                    if (timeMap.size() > 0) {
                        for (int j = 0; j < 144; j++) {
                            // Exact minute first, then up to six minutes later, then, except for
                            // slot 0, up to six minutes earlier.
                            if (timeMap.keySet().contains(j * 10)) {
                                items[j] = timeMap.get(j * 10);
                            } else {
                                // 找后5分钟当中时间值最小的值
                                int nextHeartValue = getAddNonCurrentHeart(j * 10, (j * 10) + 1,
                                        timeMap);
                                if (nextHeartValue == 0 && j != 0) {
                                    // 后5分钟的数据都找不到,找前5分钟的数据
                                    nextHeartValue = getReduceNonCurrentHeart(j * 10, (j * 10) - 1,
                                            timeMap);
                                }
                                items[j] = nextHeartValue;
                            }
                        }
                        saveData.setItems(items);
                    }
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询静息心率数据
     * @param beginTime
     * @param endTime
     * @param deviceMacAddress
     * @return
     */
    public List<RestingHeart> queryRestingHeartData(Long beginTime, Long endTime, @NonNull String deviceMacAddress){
        // Resting rows of one device with begin ≤ RecordDate ≤ end; each argument is required.
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)){
            if (mSession != null){
                QueryBuilder<RestingRateCache> queryBuilder = mSession.getRestingRateCacheDao()
                        .queryBuilder();
                queryBuilder.where(RestingRateCacheDao.Properties.RecordDate.ge(beginTime),
                        RestingRateCacheDao.Properties.RecordDate.le(endTime),
                        RestingRateCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<RestingRateCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<RestingHeart> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    RestingRateCache cache = caches.get(i);
                    RestingHeart saveData = new RestingHeart();
                    saveData.setHeartRate(cache.getHeartRate());
                    saveData.setTime(cache.getTime());
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询心率数据
     * @param beginTime
     * @param endTime
     * @param deviceMacAddress
     * @return
     */
    public List<DailyHeart> queryHeartData(Long beginTime, Long endTime, String deviceMacAddress){
        // Heart rows of one device over an inclusive RecordDate range, converted to 144 ten-minute
        // slots.
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)){
            if (mSession != null){
                QueryBuilder<HeartDataCache> queryBuilder = mSession.getHeartDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(HeartDataCacheDao.Properties.RecordDate.ge(beginTime),
                        HeartDataCacheDao.Properties.RecordDate.le(endTime),
                        HeartDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<HeartDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<DailyHeart> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    HeartDataCache cache = caches.get(i);
                    List<HeartData> heartDatas = cache.getDataList();
                    if (heartDatas == null || heartDatas.isEmpty()) continue;
                    DailyHeart saveData = new DailyHeart();
                    saveData.setRecordDate(cache.getRecordDate());
                    saveData.setMaxHeartRate(cache.getMaxHeartRate());
                    saveData.setMinHeartRate(cache.getMinHeartRate());
                    saveData.setAverageHeartRate(cache.getAverageHeartRate());
                    // 将查询出来的心率数据按一天中的分钟分组
                    Map<Integer, Integer> timeMap = new HashMap<>();
                    for (int j = 0; j < heartDatas.size(); j++) {
                        Calendar heartCalendar = Calendar.getInstance();
                        heartCalendar.setTimeInMillis(heartDatas.get(j).getCurrentTime());
                        heartCalendar.set(Calendar.SECOND, 0);
                        heartCalendar.set(Calendar.MILLISECOND, 0);
                        // Minute-of-day key in the default time zone; the first sample in list
                        // order for a minute is kept.
                        int key =  heartCalendar.get(Calendar.MINUTE) + heartCalendar.get(Calendar.HOUR_OF_DAY) * 60;
                        // 避免同一分钟有多个数据,只存第一条数据
                        if (!timeMap.keySet().contains(key)){
                            timeMap.put(key, heartDatas.get(j).getHr_value());
                        }
                    }
                    int[] items = new int[144];
                    if (timeMap.size() > 0){
                        for (int j = 0; j < 144; j++){
                            if (timeMap.keySet().contains(j * 10)){
                                items[j] = timeMap.get(j * 10);
                            } else {
                                // 找后5分钟当中时间值最小的值
                                int nextHeartValue = getAddNonCurrentHeart(j * 10, (j * 10) + 1,
                                        timeMap);
                                if (nextHeartValue == 0 && j != 0){
                                    // 后5分钟的数据都找不到,找前5分钟的数据
                                    nextHeartValue = getReduceNonCurrentHeart(j * 10, (j * 10) - 1,
                                            timeMap);
                                }
                                items[j] = nextHeartValue;
                            }
                        }
                        saveData.setItems(items);
                    }
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询血氧数据
     *
     * @return
     */
    public List<Spo2Data> querySpo2Data(@NonNull String deviceMacAddress) {
        // Every oxygen row of one device; rows without samples are dropped, so an empty list is
        // possible.
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null) {
                QueryBuilder<BloodOxygenCache> queryBuilder = mSession.getBloodOxygenCacheDao()
                        .queryBuilder();
                queryBuilder.where(BloodOxygenCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<BloodOxygenCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<Spo2Data> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    BloodOxygenCache cache = caches.get(i);
                    List<Spo2RecordItem> spo2List = cache.getBloodDataList();
                    if (spo2List != null && !spo2List.isEmpty()) {
                        List<Spo2Data.Spo2RecordItem> items = new ArrayList<>();
                        Spo2Data saveData = new Spo2Data();
                        saveData.setMaxSpo2(cache.getMaxSpo2());
                        saveData.setMinSpo2(cache.getMinSpo2());
                        saveData.setRecordDate(cache.getRecordDate());
                        for (int j = 0; j < spo2List.size(); j++){
                            Spo2Data.Spo2RecordItem item = new Spo2Data.Spo2RecordItem();
                            item.setSpo2(spo2List.get(j).getSpo2());
                            item.setTime(spo2List.get(j).getTime());
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            saveData.setItems(items);
                            saveDatas.add(saveData);
                        }
                    }
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询血氧数据
     * @param beginTime
     * @param endTime
     * @param deviceMacAddress
     * @return
     */
    public List<Spo2Data> querySpo2Data(Long beginTime, Long endTime, @NonNull String deviceMacAddress) {
        // Oxygen rows of one device over an inclusive RecordDate range, converted as in
        // querySpo2Data().
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null) {
                QueryBuilder<BloodOxygenCache> queryBuilder = mSession.getBloodOxygenCacheDao()
                        .queryBuilder();
                queryBuilder.where(BloodOxygenCacheDao.Properties.RecordDate.ge(beginTime),
                        BloodOxygenCacheDao.Properties.RecordDate.le(endTime),
                        BloodOxygenCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<BloodOxygenCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<Spo2Data> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    BloodOxygenCache cache = caches.get(i);
                    List<Spo2RecordItem> spo2List = cache.getBloodDataList();
                    if (spo2List != null && !spo2List.isEmpty()) {
                        List<Spo2Data.Spo2RecordItem> items = new ArrayList<>();
                        Spo2Data saveData = new Spo2Data();
                        saveData.setMaxSpo2(cache.getMaxSpo2());
                        saveData.setMinSpo2(cache.getMinSpo2());
                        saveData.setRecordDate(cache.getRecordDate());
                        for (int j = 0; j < spo2List.size(); j++){
                            Spo2Data.Spo2RecordItem item = new Spo2Data.Spo2RecordItem();
                            item.setSpo2(spo2List.get(j).getSpo2());
                            item.setTime(spo2List.get(j).getTime());
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            saveData.setItems(items);
                            saveDatas.add(saveData);
                        }
                    }
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询压力数据
     * @param beginTime
     * @param endTime
     * @return
     */
    public List<StressData> queryStressData(Long beginTime, Long endTime, @NonNull String deviceMacAddress){
        // Stress rows of one device over an inclusive RecordDate range, converted as in
        // queryStressData().
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null){
                QueryBuilder<StressDataCache> queryBuilder = mSession.getStressDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(StressDataCacheDao.Properties.RecordDate.ge(beginTime),
                        StressDataCacheDao.Properties.RecordDate.le(endTime),
                        StressDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<StressDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<StressData> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++) {
                    StressDataCache cache = caches.get(i);
                    List<StressRecordItem> stressDatas = cache.getDataList();
                    if (stressDatas != null && !stressDatas.isEmpty()) {
                        StressData stressData = new StressData();
                        List<StressData.StressRecordItem> items = new ArrayList<>();
                        stressData.setMax(cache.getMax());
                        stressData.setMin(cache.getMin());
                        stressData.setRecordDate(cache.getRecordDate());
                        for (int j = 0; j < stressDatas.size(); j++){
                            StressData.StressRecordItem item = new StressData.StressRecordItem();
                            item.setStressValue(stressDatas.get(j).getStressValue());
                            item.setTime(stressDatas.get(j).getTime());
                            items.add(item);
                        }
                        if (items.size() > 0) {
                            stressData.setItems(items);
                            saveDatas.add(stressData);
                        }
                    }
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 根据设备MAC地址查询运动数据
     * @param deviceMacAddress
     * @return
     */
    public List<MultiData> QueryMultiData(String deviceMacAddress){
        // Session and address are tested together here, and either one missing returns null. Every
        // workout of the device is converted with the shared field mapping.
        if (mSession != null && !TextUtils.isEmpty(deviceMacAddress)) {
            QueryBuilder<MultiDataCache> queryBuilder = mSession.getMultiDataCacheDao().queryBuilder();
            queryBuilder.where(MultiDataCacheDao.Properties.DeviceMacAddress
                    .eq(deviceMacAddress));
            List<MultiDataCache> dataList = queryBuilder.list();
            if (dataList == null || dataList.isEmpty()) return null;
            List<MultiData> queryDatas = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++){
                MultiDataCache dataCache = dataList.get(i);
                MultiData multiData = new MultiData();
                multiData.setAverage_altitude(dataCache.getAverage_altitude());
                multiData.setAverage_stride(dataCache.getAverage_stride());
                multiData.setAverage_temperature(dataCache.getAverage_temperature());
                multiData.setSpeed(dataCache.getAvg_pace());
                multiData.setAvg_pace_frequency(dataCache.getAvg_pace_frequency());
                multiData.setAvg_velocity(dataCache.getAvg_velocity());
                multiData.setAvrHeartRate(dataCache.getAverage_heart_rate());
                multiData.setCal(dataCache.getCalorie());
                multiData.setDistance(dataCache.getDistance());
                multiData.setDuration(dataCache.getDuration());
                multiData.setEndTime(dataCache.getEnd_time_stamp());
                multiData.setMaxHeartRate(dataCache.getAverage_heart_rate_max());
                multiData.setMinHeartRate(dataCache.getAverage_heart_rate_min());
                multiData.setStartTime(dataCache.getBegin_time_stamp());
                multiData.setSteps(dataCache.getSteps());
                multiData.setTraining_effect_aerobic(dataCache.getTraining_effect_aerobic());
                multiData.setType(dataCache.getE_type());
                multiData.setTraining_effect_warmUp(dataCache.getTraining_effect_warmUp());
                multiData.setTraining_effect_normal(dataCache.getTraining_effect_normal());
                multiData.setTraining_effect_limit(dataCache.getTraining_effect_limit());
                multiData.setTraining_effect_fatconsumption(dataCache.getTraining_effect_fatconsumption());
                multiData.setTraining_effect_anaerobic(dataCache.getTraining_effect_anaerobic());
                multiData.setHlSportType(dataCache.getHlSportType());
                List<FreqRecordItem> freqRecordItemList = dataCache.getFreqRecordItemList();
                if (freqRecordItemList != null && !freqRecordItemList.isEmpty()){
                    int[] freqs = new int[freqRecordItemList.size()];
                    for (int j = 0; j < freqRecordItemList.size(); j++){
                        freqs[j] = freqRecordItemList.get(j).getStepFreq();
                    }
                    multiData.setFreqData(freqs);
                }
                List<PaceRecordItem> paceRecordItemList = dataCache.getPaceRecordItemList();
                if (paceRecordItemList != null && !paceRecordItemList.isEmpty()){
                    int[] freqs = new int[paceRecordItemList.size()];
                    for (int j = 0; j < paceRecordItemList.size(); j++){
                        freqs[j] = paceRecordItemList.get(j).getStepPace();
                    }
                    multiData.setSpaceData(freqs);
                }
                List<HeartRecordItem> heartRecordItemList = dataCache.getHeartRecordItemList();
                if (heartRecordItemList != null && !heartRecordItemList.isEmpty()){
                    int[] freqs = new int[heartRecordItemList.size()];
                    for (int j = 0; j < heartRecordItemList.size(); j++){
                        freqs[j] = heartRecordItemList.get(j).getHr_value();
                    }
                    multiData.setHeartData(freqs);
                }
                queryDatas.add(multiData);
            }
            return queryDatas;
        }
        return null;
    }

    /***
     * 查询批量日常数据
     * @return
     */
    public List<DailySport> queryDailyData(String deviceMacAddress){
        // Every daily row of one device, bucketed into 24 hourly sums as in queryDailyData().
        if (!TextUtils.isEmpty(deviceMacAddress)){
            if (mSession != null){
                QueryBuilder<DailySportDataCache> queryBuilder = mSession.getDailySportDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(DailySportDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<DailySportDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<DailySport> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    DailySportDataCache cache = caches.get(i);
                    List<DailySportData> dailyDatas = cache.getDataList();
                    if (dailyDatas == null || dailyDatas.isEmpty()) continue;
                    DailySport saveData = new DailySport();
                    saveData.setRecordDate(cache.getRecordDate());
                    saveData.setTotalSteps(cache.getTotalSteps());
                    saveData.setTotalDistance(cache.getTotalDistance());
                    saveData.setTotalDur(cache.getTotalDur());
                    saveData.setTotalKcal(cache.getTotalKcal());
                    // 将查询出来的步数,热量,运动时间都放入一个小时分组
                    Map<Integer, Integer> stepsMap = new HashMap<>();
                    Map<Integer, Integer> kcalMap = new HashMap<>();
                    Map<Integer, Integer> timeInMillis = new HashMap<>();
                    for (int j = 0; j < dailyDatas.size(); j++){
                        Calendar dailyCalendar = Calendar.getInstance();
                        dailyCalendar.setTimeInMillis(dailyDatas.get(j).getCurrentTime());
                        dailyCalendar.set(Calendar.MINUTE, 0);
                        dailyCalendar.set(Calendar.SECOND, 0);
                        dailyCalendar.set(Calendar.MILLISECOND, 0);
                        // Hour-of-day key; steps, calories and duration are summed per hour.
                        int key =  dailyCalendar.get(Calendar.HOUR_OF_DAY);
                        if (stepsMap.size() == 0){
                            stepsMap.put(key, dailyDatas.get(j).getSteps());
                        } else {
                            if (stepsMap.keySet().contains(key)){
                                stepsMap.put(key, dailyDatas.get(j).getSteps()
                                        + stepsMap.get(key));
                            } else {
                                stepsMap.put(key, dailyDatas.get(j).getSteps());
                            }
                        }

                        if (kcalMap.size() == 0){
                            kcalMap.put(key, dailyDatas.get(j).getCalorie());
                        } else {
                            if (kcalMap.keySet().contains(key)){
                                kcalMap.put(key, dailyDatas.get(j).getCalorie()
                                        + kcalMap.get(key));
                            } else {
                                kcalMap.put(key, dailyDatas.get(j).getCalorie());
                            }
                        }

                        if (timeInMillis.size() == 0){
                            timeInMillis.put(key,
                                    dailyDatas.get(j).getDuration());
                        } else {
                            if (timeInMillis.keySet().contains(key)){
                                timeInMillis.put(key, dailyDatas.get(j).getDuration()
                                        + timeInMillis.get(key));
                            } else {
                                timeInMillis.put(key,
                                        dailyDatas.get(j).getDuration());
                            }
                        }
                    }
                    int[] stepItems = new int[24];
                    if (stepsMap.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (stepsMap.keySet().contains(j)){
                                stepItems[j] = stepsMap.get(j);
                            }
                        }
                    }
                    saveData.setStepItems(stepItems);
                    int[] kcalItems = new int[24];
                    if (kcalMap.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (kcalMap.keySet().contains(j)){
                                kcalItems[j] = kcalMap.get(j);
                            }
                        }
                    }
                    saveData.setKcalItems(kcalItems);
                    int[] timeItems = new int[24];
                    if (timeInMillis.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (timeInMillis.keySet().contains(j)){
                                timeItems[j] = timeInMillis.get(j);
                            }
                        }
                    }
                    saveData.setSportTimeItems(timeItems);
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /***
     * 查询批量日常数据
     * @param beginTime
     * @param endTime
     * @param deviceMacAddress
     * @return
     */
    public List<DailySport> queryDailyData(Long beginTime, Long endTime, String deviceMacAddress){
        // Daily rows of one device over an inclusive RecordDate range, bucketed into 24 hourly
        // sums.
        if (beginTime != null && endTime != null && !TextUtils.isEmpty(deviceMacAddress)){
            if (mSession != null){
                QueryBuilder<DailySportDataCache> queryBuilder = mSession.getDailySportDataCacheDao()
                        .queryBuilder();
                queryBuilder.where(DailySportDataCacheDao.Properties.RecordDate.ge(beginTime),
                        DailySportDataCacheDao.Properties.RecordDate.le(endTime),
                        DailySportDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<DailySportDataCache> caches = queryBuilder.list();
                if (caches == null || caches.isEmpty()) return null;
                List<DailySport> saveDatas = new ArrayList<>();
                for (int i = 0; i < caches.size(); i++){
                    DailySportDataCache cache = caches.get(i);
                    List<DailySportData> dailyDatas = cache.getDataList();
                    if (dailyDatas == null || dailyDatas.isEmpty()) continue;
                    DailySport saveData = new DailySport();
                    saveData.setRecordDate(cache.getRecordDate());
                    saveData.setTotalSteps(cache.getTotalSteps());
                    saveData.setTotalDistance(cache.getTotalDistance());
                    saveData.setTotalDur(cache.getTotalDur());
                    saveData.setTotalKcal(cache.getTotalKcal());
                    // 将查询出来的步数,热量,运动时间都放入一个小时分组
                    Map<Integer, Integer> stepsMap = new HashMap<>();
                    Map<Integer, Integer> kcalMap = new HashMap<>();
                    Map<Integer, Integer> timeInMillis = new HashMap<>();
                    for (int j = 0; j < dailyDatas.size(); j++){
                        Calendar dailyCalendar = Calendar.getInstance();
                        dailyCalendar.setTimeInMillis(dailyDatas.get(j).getCurrentTime());
                        dailyCalendar.set(Calendar.MINUTE, 0);
                        dailyCalendar.set(Calendar.SECOND, 0);
                        dailyCalendar.set(Calendar.MILLISECOND, 0);
                        int key =  dailyCalendar.get(Calendar.HOUR_OF_DAY);
                        if (stepsMap.size() == 0){
                            stepsMap.put(key, dailyDatas.get(j).getSteps());
                        } else {
                            if (stepsMap.keySet().contains(key)){
                                stepsMap.put(key, dailyDatas.get(j).getSteps()
                                        + stepsMap.get(key));
                            } else {
                                stepsMap.put(key, dailyDatas.get(j).getSteps());
                            }
                        }

                        if (kcalMap.size() == 0){
                            kcalMap.put(key, dailyDatas.get(j).getCalorie());
                        } else {
                            if (kcalMap.keySet().contains(key)){
                                kcalMap.put(key, dailyDatas.get(j).getCalorie()
                                        + kcalMap.get(key));
                            } else {
                                kcalMap.put(key, dailyDatas.get(j).getCalorie());
                            }
                        }

                        if (timeInMillis.size() == 0){
                            timeInMillis.put(key,
                                    dailyDatas.get(j).getDuration());
                        } else {
                            if (timeInMillis.keySet().contains(key)){
                                timeInMillis.put(key, dailyDatas.get(j).getDuration()
                                        + timeInMillis.get(key));
                            } else {
                                timeInMillis.put(key,
                                        dailyDatas.get(j).getDuration());
                            }
                        }
                    }
                    int[] stepItems = new int[24];
                    if (stepsMap.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (stepsMap.keySet().contains(j)){
                                stepItems[j] = stepsMap.get(j);
                            }
                        }
                    }
                    saveData.setStepItems(stepItems);
                    int[] kcalItems = new int[24];
                    if (kcalMap.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (kcalMap.keySet().contains(j)){
                                kcalItems[j] = kcalMap.get(j);
                            }
                        }
                    }
                    saveData.setKcalItems(kcalItems);
                    int[] timeItems = new int[24];
                    if (timeInMillis.size() > 0){
                        for (int j = 0; j < 24; j++){
                            if (timeInMillis.keySet().contains(j)){
                                timeItems[j] = timeInMillis.get(j);
                            }
                        }
                    }
                    saveData.setSportTimeItems(timeItems);
                    saveDatas.add(saveData);
                }
                return saveDatas;
            }
        }
        return null;
    }

    /**
     * 查询睡眠数据
     * @param beginTime
     * @param endTime
     * @param deviceMacAddress
     * @return
     */
    public List<Sleep> querySleepData(long beginTime, long endTime, String deviceMacAddress){
        // Same 18:00-to-18:00 window as querySleepData(long, long), computed only when the address
        // is non-empty and filtered to this device. Unlike the other sleep queries, raw samples
        // are not logged per record; only the final list is.
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            // 开始时间为前一天的18点
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(beginTime);
            calendar.set(Calendar.HOUR_OF_DAY, 18);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DATE, -1);
            beginTime = calendar.getTimeInMillis();

            // 结束时间为当天的18点
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endTime);
            calendar.set(Calendar.HOUR_OF_DAY, 18);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long endTimeMill = calendar.getTimeInMillis();
            if (mSession != null) {
                QueryBuilder<SleepDataCache> queryBuilder = mSession.getSleepDataCacheDao().queryBuilder();
                // Inclusive lower bound and strict '<?' upper bound on StartTime, plus an exact
                // device address, all joined with AND.
                queryBuilder.where(SleepDataCacheDao.Properties.StartTime.ge(beginTime),
                        new WhereCondition.PropertyCondition(SleepDataCacheDao.Properties.StartTime,
                                "<?", endTimeMill), SleepDataCacheDao.Properties.DeviceMacAddress.eq(
                                deviceMacAddress));
                List<SleepDataCache> dataList = queryBuilder.list();
                if (dataList == null || dataList.isEmpty()) return null;
                List<Sleep> datas = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    List<SleepData> sleepDatas = dataList.get(i).getDataList();
                    if (sleepDatas == null || sleepDatas.isEmpty()) continue;
                    long totalTime = 0;
                    long deepSleep = 0;
                    long awakeSleep = 0;
                    int awakeTimes = 0;
                    long lightSleep = 0;
                    long remSleep = 0;
                    List<Sleep.SleepRecordItem> sleepRecordItems = new ArrayList<>();
                    for (int j = 0; j < sleepDatas.size(); j++) {
                        Sleep.SleepRecordItem item = new Sleep.SleepRecordItem();
                        int type = sleepDatas.get(j).getSleepType();
                        item.setSleepType(type);
                        long dataTime = sleepDatas.get(j).getCurrentTime();
                        item.setTime(dataTime);
                        sleepRecordItems.add(item);
                        if (j < (sleepDatas.size() - 1)) {
                            // Duration to the next sample, charged to this sample's type, with the
                            // same stage mapping as querySleepData().
                            long currentTime = sleepDatas.get(j + 1).getCurrentTime() - dataTime;
                            totalTime += currentTime;
                            // 浅睡时间
                            if (type == 1 || type == 4)
                                lightSleep += currentTime;

                                // 深睡时间
                            else if (type == 5)
                                deepSleep += currentTime;

                                // rem
                            else if (type == 3)
                                remSleep += currentTime;

                                // 清醒时间
                            else if (type == 2 || type == 6) {
                                awakeTimes += 1;
                                awakeSleep += currentTime;
                            }
                        }
                    }
                    if (!sleepRecordItems.isEmpty()) {
                        Sleep sleep = new Sleep();
                        sleep.setAwakeSleepMinutes((int) (awakeSleep / 1000 / 60));
                        sleep.setDeepSleepMinutes((int) (deepSleep / 1000 / 60));
                        sleep.setAwakeTimes(awakeTimes);
                        sleep.setLightSleepMinutes((int) (lightSleep / 1000 / 60));
                        sleep.setRemSleepMinutes((int) (remSleep / 1000 / 60));
                        sleep.setTotalMinutes((int) (totalTime / 1000 / 60));
                        sleep.setItems(sleepRecordItems);
                        sleep.setStartTime(sleepRecordItems.get(0).getTime());
                        sleep.setEndTime(sleepRecordItems.get(sleepRecordItems.size() - 1).getTime());
                        datas.add(sleep);
                    }
                }
                // Null instead of an empty list when no record had samples.
                if (!datas.isEmpty()) {
                    LogData2File.getInstance().saveLogData("返回给界面的睡眠数据:" +
                            JSON.toJSONString(datas));
                    return datas;
                }
            }
        }
        return null;
    }

    /**
     * 查询批量运动数据
     * @param beginTime
     * @param endTime
     * @param deviceMacAddress
     * @return
     */
    public List<MultiData> QueryMultiData(long beginTime, long endTime
            , String deviceMacAddress){
        // Workouts of one device that start at or after beginTime and end by the last millisecond
        // of endTime's day, 86,399,999 ms after endTime, converted with the shared field mapping.
        if (!TextUtils.isEmpty(deviceMacAddress)) {
            if (mSession != null) {
                QueryBuilder<MultiDataCache> queryBuilder = mSession.getMultiDataCacheDao().queryBuilder();
                queryBuilder.where(MultiDataCacheDao.Properties.Begin_time_stamp.ge(beginTime),
                        MultiDataCacheDao.Properties.End_time_stamp.le(endTime + 24 * 60 * 60 * 1000 - 1),
                        MultiDataCacheDao.Properties.DeviceMacAddress.eq(deviceMacAddress));
                List<MultiDataCache> dataList = queryBuilder.list();
                if (dataList == null || dataList.isEmpty()) return null;
                List<MultiData> queryDatas = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    MultiDataCache dataCache = dataList.get(i);
                    MultiData multiData = new MultiData();
                    multiData.setAverage_altitude(dataCache.getAverage_altitude());
                    multiData.setAverage_stride(dataCache.getAverage_stride());
                    multiData.setAverage_temperature(dataCache.getAverage_temperature());
                    multiData.setSpeed(dataCache.getAvg_pace());
                    multiData.setAvg_pace_frequency(dataCache.getAvg_pace_frequency());
                    multiData.setAvg_velocity(dataCache.getAvg_velocity());
                    multiData.setAvrHeartRate(dataCache.getAverage_heart_rate());
                    multiData.setCal(dataCache.getCalorie());
                    multiData.setDistance(dataCache.getDistance());
                    multiData.setDuration(dataCache.getDuration());
                    multiData.setEndTime(dataCache.getEnd_time_stamp());
                    multiData.setMaxHeartRate(dataCache.getAverage_heart_rate_max());
                    multiData.setMinHeartRate(dataCache.getAverage_heart_rate_min());
                    multiData.setStartTime(dataCache.getBegin_time_stamp());
                    multiData.setSteps(dataCache.getSteps());
                    multiData.setTraining_effect_aerobic(dataCache.getTraining_effect_aerobic());
                    multiData.setType(dataCache.getE_type());
                    multiData.setTraining_effect_warmUp(dataCache.getTraining_effect_warmUp());
                    multiData.setTraining_effect_normal(dataCache.getTraining_effect_normal());
                    multiData.setTraining_effect_limit(dataCache.getTraining_effect_limit());
                    multiData.setTraining_effect_fatconsumption(dataCache.getTraining_effect_fatconsumption());
                    multiData.setTraining_effect_anaerobic(dataCache.getTraining_effect_anaerobic());
                    multiData.setHlSportType(dataCache.getHlSportType());
                    List<FreqRecordItem> freqRecordItemList = dataCache.getFreqRecordItemList();
                    if (freqRecordItemList != null && !freqRecordItemList.isEmpty()) {
                        int[] freqs = new int[freqRecordItemList.size()];
                        for (int j = 0; j < freqRecordItemList.size(); j++) {
                            freqs[j] = freqRecordItemList.get(j).getStepFreq();
                        }
                        multiData.setFreqData(freqs);
                    }
                    List<PaceRecordItem> paceRecordItemList = dataCache.getPaceRecordItemList();
                    if (paceRecordItemList != null && !paceRecordItemList.isEmpty()) {
                        int[] freqs = new int[paceRecordItemList.size()];
                        for (int j = 0; j < paceRecordItemList.size(); j++) {
                            freqs[j] = paceRecordItemList.get(j).getStepPace();
                        }
                        multiData.setSpaceData(freqs);
                    }
                    List<HeartRecordItem> heartRecordItemList = dataCache.getHeartRecordItemList();
                    if (heartRecordItemList != null && !heartRecordItemList.isEmpty()) {
                        int[] freqs = new int[heartRecordItemList.size()];
                        for (int j = 0; j < heartRecordItemList.size(); j++) {
                            freqs[j] = heartRecordItemList.get(j).getHr_value();
                        }
                        multiData.setHeartData(freqs);
                    }
                    queryDatas.add(multiData);
                }
                return queryDatas;
            }
        }
        return null;
    }
}
