/*
 * A Room database, at schema version 4, that stores per-user health records: heart rate, sleep,
 * SpO2, steps, stress, sport and GPS. The companion object holds one shared instance whose file
 * name comes from the user id, plus a background HandlerThread and Handler that are recreated
 * whenever a database is built. switchUser closes the current instance and builds one for the new
 * user, and getInstance builds lazily with double-checked locking. Migrations cover version 1 up
 * to 4, with destructive fallback otherwise. The instance methods delete rows by timestamp or
 * device MAC through six of the DAOs.
 */
package com.caldatro.original

import android.app.Application
import android.os.Handler
import android.os.HandlerThread

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.blankj.utilcode.util.Utils

import app.dao.contract.GpsDao
import app.dao.contract.HrDao
import app.dao.contract.SleepDao
import app.dao.contract.Spo2Dao2
import app.dao.contract.SportDao2
import app.dao.contract.StepDao
import app.dao.contract.StressDao2
import logging.Logger2
import unnamed.OtaPackageHelper

import entity.HeartRateRecord2
import entity.SleepRecord
import entity.Spo2Entity
import entity.StepEntity
import entity.StressEntity
import entity.SportEntity
import entity.GpsEntity

@Database(
    entities = [HeartRateRecord2::class, SleepRecord::class, Spo2Entity::class, StepEntity::class, StressEntity::class, SportEntity::class, GpsEntity::class],
    version = 4,
    exportSchema = false
)
abstract class HealthDatabase : RoomDatabase() {

    abstract fun heartRateDao(): HrDao
    abstract fun sleepDao(): GpsDao
    abstract fun stepDao(): SleepDao
    abstract fun sessionDao(): Spo2Dao2
    abstract fun bloodDao(): StressDao2
    abstract fun sportDao(): StepDao
    abstract fun locationDao(): SportDao2

    companion object {
        /**
         * Volatile lets getInstance's unlocked first read see an instance that another thread has
         * fully published.
         */
        @Volatile
        private var instance: HealthDatabase? = null
        /**
         * Set as a side effect of buildDatabase; for example, user id 42 gives "health_db_42", so
         * each user has a separate database file.
         */
        var databaseName: String = ""
        var userId: String = ""
        /**
         * handler and handlerThread are replaced by every buildDatabase call, after the previous
         * thread has been quit.
         */
        var handler: Handler? = null
        var handlerThread: HandlerThread? = null

        /**
         * The three new SLEEP columns are NOT NULL with DEFAULT 0, so existing rows get 0 in each.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SLEEP ADD COLUMN STATUS INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE SLEEP ADD COLUMN END_TIME INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE SLEEP ADD COLUMN DAY_TIME INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        /**
         * Creates the SPORT table, whose TIME_STAMP is an autoincrementing integer primary key.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE SPORT (
                        TIME_STAMP INTEGER PRIMARY KEY AUTOINCREMENT,
                        CREATE_TIME TEXT NOT NULL,
                        SOURCE_TYPE INTEGER NOT NULL,
                        MAC_ADDRESS TEXT NOT NULL,
                        SPORT_TYPE INTEGER NOT NULL,
                        SPORT_DURATION INTEGER NOT NULL,
                        SPORT_DISTANCE REAL NOT NULL,
                        SPORT_CALORIES REAL NOT NULL,
                        SPORT_STEPS INTEGER NOT NULL,
                        SPORT_SPORT_ID TEXT NOT NULL,
                        SPORT_ITEM TEXT
                    )
                    """.trimIndent()
                )
            }
        }

        /**
         * GPS rows are keyed by TIME_STAMP, so two points with the same timestamp cannot both be
         * stored.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE GPS (
                        TIME_STAMP INTEGER PRIMARY KEY NOT NULL,
                        SESSION_ID INTEGER NOT NULL,
                        DURATION INTEGER NOT NULL,
                        LAT REAL NOT NULL,
                        LNG REAL NOT NULL,
                        ALTITUDE REAL NOT NULL,
                        ACCURACY REAL NOT NULL
                    )
                    """.trimIndent()
                )
            }
        }
        /**
         * A new instance is built even when the user id has not changed; an instance that is not
         * open is overwritten rather than closed.
         */
        fun switchUser(userId: String) {
            this.userId = userId
            // 关闭当前数据库
            if (instance?.isOpen == true) {
                instance?.close()
                instance = null
            }
            // 重建数据库实例
            synchronized(this) {
                // This locks the companion object, the same monitor getInstance uses, so the two
                // never build at the same time under the lock.
                instance = buildDatabase(Utils.getApp(), this.userId)
            }
        }
        fun getInstance(): HealthDatabase {
            return instance ?: synchronized(HealthDatabase.Companion) {
                // The second null check stops a thread that waited for the lock from building
                // another instance.
                instance ?: buildDatabase(Utils.getApp(), userId).also { instance = it }
            }
        }
        /**
         * This does not store the instance itself; switchUser and getInstance assign the result.
         */
        fun buildDatabase(context: Application,newUserId:String): HealthDatabase {
            this.databaseName = "health_db_$newUserId"
            // quit stops the old looper, and any messages still queued on the old handler are
            // discarded.
            handlerThread?.quit()
            handlerThread = HandlerThread("HealthDatabaseThread").apply { start() }
            handler = Handler(handlerThread!!.looper)
            //主线程查询的
            val databaseBuilder = Room.databaseBuilder(
                context,
                HealthDatabase::class.java,
                this.databaseName
            ).addMigrations(MIGRATION_1_2) // 添加迁移策略
                .addMigrations(MIGRATION_2_3) // 添加迁移策略
                .addMigrations(MIGRATION_3_4) // 添加迁移策略
            databaseBuilder.allowMainThreadQueries()
            // With no migration path, for example when opening a newer schema, Room drops and
            // recreates the tables and their data is lost.
            databaseBuilder.fallbackToDestructiveMigration()
            // build does not open the file; Room opens it on first access.
            return databaseBuilder.build()
        }
    }

    // 删除指定时间之前的旧数据
    fun deleteDataBefore(timestamp: Long) {
        try {
            // 同步删除各表数据
            sportDao().deleteBefore(timestamp)
            heartRateDao().deleteBefore(timestamp)
            stepDao().deleteBefore(timestamp)
            sessionDao().deleteBefore(timestamp)
            locationDao().deleteBefore(timestamp)
            bloodDao().deleteBefore(timestamp)
        }catch (exception:Exception){
            // The exception is printed and swallowed, so the caller is not told that the deletion
            // was partial.
            exception?.printStackTrace()
        }
    }

    // 按设备 MAC 删除健康数据
    fun deleteDataByMac(mac: String) {
        // The log line is written only when versionConfig is set; the deletes run regardless.
        if (OtaPackageHelper.versionConfig != null) {
            Logger2.print(null, "HealthDatabase deleteDataByMac $mac")
        }
        // Unlike deleteDataBefore, there is no try here, so an exception from any DAO reaches the
        // caller and skips the remaining deletes.
        sportDao().deleteByMac(mac)
        heartRateDao().deleteByMac(mac)
        stepDao().deleteByMac(mac)
        sessionDao().deleteByMac(mac)
        locationDao().deleteByMac(mac)
        bloodDao().deleteByMac(mac)
    }
}
