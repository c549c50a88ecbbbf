/*
 * Builds one database session over thirteen cache DAOs and hands them out. The constructor takes
 * each DAO's shared config from the map, copies it, gives the copy its own identity scope of the
 * requested type, builds the DAO on that copy with this session, and registers the DAO under its
 * entity class. The base session can then route calls made with an entity to the right DAO. The
 * configs stay as fields because clear reaches the entity caches through them, while the getters
 * return the DAO instances fixed at construction.
 */
package com.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvirio.bluetooth.save_data.oxygendata.BloodOxygenCache;
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache;
import com.evvirio.bluetooth.save_data.gpsdata.GpsDataCache;
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache;
import com.evvirio.bluetooth.save_data.multidata.MultiDataCache;
import com.evvirio.bluetooth.save_data.pacedata.PaceDataCache;
import com.evvirio.bluetooth.save_data.restingheart.RestingRateCache;
import com.evvirio.bluetooth.save_data.sleepdata.SleepDataCache;
import com.evvirio.bluetooth.save_data.scoredata.SleepScoreCache;
import com.evvirio.bluetooth.save_data.freqdata.StepFreqCache;
import com.evvirio.bluetooth.save_data.stressdata.StressDataCache;
import com.evvirio.bluetooth.save_data.tempmulti.TempMultiDataCache;
import com.evvirio.bluetooth.save_data.tempSleep.TempSleepCache;

