/*
 * The companion keeps one Room database at a time and names its file haylou_db_ plus the current
 * user name. getInstance and its three aliases build it lazily with double-checked locking on the
 * companion object. switchUser takes the same lock, closes the current instance and builds the
 * next one, then posts a DBInitEvent carrying dbName once the lock is released. buildDatabase is
 * the only place that builds a database, and it records dbName each time it does.
 */
package com.caldatro

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.event.DBInitEvent
import com.caldatro.lib_room.dao.AlarmDao
import com.caldatro.lib_room.dao.BoundedDeviceDao
import com.caldatro.lib_room.dao.ClockCityDao
import com.caldatro.lib_room.dao.GpsFileDao
import com.caldatro.lib_room.dao.HealthAnalysisDao
import com.caldatro.lib_room.dao.HeartRateDataDao
import com.caldatro.lib_room.dao.HrvDao
import com.caldatro.lib_room.dao.MsgNotifyDao
import com.caldatro.lib_room.dao.NoDisturbModeDao
import com.caldatro.lib_room.dao.PhysiologyDao
import com.caldatro.lib_room.dao.RecentDialPlateDao
import com.caldatro.lib_room.dao.ReminderDao
import com.caldatro.lib_room.dao.SleepDataDao
import com.caldatro.lib_room.dao.Spo2Dao
import com.caldatro.lib_room.dao.SportDao
import com.caldatro.lib_room.dao.StandReminderDao
import com.caldatro.lib_room.dao.StepDataDao
import com.caldatro.lib_room.dao.StressDao
import com.caldatro.lib_room.dao.UserInfoDao
import com.caldatro.lib_room.dao.VitalityIndexDao
import com.caldatro.lib_room.dao.Vo2MaxDao
import com.caldatro.lib_room.dao.WeightDao
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.CalendarHistoryRecordTable
import com.caldatro.lib_room.table.ClockCityTable
import com.caldatro.lib_room.table.GpsFile
import com.caldatro.lib_room.table.HealthAnalysisTable
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.HrvTable
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.lib_room.table.NoDisturbModeTable
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.lib_room.table.ReminderTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StandReminderTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.lib_room.table.UserInfoTable
import com.caldatro.lib_room.table.VitalityIndexTable
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.lib_room.table.WeightTable
import org.greenrobot.eventbus.EventBus

/**
 * The app's Room database: one file per user, haylou_db_ plus the user name, chosen by switchUser.
 */
@Database(
    entities = [GpsFile::class, UserInfoTable::class, Spo2Table::class, Vo2MaxTable::class, StressTable::class,
        BoundedDeviceTable::class, ClockCityTable::class, AlarmTable::class, StandReminderTable::class,
        StepDataTable::class, SportTable::class, SleepDataTable::class, HeartRateDataTable::class,
        NoDisturbModeTable::class, MsgNotifyTable::class, CalendarHistoryRecordTable::class,
        PhysiologyTable::class, ReminderTable::class, RecentDialPlate::class, WeightTable::class,
        HealthAnalysisTable::class, HrvTable::class, VitalityIndexTable::class],
    version = 47,
    exportSchema = false
)
/**
 * Room generates the concrete subclass from this entity list, and version 47 is the schema number
 * that the fallback in buildDatabase checks stored files against.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room implements each DAO accessor for this instance. A DAO fetched before switchUser still
     * belongs to the instance that the switch closed.
     */
    abstract fun gpsFileDao(): GpsFileDao
    abstract fun userInfoDao(): UserInfoDao
    abstract fun spo2Dao(): Spo2Dao
    abstract fun vo2MaxDao(): Vo2MaxDao
    abstract fun stressDao(): StressDao
    abstract fun boundedDeviceDao(): BoundedDeviceDao
    abstract fun clockCityDao(): ClockCityDao
    abstract fun alarmDao(): AlarmDao
    abstract fun standReminderDao(): StandReminderDao
    abstract fun stepDataDao(): StepDataDao
    abstract fun sportDao(): SportDao
    abstract fun sleepDataDao(): SleepDataDao
    abstract fun heartRateDataDao(): HeartRateDataDao
    abstract fun noDisturbModeDao(): NoDisturbModeDao
    abstract fun msgNotifyDao(): MsgNotifyDao
    abstract fun physiologyDao(): PhysiologyDao
    abstract fun reminderDao(): ReminderDao
    abstract fun recentDialPlateDao(): RecentDialPlateDao
    abstract fun weightDao(): WeightDao
    abstract fun healthAnalysisDao(): HealthAnalysisDao
    abstract fun hrvDao(): HrvDao
    abstract fun vitalityIndexDao(): VitalityIndexDao

    companion object {
        /** Full name of the open file, such as haylou_db_42; empty until the first build. */
        @JvmField
        var dbName: String = ""

        /**
         * getInstance reads this when it builds, so a first build after switchUser opens that
         * user's file; until switchUser runs, it holds no user name.
         */
        private var userName: String = ""

        @Volatile
        private var db: AppDatabase? = null

        val instance: AppDatabase
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): AppDatabase {
            // The first check skips the lock once a database exists. The second check, inside the
            // lock, stops two threads that both saw null from building two instances.
            return db ?: synchronized(AppDatabase.Companion) {
                db ?: buildDatabase(Utils.getApp(), "haylou_db_$userName").also { db = it }
            }
        }

        /**
         * getDatabase, database and getDb each return getInstance(), so they share its lazy build
         * and its lock.
         */
        @JvmStatic
        fun getDatabase(): AppDatabase = getInstance()

        @JvmStatic
        fun database(): AppDatabase = getInstance()

        @JvmStatic
        fun getDb(): AppDatabase = getInstance()

        /**
         * Closes the open user's file and opens this user's, then tells listeners with a DBInitEvent.
         */
        fun switchUser(userName: String) {
            synchronized(AppDatabase.Companion) {
                this.userName = userName
                // Only an open instance is closed, and before any build db is null, so nothing is
                // closed.
                db?.let { if (it.isOpen) it.close() }
                // Example: switchUser("42") builds haylou_db_42, and buildDatabase sets dbName to
                // that name, which the event below carries.
                db = buildDatabase(Utils.getApp(), "haylou_db_$userName")
            }
            EventBus.getDefault().post(DBInitEvent(dbName))
        }

        private fun buildDatabase(context: Application, name: String): AppDatabase {
            dbName = name
            // allowMainThreadQueries stops Room from rejecting queries on the main thread.
            // fallbackToDestructiveMigration has Room drop and recreate the tables when a stored
            // version has no migration to 47, so that user's rows are lost on such an upgrade.
            return Room.databaseBuilder(context, AppDatabase::class.java, name)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
