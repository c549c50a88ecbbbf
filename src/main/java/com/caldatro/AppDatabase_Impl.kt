/*
 * Supplies Room with the concrete database behind AppDatabase: it hands out DAO implementations,
 * names the tables to watch and to clear, and declares what converters and migrations are needed.
 * Every DAO implementation is built on first request and receives this database, so all of them
 * share its connections and its invalidation tracker. Room calls the override hooks while building
 * the database, and the open delegate calls back into initInvalidationTracker on a connection so
 * the tracker can start. The table list in createInvalidationTracker and the one in clearAllTables
 * hold the same names in the same order, and both must change together when a table is added or
 * renamed.
 */
package com.caldatro

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import com.caldatro.lib_room.dao.AlarmDao
import com.caldatro.lib_room.dao.AlarmDao_Impl
import com.caldatro.lib_room.dao.BoundedDeviceDao
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao_Impl
import com.caldatro.lib_room.dao.ClockCityDao
import com.caldatro.lib_room.dao.ClockCityDao_Impl
import com.caldatro.lib_room.dao.GpsFileDao
import com.caldatro.lib_room.dao.GpsFileDao_Impl
import com.caldatro.lib_room.dao.HealthAnalysisDao
import com.caldatro.lib_room.dao.HealthAnalysisDao_Impl
import com.caldatro.lib_room.dao.HeartRateDataDao
import com.caldatro.lib_room.dao.HeartRateDataDao_Impl
import com.caldatro.lib_room.dao.HrvDao
import com.caldatro.lib_room.dao.HrvDao_Impl
import com.caldatro.lib_room.dao.MsgNotifyDao
import com.caldatro.lib_room.dao.MsgNotifyDao_Impl
import com.caldatro.lib_room.dao.NoDisturbModeDao
import com.caldatro.lib_room.dao.NoDisturbModeDao_Impl
import com.caldatro.lib_room.dao.PhysiologyDao
import com.caldatro.lib_room.dao.PhysiologyDao_Impl
import com.caldatro.lib_room.dao.RecentDialPlateDao
import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl
import com.caldatro.lib_room.dao.ReminderDao
import com.caldatro.lib_room.dao.ReminderDao_Impl
import com.caldatro.lib_room.dao.SleepDataDao
import com.caldatro.lib_room.dao.SleepDataDao_Impl
import com.caldatro.lib_room.dao.Spo2Dao
import com.caldatro.lib_room.dao.Spo2Dao_Impl
import com.caldatro.lib_room.dao.SportDao
import com.caldatro.lib_room.dao.SportDao_Impl
import com.caldatro.lib_room.dao.StandReminderDao
import com.caldatro.lib_room.dao.StandReminderDao_Impl
import com.caldatro.lib_room.dao.StepDataDao
import com.caldatro.lib_room.dao.StepDataDao_Impl
import com.caldatro.lib_room.dao.StressDao
import com.caldatro.lib_room.dao.StressDao_Impl
import com.caldatro.lib_room.dao.UserInfoDao
import com.caldatro.lib_room.dao.UserInfoDao_Impl
import com.caldatro.lib_room.dao.VitalityIndexDao
import com.caldatro.lib_room.dao.VitalityIndexDao_Impl
import com.caldatro.lib_room.dao.Vo2MaxDao
import com.caldatro.lib_room.dao.Vo2MaxDao_Impl
import com.caldatro.lib_room.dao.WeightDao
import com.caldatro.lib_room.dao.WeightDao_Impl

import kotlin.reflect.KClass