// In the shape greenDAO 3.3.0 generates for the 13 cache DAOs of com.greendao.gen.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from the map; each holds the identity scope its DAO uses,
     * so clearing a scope here empties that DAO's cache of loaded entities.
     */
    private final DaoConfig bloodOxygenCacheDaoConfig;
    private final DaoConfig dailySportDataCacheDaoConfig;
    private final DaoConfig gpsDataCacheDaoConfig;
    private final DaoConfig heartDataCacheDaoConfig;
    private final DaoConfig multiDataCacheDaoConfig;
    private final DaoConfig paceDataCacheDaoConfig;
    private final DaoConfig restingRateCacheDaoConfig;
    private final DaoConfig sleepDataCacheDaoConfig;
    private final DaoConfig sleepScoreCacheDaoConfig;
    private final DaoConfig stepFreqCacheDaoConfig;
    private final DaoConfig stressDataCacheDaoConfig;
    private final DaoConfig tempMultiDataCacheDaoConfig;
    private final DaoConfig tempSleepCacheDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter call on one session
     * returns the same DAO instance.
     */
    private final BloodOxygenCacheDao bloodOxygenCacheDao;
    private final DailySportDataCacheDao dailySportDataCacheDao;
    private final GpsDataCacheDao gpsDataCacheDao;
    private final HeartDataCacheDao heartDataCacheDao;
    private final MultiDataCacheDao multiDataCacheDao;
    private final PaceDataCacheDao paceDataCacheDao;
    private final RestingRateCacheDao restingRateCacheDao;
    private final SleepDataCacheDao sleepDataCacheDao;
    private final SleepScoreCacheDao sleepScoreCacheDao;
    private final StepFreqCacheDao stepFreqCacheDao;
    private final StressDataCacheDao stressDataCacheDao;
    private final TempMultiDataCacheDao tempMultiDataCacheDao;
    private final TempSleepCacheDao tempSleepCacheDao;

    /**
     * type picks the identity scope kind for all thirteen DAOs; daoConfigMap must hold an entry
     * for each DAO class, since a missing one makes get return null and the clone call throw a
     * NullPointerException before the session is usable.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands db to the base session, which uses it for session-wide work such as transactions
        // run through the session.
        super(db);

        // Cloning leaves the map's config untouched, so several sessions built from one map each
        // get their own identity scope instead of sharing one cache of entities.
        bloodOxygenCacheDaoConfig = daoConfigMap.get(BloodOxygenCacheDao.class).clone();
        // Must run before the DAO is built below, because the DAO picks up the config's identity
        // scope when it is constructed; with IdentityScopeType.None the config gets no scope and
        // loaded entities are not cached.
        bloodOxygenCacheDaoConfig.initIdentityScope(type);

        dailySportDataCacheDaoConfig = daoConfigMap.get(DailySportDataCacheDao.class).clone();
        dailySportDataCacheDaoConfig.initIdentityScope(type);

        gpsDataCacheDaoConfig = daoConfigMap.get(GpsDataCacheDao.class).clone();
        gpsDataCacheDaoConfig.initIdentityScope(type);

        heartDataCacheDaoConfig = daoConfigMap.get(HeartDataCacheDao.class).clone();
        heartDataCacheDaoConfig.initIdentityScope(type);

        multiDataCacheDaoConfig = daoConfigMap.get(MultiDataCacheDao.class).clone();
        multiDataCacheDaoConfig.initIdentityScope(type);

        paceDataCacheDaoConfig = daoConfigMap.get(PaceDataCacheDao.class).clone();
        paceDataCacheDaoConfig.initIdentityScope(type);

        restingRateCacheDaoConfig = daoConfigMap.get(RestingRateCacheDao.class).clone();
        restingRateCacheDaoConfig.initIdentityScope(type);

        sleepDataCacheDaoConfig = daoConfigMap.get(SleepDataCacheDao.class).clone();
        sleepDataCacheDaoConfig.initIdentityScope(type);

        sleepScoreCacheDaoConfig = daoConfigMap.get(SleepScoreCacheDao.class).clone();
        sleepScoreCacheDaoConfig.initIdentityScope(type);

        stepFreqCacheDaoConfig = daoConfigMap.get(StepFreqCacheDao.class).clone();
        stepFreqCacheDaoConfig.initIdentityScope(type);

        stressDataCacheDaoConfig = daoConfigMap.get(StressDataCacheDao.class).clone();
        stressDataCacheDaoConfig.initIdentityScope(type);

        // The temp caches follow the same clone-then-scope steps as the others, so none of the
        // thirteen configs shares an identity scope with another.
        tempMultiDataCacheDaoConfig = daoConfigMap.get(TempMultiDataCacheDao.class).clone();
        tempMultiDataCacheDaoConfig.initIdentityScope(type);

        tempSleepCacheDaoConfig = daoConfigMap.get(TempSleepCacheDao.class).clone();
        tempSleepCacheDaoConfig.initIdentityScope(type);

        // Each DAO is built on the scoped copy of its config, never on the map's original, with
        // this session as its owner.
        bloodOxygenCacheDao = new BloodOxygenCacheDao(bloodOxygenCacheDaoConfig, this);
        dailySportDataCacheDao = new DailySportDataCacheDao(dailySportDataCacheDaoConfig, this);
        gpsDataCacheDao = new GpsDataCacheDao(gpsDataCacheDaoConfig, this);
        heartDataCacheDao = new HeartDataCacheDao(heartDataCacheDaoConfig, this);
        multiDataCacheDao = new MultiDataCacheDao(multiDataCacheDaoConfig, this);
        paceDataCacheDao = new PaceDataCacheDao(paceDataCacheDaoConfig, this);
        restingRateCacheDao = new RestingRateCacheDao(restingRateCacheDaoConfig, this);
        sleepDataCacheDao = new SleepDataCacheDao(sleepDataCacheDaoConfig, this);
        sleepScoreCacheDao = new SleepScoreCacheDao(sleepScoreCacheDaoConfig, this);
        stepFreqCacheDao = new StepFreqCacheDao(stepFreqCacheDaoConfig, this);
        stressDataCacheDao = new StressDataCacheDao(stressDataCacheDaoConfig, this);
        tempMultiDataCacheDao = new TempMultiDataCacheDao(tempMultiDataCacheDaoConfig, this);
        tempSleepCacheDao = new TempSleepCacheDao(tempSleepCacheDaoConfig, this);

        // Registration keys each DAO by its entity class, which is how the base session's generic
        // calls such as insert, update, delete or load find the DAO for an object; an entity class
        // not registered here has no DAO to route to, and such a call fails.
        registerDao(BloodOxygenCache.class, bloodOxygenCacheDao);
        registerDao(DailySportDataCache.class, dailySportDataCacheDao);
        registerDao(GpsDataCache.class, gpsDataCacheDao);
        registerDao(HeartDataCache.class, heartDataCacheDao);
        registerDao(MultiDataCache.class, multiDataCacheDao);
        registerDao(PaceDataCache.class, paceDataCacheDao);
        registerDao(RestingRateCache.class, restingRateCacheDao);
        registerDao(SleepDataCache.class, sleepDataCacheDao);
        registerDao(SleepScoreCache.class, sleepScoreCacheDao);
        registerDao(StepFreqCache.class, stepFreqCacheDao);
        registerDao(StressDataCache.class, stressDataCacheDao);
        registerDao(TempMultiDataCache.class, tempMultiDataCacheDao);
        registerDao(TempSleepCache.class, tempSleepCacheDao);
    }

    /**
     * Empties the cached entities of all thirteen identity scopes without touching the database,
     * so the next load reads rows afresh; objects already handed out keep their current field
     * values.
     */
    public void clear() {
        bloodOxygenCacheDaoConfig.clearIdentityScope();
        dailySportDataCacheDaoConfig.clearIdentityScope();
        gpsDataCacheDaoConfig.clearIdentityScope();
        heartDataCacheDaoConfig.clearIdentityScope();
        multiDataCacheDaoConfig.clearIdentityScope();
        paceDataCacheDaoConfig.clearIdentityScope();
        restingRateCacheDaoConfig.clearIdentityScope();
        sleepDataCacheDaoConfig.clearIdentityScope();
        sleepScoreCacheDaoConfig.clearIdentityScope();
        stepFreqCacheDaoConfig.clearIdentityScope();
        stressDataCacheDaoConfig.clearIdentityScope();
        tempMultiDataCacheDaoConfig.clearIdentityScope();
        tempSleepCacheDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the DAOs fixed in the constructor, so a DAO kept by a caller stays the
     * one this session uses.
     */
    public BloodOxygenCacheDao getBloodOxygenCacheDao() {
        return bloodOxygenCacheDao;
    }

    public DailySportDataCacheDao getDailySportDataCacheDao() {
        return dailySportDataCacheDao;
    }

    public GpsDataCacheDao getGpsDataCacheDao() {
        return gpsDataCacheDao;
    }

    public HeartDataCacheDao getHeartDataCacheDao() {
        return heartDataCacheDao;
    }

    public MultiDataCacheDao getMultiDataCacheDao() {
        return multiDataCacheDao;
    }

    public PaceDataCacheDao getPaceDataCacheDao() {
        return paceDataCacheDao;
    }

    public RestingRateCacheDao getRestingRateCacheDao() {
        return restingRateCacheDao;
    }

    public SleepDataCacheDao getSleepDataCacheDao() {
        return sleepDataCacheDao;
    }

    public SleepScoreCacheDao getSleepScoreCacheDao() {
        return sleepScoreCacheDao;
    }

    public StepFreqCacheDao getStepFreqCacheDao() {
        return stepFreqCacheDao;
    }

    public StressDataCacheDao getStressDataCacheDao() {
        return stressDataCacheDao;
    }

    public TempMultiDataCacheDao getTempMultiDataCacheDao() {
        return tempMultiDataCacheDao;
    }

    public TempSleepCacheDao getTempSleepCacheDao() {
        return tempSleepCacheDao;
    }

}
