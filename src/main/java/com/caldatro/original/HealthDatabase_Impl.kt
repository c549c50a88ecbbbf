/*
 * Stores health records in a Room database with seven tables: HR, SLEEP, Spo2, STEP, STRESS, SPORT
 * and GPS, each keyed by TIME_STAMP. Room uses the delegate from createOpenDelegate when it opens
 * the file. The delegate creates the tables on a new file, drops them when the file is rebuilt,
 * starts change tracking on every open and checks that each table on disk has the expected
 * columns. The invalidation tracker and clearAllTables list the same seven table names. A table
 * added to createAllTables therefore needs an entry in both lists and its own block in
 * onValidateSchema. Each DAO is built lazily and at most once per database object, then returned
 * by the accessor overrides at the bottom.
 */
package com.caldatro.original

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.dao.contract.GpsDao
import com.caldatro.original.dao.GpsOriginalTableDao_Impl as GpsDao_Impl
import app.dao.contract.HrDao
import com.caldatro.original.dao.HrOriginalTableDao_Impl as HrDao_Impl
import app.dao.contract.SleepDao
import com.caldatro.original.dao.SleepOriginalTableDao_Impl as SleepDao_Impl
import app.dao.contract.Spo2Dao2
import com.caldatro.original.dao.Spo2OriginalTableDao_Impl as Spo2Dao2_Impl
import app.dao.contract.SportDao2
import com.caldatro.original.dao.SportOriginalTableDao_Impl as SportDao2_Impl
import app.dao.contract.StepDao
import com.caldatro.original.dao.StepOriginalTableDao_Impl as StepDao_Impl
import app.dao.contract.StressDao2
import com.caldatro.original.dao.StressOriginalTableDao_Impl as StressDao2_Impl
import kotlin.reflect.KClass