/**
 * Each public accessor below returns its field's value, so callers always get the same DAO
 * instance for the life of this database object.
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * The default lazy mode synchronizes the first access, so two threads asking for the DAO at
     * once still end up with one GpsFileDao_Impl, and nothing is built for DAOs the app never asks
     * for.
     */
    private val gpsFileDao: Lazy<GpsFileDao> = lazy { GpsFileDao_Impl(this) }

    /**
     * Like every other DAO field here, this one passes the database itself to the implementation,
     * which is how the DAO reaches the shared connections and tracker.
     */
    private val userInfoDao: Lazy<UserInfoDao> = lazy { UserInfoDao_Impl(this) }

    private val spo2Dao: Lazy<Spo2Dao> = lazy { Spo2Dao_Impl(this) }

    private val vo2MaxDao: Lazy<Vo2MaxDao> = lazy { Vo2MaxDao_Impl(this) }

    private val stressDao: Lazy<StressDao> = lazy { StressDao_Impl(this) }

    private val boundedDeviceDao: Lazy<BoundedDeviceDao> = lazy { BoundedDeviceDao_Impl(this) }

    private val clockCityDao: Lazy<ClockCityDao> = lazy { ClockCityDao_Impl(this) }

    private val alarmDao: Lazy<AlarmDao> = lazy { AlarmDao_Impl(this) }

    private val standReminderDao: Lazy<StandReminderDao> = lazy { StandReminderDao_Impl(this) }

    private val stepDataDao: Lazy<StepDataDao> = lazy { StepDataDao_Impl(this) }

    private val sportDao: Lazy<SportDao> = lazy { SportDao_Impl(this) }

    private val sleepDataDao: Lazy<SleepDataDao> = lazy { SleepDataDao_Impl(this) }

    private val heartRateDataDao: Lazy<HeartRateDataDao> = lazy { HeartRateDataDao_Impl(this) }

    private val noDisturbModeDao: Lazy<NoDisturbModeDao> = lazy { NoDisturbModeDao_Impl(this) }

    private val msgNotifyDao: Lazy<MsgNotifyDao> = lazy { MsgNotifyDao_Impl(this) }

    // Created but never exposed through an accessor.
    private val calendarHistoryRecordDao: Lazy<CalendarHistoryRecordDao> = lazy {
        CalendarHistoryRecordDao_Impl(this)
    }

    private val physiologyDao: Lazy<PhysiologyDao> = lazy { PhysiologyDao_Impl(this) }

    private val reminderDao: Lazy<ReminderDao> = lazy { ReminderDao_Impl(this) }

    private val recentDialPlateDao: Lazy<RecentDialPlateDao> = lazy { RecentDialPlateDao_Impl(this) }

    private val weightDao: Lazy<WeightDao> = lazy { WeightDao_Impl(this) }

    private val healthAnalysisDao: Lazy<HealthAnalysisDao> = lazy { HealthAnalysisDao_Impl(this) }

    private val hrvDao: Lazy<HrvDao> = lazy { HrvDao_Impl(this) }

    private val vitalityIndexDao: Lazy<VitalityIndexDao> = lazy { VitalityIndexDao_Impl(this) }

    /**
     * Room calls this once while building the database; the tracker it returns is what tells
     * observers, such as Flow or LiveData queries, that a table they read has changed.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // An empty map declares that no table here has FTS shadow tables whose changes should be
        // reported under another name.
        val shadowTablesMap = mutableMapOf<String, String>()
        // An empty map declares no database views, so no view name has to be translated into the
        // tables beneath it.
        val viewTables = mutableMapOf<String, Set<String>>()
        // Only the names passed here can be observed, and they must match the real table names
        // exactly, case included. A write to STEP_DATA_ENTITY notifies only queries that read
        // STEP_DATA_ENTITY, not those reading SPORT_ENTITY.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "GPS_FILE",
            "USER_INFO",
            "SP_O2_ENTITY",
            "VO2MAX_ENTITY",
            "STRESS_ENTITY",
            "BOUNDED_DEVICE",
            "CLOCK_CITY_TABLE",
            "ALARM_ENTITY",
            "STAND_REMINDER_ENTITY",
            "STEP_DATA_ENTITY",
            "SPORT_ENTITY",
            "SLEEP_DATA_ENTITY",
            "HEART_RATE_DATA_ENTITY",
            "NO_DISTURB_MODE_ENTITY",
            "MSG_NOTIFY_ENTITY",
            "CALENDAR_HISTROY_RECORD_ENDITY",
            "PHYSIOLOGY_TABLE",
            "REMINDER_ENTITY",
            "RecentDialPlateTable",
            "WEIGHT_ENTITY",
            "HEALTH_ANALYSIS_ENTITY",
            "HRV_TABLE",
            "VITALITY_INDEX_TABLE",
        )
    }

    /**
     * Deletes the rows of every listed table in one operation but keeps the tables themselves; a
     * table left out of this list would keep its rows after a clear.
     */
    public override fun clearAllTables() {
        // The false argument declares that these tables carry no foreign keys, so the clear does
        // not have to order deletes around references between them.
        performClear(false, "GPS_FILE", "USER_INFO", "SP_O2_ENTITY", "VO2MAX_ENTITY", "STRESS_ENTITY", "BOUNDED_DEVICE", "CLOCK_CITY_TABLE", "ALARM_ENTITY", "STAND_REMINDER_ENTITY", "STEP_DATA_ENTITY", "SPORT_ENTITY", "SLEEP_DATA_ENTITY", "HEART_RATE_DATA_ENTITY", "NO_DISTURB_MODE_ENTITY", "MSG_NOTIFY_ENTITY", "CALENDAR_HISTROY_RECORD_ENDITY", "PHYSIOLOGY_TABLE", "REMINDER_ENTITY", "RecentDialPlateTable", "WEIGHT_ENTITY", "HEALTH_ANALYSIS_ENTITY", "HRV_TABLE", "VITALITY_INDEX_TABLE")
    }

    /**
     * Room checks this map at build time, and each DAO reports the type converters its queries
     * rely on, so a converter a DAO needs but the builder lacks is caught there and not at query
     * time.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Keyed by the DAO interface, not the implementation, because that is the type Room
        // resolves when it checks the converters.
        val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        typeConvertersMap.put(GpsFileDao::class, GpsFileDao_Impl.getRequiredConverters())
        typeConvertersMap.put(UserInfoDao::class, UserInfoDao_Impl.getRequiredConverters())
        typeConvertersMap.put(Spo2Dao::class, Spo2Dao_Impl.getRequiredConverters())
        typeConvertersMap.put(Vo2MaxDao::class, Vo2MaxDao_Impl.getRequiredConverters())
        typeConvertersMap.put(StressDao::class, StressDao_Impl.getRequiredConverters())
        typeConvertersMap.put(BoundedDeviceDao::class, BoundedDeviceDao_Impl.getRequiredConverters())
        typeConvertersMap.put(ClockCityDao::class, ClockCityDao_Impl.getRequiredConverters())
        typeConvertersMap.put(AlarmDao::class, AlarmDao_Impl.getRequiredConverters())
        typeConvertersMap.put(StandReminderDao::class, StandReminderDao_Impl.getRequiredConverters())
        typeConvertersMap.put(StepDataDao::class, StepDataDao_Impl.getRequiredConverters())
        typeConvertersMap.put(SportDao::class, SportDao_Impl.getRequiredConverters())
        typeConvertersMap.put(SleepDataDao::class, SleepDataDao_Impl.getRequiredConverters())
        typeConvertersMap.put(HeartRateDataDao::class, HeartRateDataDao_Impl.getRequiredConverters())
        typeConvertersMap.put(NoDisturbModeDao::class, NoDisturbModeDao_Impl.getRequiredConverters())
        typeConvertersMap.put(MsgNotifyDao::class, MsgNotifyDao_Impl.getRequiredConverters())
        // This entry is present even though no public accessor returns this DAO, so its converter
        // needs are still checked.
        typeConvertersMap.put(CalendarHistoryRecordDao::class, CalendarHistoryRecordDao_Impl.getRequiredConverters())
        typeConvertersMap.put(PhysiologyDao::class, PhysiologyDao_Impl.getRequiredConverters())
        typeConvertersMap.put(ReminderDao::class, ReminderDao_Impl.getRequiredConverters())
        typeConvertersMap.put(RecentDialPlateDao::class, RecentDialPlateDao_Impl.getRequiredConverters())
        typeConvertersMap.put(WeightDao::class, WeightDao_Impl.getRequiredConverters())
        typeConvertersMap.put(HealthAnalysisDao::class, HealthAnalysisDao_Impl.getRequiredConverters())
        typeConvertersMap.put(HrvDao::class, HrvDao_Impl.getRequiredConverters())
        typeConvertersMap.put(VitalityIndexDao::class, VitalityIndexDao_Impl.getRequiredConverters())
        // The map is returned as built; one entry per DAO put above, with no merging or
        // deduplication.
        return typeConvertersMap
    }

    /**
     * An empty set means this database asks for no AutoMigrationSpec instances from the builder.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Returning an empty list means this class adds no automatic migrations; the incoming spec map
     * is not read.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * The delegate gets this database so that, when a connection opens, it can call
     * initInvalidationTracker below.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker = AppDatabaseOpenDelegate(this)

    /** The open delegate is a separate class, so it reaches the protected tracker start through here. */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * Calling this the first time constructs the DAO; later calls return that same instance.
     */
    public override fun gpsFileDao(): GpsFileDao = gpsFileDao.value

    public override fun userInfoDao(): UserInfoDao = userInfoDao.value

    public override fun spo2Dao(): Spo2Dao = spo2Dao.value

    public override fun vo2MaxDao(): Vo2MaxDao = vo2MaxDao.value

    public override fun stressDao(): StressDao = stressDao.value

    public override fun boundedDeviceDao(): BoundedDeviceDao = boundedDeviceDao.value

    public override fun clockCityDao(): ClockCityDao = clockCityDao.value

    public override fun alarmDao(): AlarmDao = alarmDao.value

    public override fun standReminderDao(): StandReminderDao = standReminderDao.value

    public override fun stepDataDao(): StepDataDao = stepDataDao.value

    public override fun sportDao(): SportDao = sportDao.value

    public override fun sleepDataDao(): SleepDataDao = sleepDataDao.value

    public override fun heartRateDataDao(): HeartRateDataDao = heartRateDataDao.value

    public override fun noDisturbModeDao(): NoDisturbModeDao = noDisturbModeDao.value

    public override fun msgNotifyDao(): MsgNotifyDao = msgNotifyDao.value

    /**
     * Follows the same pattern as the accessors above: the lazy field is read, and the DAO is
     * created only on first use.
     */
    public override fun physiologyDao(): PhysiologyDao = physiologyDao.value

    public override fun reminderDao(): ReminderDao = reminderDao.value

    public override fun recentDialPlateDao(): RecentDialPlateDao = recentDialPlateDao.value

    public override fun weightDao(): WeightDao = weightDao.value

    public override fun healthAnalysisDao(): HealthAnalysisDao = healthAnalysisDao.value

    public override fun hrvDao(): HrvDao = hrvDao.value

    /**
     * Last accessor; every accessor here only reads its lazy field and does no other work, so its
     * cost after the first call is one field read.
     */
    public override fun vitalityIndexDao(): VitalityIndexDao = vitalityIndexDao.value

    public companion object {
        /**
         * Kept in the companion object, so it is read as AppDatabase_Impl.version without needing
         * an instance.
         */
        public const val version: Int = 0
    }
}
