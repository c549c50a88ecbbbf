/*
 * Sets up a schema of thirteen cache tables. The constructor registers each DAO class so that
 * sessions can reach them, and createAllTables and dropAllTables run each DAO's table statements
 * in one fixed order. The open helpers create the tables when a database is first opened.
 * DevOpenHelper meets a version change by dropping every table and recreating it, so all cached
 * rows are lost when SCHEMA_VERSION is raised.
 */
package com.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


// In the shape greenDAO 3.3.0 generates for the 13 cache DAOs of com.greendao.gen.
/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers store this number in the database file, and opening a file stored at a
     * lower number runs onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true this can run against a database that already holds some of the
        // tables; onCreate passes false because it runs on a database without tables.
        BloodOxygenCacheDao.createTable(db, ifNotExists);
        DailySportDataCacheDao.createTable(db, ifNotExists);
        GpsDataCacheDao.createTable(db, ifNotExists);
        HeartDataCacheDao.createTable(db, ifNotExists);
        MultiDataCacheDao.createTable(db, ifNotExists);
        PaceDataCacheDao.createTable(db, ifNotExists);
        RestingRateCacheDao.createTable(db, ifNotExists);
        SleepDataCacheDao.createTable(db, ifNotExists);
        SleepScoreCacheDao.createTable(db, ifNotExists);
        StepFreqCacheDao.createTable(db, ifNotExists);
        StressDataCacheDao.createTable(db, ifNotExists);
        TempMultiDataCacheDao.createTable(db, ifNotExists);
        TempSleepCacheDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped; with false, dropping an absent table
        // raises an SQL error and the drops after it do not run.
        BloodOxygenCacheDao.dropTable(db, ifExists);
        DailySportDataCacheDao.dropTable(db, ifExists);
        GpsDataCacheDao.dropTable(db, ifExists);
        HeartDataCacheDao.dropTable(db, ifExists);
        MultiDataCacheDao.dropTable(db, ifExists);
        PaceDataCacheDao.dropTable(db, ifExists);
        RestingRateCacheDao.dropTable(db, ifExists);
        SleepDataCacheDao.dropTable(db, ifExists);
        SleepScoreCacheDao.dropTable(db, ifExists);
        StepFreqCacheDao.dropTable(db, ifExists);
        StressDataCacheDao.dropTable(db, ifExists);
        TempMultiDataCacheDao.dropTable(db, ifExists);
        TempSleepCacheDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Getting the writable database runs onCreate or onUpgrade as needed, so the session may
        // start with empty tables.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // The default Session scope hands back the same entity object when one session loads the
        // same row twice.
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds each DAO's config in daoConfigMap, so a DAO left out here is missing
        // from every session even if its table exists.
        registerDaoClass(BloodOxygenCacheDao.class);
        registerDaoClass(DailySportDataCacheDao.class);
        registerDaoClass(GpsDataCacheDao.class);
        registerDaoClass(HeartDataCacheDao.class);
        registerDaoClass(MultiDataCacheDao.class);
        registerDaoClass(PaceDataCacheDao.class);
        registerDaoClass(RestingRateCacheDao.class);
        registerDaoClass(SleepDataCacheDao.class);
        registerDaoClass(SleepScoreCacheDao.class);
        registerDaoClass(StepFreqCacheDao.class);
        registerDaoClass(StressDataCacheDao.class);
        registerDaoClass(TempMultiDataCacheDao.class);
        registerDaoClass(TempSleepCacheDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope; for example, None builds a fresh entity object on
     * every load.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Both constructors pass SCHEMA_VERSION, so the stored version follows the constant.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with ifExists true so that a table missing from the old file does not stop the
            // rest, then onCreate rebuilds all thirteen tables empty; no rows are carried over.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
