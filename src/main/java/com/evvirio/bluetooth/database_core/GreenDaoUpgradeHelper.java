/*
 * Opens the sport.db SQLite database through the greenDAO-generated DaoMaster.OpenHelper and, on a
 * schema version change, migrates twelve cache tables with MigrationHelper, which calls a
 * TableRecreateListener to drop and recreate the tables around the data copy.
 */
package com.evvirio.bluetooth.database_core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.greendao.gen.BloodOxygenCacheDao;
import com.greendao.gen.DailySportDataCacheDao;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.GpsDataCacheDao;
import com.greendao.gen.HeartDataCacheDao;
import com.greendao.gen.MultiDataCacheDao;
import com.greendao.gen.PaceDataCacheDao;
import com.greendao.gen.RestingRateCacheDao;
import com.greendao.gen.SleepDataCacheDao;
import com.greendao.gen.StepFreqCacheDao;
import com.greendao.gen.StressDataCacheDao;
import com.greendao.gen.TempMultiDataCacheDao;
import com.greendao.gen.TempSleepCacheDao;

/**
 * greenDao 数据库升级
 * */
public class GreenDaoUpgradeHelper extends DaoMaster.OpenHelper {

    public GreenDaoUpgradeHelper(Context context) {
        // A null cursor factory makes SQLite use its default cursors.
        super(context, "sport.db", null);
    }

    /**
     * 数据库版本升级时迁移所有缓存表
     *
     * @param db
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The same migration runs whatever the old and new version numbers are; only the DAO
        // classes listed here are passed to it.
        MigrationHelper.migrate(db,
                new TableRecreateListener(),
                DailySportDataCacheDao.class,
                SleepDataCacheDao.class,
                HeartDataCacheDao.class,
                GpsDataCacheDao.class,
                MultiDataCacheDao.class,
                BloodOxygenCacheDao.class,
                StressDataCacheDao.class,
                PaceDataCacheDao.class,
                RestingRateCacheDao.class,
                TempMultiDataCacheDao.class,
                StepFreqCacheDao.class,
                TempSleepCacheDao.class);
    }
}