/**
 * Extends HealthDatabase and supplies three things for one database object: the schema, the hooks
 * Room calls on open and migration, and the DAO instances that run against this object.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ReplaceGetOrSet"])
public class HealthDatabase_Impl : HealthDatabase() {
  /**
   * Kotlin's default lazy locks during first initialization, so concurrent first calls to
   * heartRateDao() still build only one HrDao_Impl. Each implementation is given this database
   * object, and its queries go through it.
   */
  private val hrDao: Lazy<HrDao> = lazy {
    HrDao_Impl(this@HealthDatabase_Impl)
  }

  /**
   * Holds the StepDao returned by sportDao(), whatever this field's name says.
   */
  private val sleepDao: Lazy<StepDao> = lazy {
    StepDao_Impl(this@HealthDatabase_Impl)
  }

  /**
   * Holds the SleepDao returned by stepDao().
   */
  private val spo2Dao: Lazy<SleepDao> = lazy {
    SleepDao_Impl(this@HealthDatabase_Impl)
  }

  /**
   * Despite its name, this field holds the Spo2Dao2 that sessionDao() returns.
   */
  private val stepDao: Lazy<Spo2Dao2> = lazy {
    Spo2Dao2_Impl(this@HealthDatabase_Impl)
  }

  /**
   * Holds the StressDao2 returned by bloodDao().
   */
  private val stressDao: Lazy<StressDao2> = lazy {
    StressDao2_Impl(this@HealthDatabase_Impl)
  }

  /**
   * Holds the SportDao2 returned by locationDao().
   */
  private val sportDao: Lazy<SportDao2> = lazy {
    SportDao2_Impl(this@HealthDatabase_Impl)
  }

  /**
   * Holds the GpsDao returned by sleepDao().
   */
  private val gpsDao: Lazy<GpsDao> = lazy {
    GpsDao_Impl(this@HealthDatabase_Impl)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 4 is compared with the version stored in the file to decide whether migrations run.
    // The first hash is the same value written into room_master_table by createAllTables. On open,
    // Room checks the stored hash against these values, so any change to the table definitions
    // needs a new version and hash together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "ff26e2898113cdec2a6403dfdd9d7ec8", "fbfbb9086606e758556c9ac528cc8145") {
      // Runs for a file that has no schema yet, and again after dropAllTables when the file is
      // rebuilt. IF NOT EXISTS makes each statement a no-op for a table that is already there.
      public override fun createAllTables(connection: SQLiteConnection) {
        // TIME_STAMP is the only key column, so a table holds at most one row per timestamp.
        // MAC_ADDRESS and SOURCE_TYPE are ordinary NOT NULL columns outside the key, so two
        // devices reporting the same timestamp share one key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HR` (`TIME_STAMP` INTEGER NOT NULL, `CREATE_TIME` TEXT NOT NULL, `SOURCE_TYPE` INTEGER NOT NULL, `MAC_ADDRESS` TEXT NOT NULL, `HEART` INTEGER NOT NULL, PRIMARY KEY(`TIME_STAMP`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SLEEP` (`TIME_STAMP` INTEGER NOT NULL, `CREATE_TIME` TEXT NOT NULL, `SOURCE_TYPE` INTEGER NOT NULL, `MAC_ADDRESS` TEXT NOT NULL, `SMA_MODE` INTEGER NOT NULL, `SMA_SOFT` INTEGER NOT NULL, `SMA_STRONG` INTEGER NOT NULL, `SMA_TIME` INTEGER NOT NULL, `DAY_TIME` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `END_TIME` INTEGER NOT NULL, PRIMARY KEY(`TIME_STAMP`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Spo2` (`TIME_STAMP` INTEGER NOT NULL, `CREATE_TIME` TEXT NOT NULL, `SOURCE_TYPE` INTEGER NOT NULL, `MAC_ADDRESS` TEXT NOT NULL, `SPO2_VALUE` INTEGER NOT NULL, PRIMARY KEY(`TIME_STAMP`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `STEP` (`TIME_STAMP` INTEGER NOT NULL, `CREATE_TIME` TEXT NOT NULL, `SOURCE_TYPE` INTEGER NOT NULL, `MAC_ADDRESS` TEXT NOT NULL, `STEP` INTEGER NOT NULL, `CALORIE` INTEGER NOT NULL, `DISTANCE` INTEGER NOT NULL, PRIMARY KEY(`TIME_STAMP`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `STRESS` (`TIME_STAMP` INTEGER NOT NULL, `CREATE_TIME` TEXT NOT NULL, `SOURCE_TYPE` INTEGER NOT NULL, `MAC_ADDRESS` TEXT NOT NULL, `STRESS_VALUE` INTEGER NOT NULL, PRIMARY KEY(`TIME_STAMP`))")
        // SPORT_DISTANCE and SPORT_CALORIES are REAL, while the other sport measures are INTEGER.
        // onValidateSchema expects exactly these types.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SPORT` (`TIME_STAMP` INTEGER NOT NULL, `CREATE_TIME` TEXT NOT NULL, `SOURCE_TYPE` INTEGER NOT NULL, `MAC_ADDRESS` TEXT NOT NULL, `SPORT_TYPE` INTEGER NOT NULL, `SPORT_DURATION` INTEGER NOT NULL, `SPORT_DISTANCE` REAL NOT NULL, `SPORT_CALORIES` REAL NOT NULL, `SPORT_STEPS` INTEGER NOT NULL, `SPORT_SPORT_ID` TEXT NOT NULL, `SPORT_ITEM` TEXT, PRIMARY KEY(`TIME_STAMP`))")
        // GPS rows have no CREATE_TIME, SOURCE_TYPE or MAC_ADDRESS. Points carry a SESSION_ID but
        // are keyed by TIME_STAMP alone, so two sessions cannot store a point at the same
        // timestamp.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GPS` (`TIME_STAMP` INTEGER NOT NULL, `SESSION_ID` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `LAT` REAL NOT NULL, `LNG` REAL NOT NULL, `ALTITUDE` REAL NOT NULL, `ACCURACY` REAL NOT NULL, PRIMARY KEY(`TIME_STAMP`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with this id. Running it again after a rebuild
        // overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff26e2898113cdec2a6403dfdd9d7ec8')")
      }

      // Removes the seven data tables and all their rows but leaves room_master_table. That is
      // harmless because createAllTables reuses it through IF NOT EXISTS and INSERT OR REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `HR`")
        connection.execSQL("DROP TABLE IF EXISTS `SLEEP`")
        connection.execSQL("DROP TABLE IF EXISTS `Spo2`")
        connection.execSQL("DROP TABLE IF EXISTS `STEP`")
        connection.execSQL("DROP TABLE IF EXISTS `STRESS`")
        connection.execSQL("DROP TABLE IF EXISTS `SPORT`")
        connection.execSQL("DROP TABLE IF EXISTS `GPS`")
      }

      // No rows are seeded, so a newly created file starts with all seven tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, not only the first. It sets up the tracking described by
        // createInvalidationTracker so that observers of the seven tables learn about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Runs before any migration and clears Room's full-text-search sync triggers. None of the
        // tables created in createAllTables is a full-text table.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table in the order HR, SLEEP, Spo2, STEP, STRESS,
      // SPORT, GPS and compares it with what read() finds in the file. The first mismatch returns
      // false with an Expected/Found message, and later tables are not checked. Room turns a false
      // result into a failed open; true is returned only when all seven tables match.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsHr: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, notNull, primary-key position and default
        // value. Position 1 marks TIME_STAMP as the first and only key column, and 0 keeps every
        // other column out of the key. A table with an extra column, another type or different
        // nullability fails the equals check.
        _columnsHr.put("TIME_STAMP", TableInfo.Column("TIME_STAMP", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHr.put("CREATE_TIME", TableInfo.Column("CREATE_TIME", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHr.put("SOURCE_TYPE", TableInfo.Column("SOURCE_TYPE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHr.put("MAC_ADDRESS", TableInfo.Column("MAC_ADDRESS", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHr.put("HEART", TableInfo.Column("HEART", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHr: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Both sets stay empty because no table declares foreign keys or indices, which matches
        // the plain CREATE TABLE statements.
        val _indicesHr: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHr: TableInfo = TableInfo("HR", _columnsHr, _foreignKeysHr, _indicesHr)
        // read() takes the table's current definition from the open connection. If the table is
        // missing, no columns come back, so the comparison below fails.
        val _existingHr: TableInfo = read(connection, "HR")
        if (!_infoHr.equals(_existingHr)) {
          // The message names the entity class tied to HR and prints both definitions, so a failed
          // open shows which columns differ.
          return RoomOpenDelegate.ValidationResult(false, """
              |HR(com.caldatro.original.table.HrOriginalTable).
              | Expected:
              |""".trimMargin() + _infoHr + """
              |
              | Found:
              |""".trimMargin() + _existingHr)
        }
        val _columnsSleep: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSleep.put("TIME_STAMP", TableInfo.Column("TIME_STAMP", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("CREATE_TIME", TableInfo.Column("CREATE_TIME", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("SOURCE_TYPE", TableInfo.Column("SOURCE_TYPE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("MAC_ADDRESS", TableInfo.Column("MAC_ADDRESS", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("SMA_MODE", TableInfo.Column("SMA_MODE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("SMA_SOFT", TableInfo.Column("SMA_SOFT", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("SMA_STRONG", TableInfo.Column("SMA_STRONG", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("SMA_TIME", TableInfo.Column("SMA_TIME", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("DAY_TIME", TableInfo.Column("DAY_TIME", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("STATUS", TableInfo.Column("STATUS", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSleep.put("END_TIME", TableInfo.Column("END_TIME", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSleep: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSleep: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSleep: TableInfo = TableInfo("SLEEP", _columnsSleep, _foreignKeysSleep,
            _indicesSleep)
        val _existingSleep: TableInfo = read(connection, "SLEEP")
        if (!_infoSleep.equals(_existingSleep)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SLEEP(com.caldatro.original.table.SleepOriginalTable).
              | Expected:
              |""".trimMargin() + _infoSleep + """
              |
              | Found:
              |""".trimMargin() + _existingSleep)
        }
        val _columnsSpo2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSpo2.put("TIME_STAMP", TableInfo.Column("TIME_STAMP", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpo2.put("CREATE_TIME", TableInfo.Column("CREATE_TIME", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpo2.put("SOURCE_TYPE", TableInfo.Column("SOURCE_TYPE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpo2.put("MAC_ADDRESS", TableInfo.Column("MAC_ADDRESS", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpo2.put("SPO2_VALUE", TableInfo.Column("SPO2_VALUE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpo2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSpo2: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name Spo2 is mixed case, and it is spelled identically in createAllTables,
        // dropAllTables, the tracker and clearAllTables.
        val _infoSpo2: TableInfo = TableInfo("Spo2", _columnsSpo2, _foreignKeysSpo2, _indicesSpo2)
        val _existingSpo2: TableInfo = read(connection, "Spo2")
        if (!_infoSpo2.equals(_existingSpo2)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Spo2(com.caldatro.original.table.Spo2OriginalTable).
              | Expected:
              |""".trimMargin() + _infoSpo2 + """
              |
              | Found:
              |""".trimMargin() + _existingSpo2)
        }
        val _columnsStep: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStep.put("TIME_STAMP", TableInfo.Column("TIME_STAMP", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStep.put("CREATE_TIME", TableInfo.Column("CREATE_TIME", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStep.put("SOURCE_TYPE", TableInfo.Column("SOURCE_TYPE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStep.put("MAC_ADDRESS", TableInfo.Column("MAC_ADDRESS", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStep.put("STEP", TableInfo.Column("STEP", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStep.put("CALORIE", TableInfo.Column("CALORIE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStep.put("DISTANCE", TableInfo.Column("DISTANCE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStep: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStep: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStep: TableInfo = TableInfo("STEP", _columnsStep, _foreignKeysStep, _indicesStep)
        val _existingStep: TableInfo = read(connection, "STEP")
        if (!_infoStep.equals(_existingStep)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |STEP(com.caldatro.original.table.StepOriginalTable).
              | Expected:
              |""".trimMargin() + _infoStep + """
              |
              | Found:
              |""".trimMargin() + _existingStep)
        }
        val _columnsStress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStress.put("TIME_STAMP", TableInfo.Column("TIME_STAMP", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStress.put("CREATE_TIME", TableInfo.Column("CREATE_TIME", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStress.put("SOURCE_TYPE", TableInfo.Column("SOURCE_TYPE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStress.put("MAC_ADDRESS", TableInfo.Column("MAC_ADDRESS", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStress.put("STRESS_VALUE", TableInfo.Column("STRESS_VALUE", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStress: TableInfo = TableInfo("STRESS", _columnsStress, _foreignKeysStress,
            _indicesStress)
        val _existingStress: TableInfo = read(connection, "STRESS")
        if (!_infoStress.equals(_existingStress)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |STRESS(com.caldatro.original.table.StressOriginalTable).
              | Expected:
              |""".trimMargin() + _infoStress + """
              |
              | Found:
              |""".trimMargin() + _existingStress)
        }
        val _columnsSport: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSport.put("TIME_STAMP", TableInfo.Column("TIME_STAMP", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("CREATE_TIME", TableInfo.Column("CREATE_TIME", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("SOURCE_TYPE", TableInfo.Column("SOURCE_TYPE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("MAC_ADDRESS", TableInfo.Column("MAC_ADDRESS", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("SPORT_TYPE", TableInfo.Column("SPORT_TYPE", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("SPORT_DURATION", TableInfo.Column("SPORT_DURATION", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("SPORT_DISTANCE", TableInfo.Column("SPORT_DISTANCE", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("SPORT_CALORIES", TableInfo.Column("SPORT_CALORIES", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("SPORT_STEPS", TableInfo.Column("SPORT_STEPS", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("SPORT_SPORT_ID", TableInfo.Column("SPORT_SPORT_ID", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The only column passed with notNull=false, matching the nullable SPORT_ITEM in
        // createAllTables.
        _columnsSport.put("SPORT_ITEM", TableInfo.Column("SPORT_ITEM", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSport: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSport: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSport: TableInfo = TableInfo("SPORT", _columnsSport, _foreignKeysSport,
            _indicesSport)
        val _existingSport: TableInfo = read(connection, "SPORT")
        if (!_infoSport.equals(_existingSport)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SPORT(com.caldatro.original.table.SportOriginalTable).
              | Expected:
              |""".trimMargin() + _infoSport + """
              |
              | Found:
              |""".trimMargin() + _existingSport)
        }
        val _columnsGps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGps.put("TIME_STAMP", TableInfo.Column("TIME_STAMP", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGps.put("SESSION_ID", TableInfo.Column("SESSION_ID", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGps.put("DURATION", TableInfo.Column("DURATION", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGps.put("LAT", TableInfo.Column("LAT", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGps.put("LNG", TableInfo.Column("LNG", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGps.put("ALTITUDE", TableInfo.Column("ALTITUDE", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGps.put("ACCURACY", TableInfo.Column("ACCURACY", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGps: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGps: TableInfo = TableInfo("GPS", _columnsGps, _foreignKeysGps, _indicesGps)
        val _existingGps: TableInfo = read(connection, "GPS")
        if (!_infoGps.equals(_existingGps)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |GPS(com.caldatro.original.table.GpsOriginalTable).
              | Expected:
              |""".trimMargin() + _infoGps + """
              |
              | Found:
              |""".trimMargin() + _existingGps)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because no table here has full-text shadow tables and no views are
    // declared. The tracker watches the seven table names passed after them.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "HR", "SLEEP", "Spo2", "STEP",
        "STRESS", "SPORT", "GPS")
  }

  public override fun clearAllTables() {
    // Deletes every row from the seven tables but keeps their definitions. The false argument
    // means no foreign keys are declared, which matches the empty foreign-key sets used in
    // onValidateSchema.
    super.performClear(false, "HR", "SLEEP", "Spo2", "STEP", "STRESS", "SPORT", "GPS")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Every DAO interface maps to an empty list, meaning none of them needs a type converter. All
    // seven interfaces are still listed.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(HrDao::class, emptyList())
    _typeConvertersMap.put(StepDao::class, emptyList())
    _typeConvertersMap.put(SleepDao::class, emptyList())
    _typeConvertersMap.put(Spo2Dao2::class, emptyList())
    _typeConvertersMap.put(StressDao2::class, emptyList())
    _typeConvertersMap.put(SportDao2::class, emptyList())
    _typeConvertersMap.put(GpsDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are declared, and createAutoMigrations also returns an empty list.
    // Moving between schema versions therefore depends only on whatever migrations or fallback the
    // database builder is given.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the value of one lazy, so repeated calls give the same DAO instance for
   * the life of this database object.
   */
  public override fun heartRateDao(): HrDao = hrDao.value

  public override fun stepDao(): SleepDao = spo2Dao.value

  public override fun sleepDao(): GpsDao = gpsDao.value

  public override fun sessionDao(): Spo2Dao2 = stepDao.value

  public override fun bloodDao(): StressDao2 = stressDao.value

  public override fun sportDao(): StepDao = sleepDao.value

  public override fun locationDao(): SportDao2 = sportDao.value
}
