package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap
import com.caldatro.lib_room.table.SportTable

/**
 * Persists `SportTable` rows in `SPORT_ENTITY` through four prepared-statement adapters. Their
 * bind methods share the same 48-column layout, and the update adapter adds the key.
 */
public class SportDao_Impl(
  __db: RoomDatabase,
) : SportDao {
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO, reused by every bind call in all three adapters.
   */
  private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

  private val __latlngConverter: LatlngConverter = LatlngConverter()

  private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

  /**
   * Used for writes that should overwrite an existing row with the same key.
   */
  private val __insertAdapterOfSportTable: EntityInsertAdapter<SportTable>

  /**
   * Used for writes that should keep an existing row with the same key.
   */
  private val __insertAdapterOfSportTable_1: EntityInsertAdapter<SportTable>

  private val __deleteAdapterOfSportTable: EntityDeleteOrUpdateAdapter<SportTable>

  /**
   * Writes a full row over the one matched by `START_TIME`.
   */
  private val __updateAdapterOfSportTable: EntityDeleteOrUpdateAdapter<SportTable>

  init {
    this.__db = __db
    this.__insertAdapterOfSportTable = object : EntityInsertAdapter<SportTable>() {
      // OR REPLACE handles a uniqueness conflict by deleting the existing row and inserting this
      // one. Every column is overwritten, including the flag and list columns.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`,`AVG_STEP_FREQ`,`AVG_STEP_STRIDE`,`ASCENT`,`DESCEND`,`SWIMMING_POOL_LENGTH`,`SWOLF_LIST`,`MAX_CONSECUTIVE_JUMPS`,`ROPE_TRIPS_COUNTS`,`MAX_MET`,`IS_DELETE`,`MOVING_TIME`,`UNION_SPORT_KEY`,`PACE_LAP_LIST`,`EFFECT_INFO`,`SPORTS_LOAD`,`RECOVERY_TIME`,`TRAINING_FEEL`,`PULL_TIME`,`FREE_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and must follow the column order in `createQuery`. For example,
      // index 10 is `DISTANCE` and index 48 is `FREE_TIME`. Moving a column in the SQL without
      // renumbering here writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: SportTable) {
        // A null timestamp from the converter is stored as SQL NULL rather than a default number.
        val startTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        if (startTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, startTimestamp)
        }
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        val endTimestamp: Long? = DateConverter.toTimestamp(entity.endTime)
        if (endTimestamp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, endTimestamp)
        }
        // Widening to Long cannot overflow, so each value is stored exactly as held in the entity.
        statement.bindLong(4, entity.duration.toLong())
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.steps.toLong())
        statement.bindLong(7, entity.cal.toLong())
        statement.bindLong(8, entity.speed.toLong())
        val _tmpTarget: String? = entity.target
        if (_tmpTarget == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTarget)
        }
        // `DISTANCE` is the only column bound as a floating-point value. The other numeric fields
        // are bound as integers.
        statement.bindDouble(10, entity.distance)
        statement.bindLong(11, entity.hearrateInterval.toLong())
        statement.bindLong(12, entity.avrHeartRate.toLong())
        statement.bindLong(13, entity.maxHeartRate.toLong())
        statement.bindLong(14, entity.minHeartRate.toLong())
        statement.bindLong(15, entity.sportcounter.toLong())
        statement.bindLong(16, entity.swimStyle.toLong())
        statement.bindLong(17, entity.swolf.toLong())
        statement.bindLong(18, entity.tripTimes.toLong())
        statement.bindLong(19, entity.paddleCount.toLong())
        statement.bindLong(20, entity.paddleSpeed.toLong())
        val _tmpHeartrate: IntArray? = entity.heartrate
        // A null result from the converter becomes SQL NULL. Any non-null text, including an empty
        // string, is stored as text.
        val heartrateText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpHeartrate)
        if (heartrateText == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, heartrateText)
        }
        val _tmpSpeedArray: IntArray? = entity.speedArray
        val speedArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpeedArray)
        if (speedArrayText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, speedArrayText)
        }
        val _tmpSpaceArray: IntArray? = entity.spaceArray
        val spaceArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpaceArray)
        if (spaceArrayText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, spaceArrayText)
        }
        val _tmpPoints: List<LatlngPoint>? = entity.points
        // Point lists are stored as a single text value produced by the converter, not as separate
        // rows.
        val pointsText: String? = __latlngConverter.convertToDatabaseValue(_tmpPoints)
        if (pointsText == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, pointsText)
        }
        statement.bindLong(25, entity.coordType.toLong())
        // Booleans are stored as 1 for true and 0 for false, so a query on these columns must
        // compare against 1 or 0.
        val pointsIsLoadFlag: Int = if (entity.pointsIsLoad) 1 else 0
        statement.bindLong(26, pointsIsLoadFlag.toLong())
        val updateFlag: Int = if (entity.isUpdate) 1 else 0
        statement.bindLong(27, updateFlag.toLong())
        val noAllDataFlag: Int = if (entity.isNoAllData) 1 else 0
        statement.bindLong(28, noAllDataFlag.toLong())
        // `DATA_SOURCE` is nullable, so a missing source is stored as NULL rather than 0.
        val _tmpDataSource: Int? = entity.dataSource
        if (_tmpDataSource == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDataSource.toLong())
        }
        statement.bindLong(30, entity.avgStepFreq.toLong())
        statement.bindLong(31, entity.avgStepStride.toLong())
        statement.bindLong(32, entity.ascent.toLong())
        statement.bindLong(33, entity.descend.toLong())
        statement.bindLong(34, entity.swimmingPoolLength.toLong())
        val _tmpSwolfList: IntArray? = entity.swolfList
        val swolfListText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSwolfList)
        if (swolfListText == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, swolfListText)
        }
        statement.bindLong(36, entity.maxConsecutiveJumps.toLong())
        statement.bindLong(37, entity.ropeTripsCounts.toLong())
        statement.bindLong(38, entity.maxMet.toLong())
        // Unlike the other flags, this value comes from a method call and is converted with
        // `toLong()` instead of the 1/0 mapping.
        statement.bindLong(39, entity.isDelete().toLong())
        statement.bindLong(40, entity.movingTime.toLong())
        val _tmpUnionSportKey: String? = entity.unionSportKey
        if (_tmpUnionSportKey == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>? = entity.paceLapList
        // Lap lists are stored as one text value. A null result from the converter is stored as
        // SQL NULL.
        val paceLapListText: String? = __paceLapConverter.convertToDatabaseValue(_tmpPaceLapList)
        if (paceLapListText == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, paceLapListText)
        }
        val _tmpEffectInfo: String? = entity.effectInfo
        if (_tmpEffectInfo == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpEffectInfo)
        }
        val _tmpSportsLoad: String? = entity.sportsLoad
        if (_tmpSportsLoad == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpSportsLoad)
        }
        statement.bindLong(45, entity.recoveryTime.toLong())
        val _tmpTrainingFeel: String? = entity.trainingFeel
        if (_tmpTrainingFeel == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpTrainingFeel)
        }
        statement.bindLong(47, entity.pullTime.toLong())
        statement.bindLong(48, entity.freeTime.toLong())
      }
    }
    this.__insertAdapterOfSportTable_1 = object : EntityInsertAdapter<SportTable>() {
      // OR IGNORE leaves the existing row untouched on a uniqueness conflict and skips this entity
      // without an error. The column list and bindings are identical to the REPLACE adapter, so
      // both must change together.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`,`AVG_STEP_FREQ`,`AVG_STEP_STRIDE`,`ASCENT`,`DESCEND`,`SWIMMING_POOL_LENGTH`,`SWOLF_LIST`,`MAX_CONSECUTIVE_JUMPS`,`ROPE_TRIPS_COUNTS`,`MAX_MET`,`IS_DELETE`,`MOVING_TIME`,`UNION_SPORT_KEY`,`PACE_LAP_LIST`,`EFFECT_INFO`,`SPORTS_LOAD`,`RECOVERY_TIME`,`TRAINING_FEEL`,`PULL_TIME`,`FREE_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SportTable) {
        val startTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        if (startTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, startTimestamp)
        }
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        val endTimestamp: Long? = DateConverter.toTimestamp(entity.endTime)
        if (endTimestamp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, endTimestamp)
        }
        statement.bindLong(4, entity.duration.toLong())
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.steps.toLong())
        statement.bindLong(7, entity.cal.toLong())
        statement.bindLong(8, entity.speed.toLong())
        val _tmpTarget: String? = entity.target
        if (_tmpTarget == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTarget)
        }
        statement.bindDouble(10, entity.distance)
        statement.bindLong(11, entity.hearrateInterval.toLong())
        statement.bindLong(12, entity.avrHeartRate.toLong())
        statement.bindLong(13, entity.maxHeartRate.toLong())
        statement.bindLong(14, entity.minHeartRate.toLong())
        statement.bindLong(15, entity.sportcounter.toLong())
        statement.bindLong(16, entity.swimStyle.toLong())
        statement.bindLong(17, entity.swolf.toLong())
        statement.bindLong(18, entity.tripTimes.toLong())
        statement.bindLong(19, entity.paddleCount.toLong())
        statement.bindLong(20, entity.paddleSpeed.toLong())
        val _tmpHeartrate: IntArray? = entity.heartrate
        val heartrateText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpHeartrate)
        if (heartrateText == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, heartrateText)
        }
        val _tmpSpeedArray: IntArray? = entity.speedArray
        val speedArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpeedArray)
        if (speedArrayText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, speedArrayText)
        }
        val _tmpSpaceArray: IntArray? = entity.spaceArray
        val spaceArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpaceArray)
        if (spaceArrayText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, spaceArrayText)
        }
        val _tmpPoints: List<LatlngPoint>? = entity.points
        val pointsText: String? = __latlngConverter.convertToDatabaseValue(_tmpPoints)
        if (pointsText == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, pointsText)
        }
        statement.bindLong(25, entity.coordType.toLong())
        val pointsIsLoadFlag: Int = if (entity.pointsIsLoad) 1 else 0
        statement.bindLong(26, pointsIsLoadFlag.toLong())
        val updateFlag: Int = if (entity.isUpdate) 1 else 0
        statement.bindLong(27, updateFlag.toLong())
        val noAllDataFlag: Int = if (entity.isNoAllData) 1 else 0
        statement.bindLong(28, noAllDataFlag.toLong())
        val _tmpDataSource: Int? = entity.dataSource
        if (_tmpDataSource == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDataSource.toLong())
        }
        statement.bindLong(30, entity.avgStepFreq.toLong())
        statement.bindLong(31, entity.avgStepStride.toLong())
        statement.bindLong(32, entity.ascent.toLong())
        statement.bindLong(33, entity.descend.toLong())
        statement.bindLong(34, entity.swimmingPoolLength.toLong())
        val _tmpSwolfList: IntArray? = entity.swolfList
        val swolfListText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSwolfList)
        if (swolfListText == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, swolfListText)
        }
        statement.bindLong(36, entity.maxConsecutiveJumps.toLong())
        statement.bindLong(37, entity.ropeTripsCounts.toLong())
        statement.bindLong(38, entity.maxMet.toLong())
        statement.bindLong(39, entity.isDelete().toLong())
        statement.bindLong(40, entity.movingTime.toLong())
        val _tmpUnionSportKey: String? = entity.unionSportKey
        if (_tmpUnionSportKey == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>? = entity.paceLapList
        val paceLapListText: String? = __paceLapConverter.convertToDatabaseValue(_tmpPaceLapList)
        if (paceLapListText == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, paceLapListText)
        }
        val _tmpEffectInfo: String? = entity.effectInfo
        if (_tmpEffectInfo == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpEffectInfo)
        }
        val _tmpSportsLoad: String? = entity.sportsLoad
        if (_tmpSportsLoad == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpSportsLoad)
        }
        statement.bindLong(45, entity.recoveryTime.toLong())
        val _tmpTrainingFeel: String? = entity.trainingFeel
        if (_tmpTrainingFeel == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpTrainingFeel)
        }
        statement.bindLong(47, entity.pullTime.toLong())
        statement.bindLong(48, entity.freeTime.toLong())
      }
    }
    // Deletion uses its own adapter class, while inserts and updates are defined inline here.
    this.__deleteAdapterOfSportTable = SportDeleteAdapter()
    this.__updateAdapterOfSportTable = object : EntityDeleteOrUpdateAdapter<SportTable>() {
      // `START_TIME` is the only column in the WHERE clause, so it picks the row to overwrite. It
      // is also rewritten in the SET list with the same value. On a constraint violation, OR ABORT
      // rolls back this statement's changes and raises an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `SPORT_ENTITY` SET `START_TIME` = ?,`BLE_ADDRESS` = ?,`END_TIME` = ?,`DURATION` = ?,`TYPE` = ?,`STEPS` = ?,`CAL` = ?,`SPEED` = ?,`TARGET` = ?,`DISTANCE` = ?,`HEARRATE_INTERVAL` = ?,`AVR_HEART_RATE` = ?,`MAX_HEART_RATE` = ?,`MIN_HEART_RATE` = ?,`SPORTCOUNTER` = ?,`SWIM_STYLE` = ?,`SWOLF` = ?,`TRIP_TIMES` = ?,`PADDLE_COUNT` = ?,`PADDLE_SPEED` = ?,`HEARTRATE` = ?,`SPEED_ARRAY` = ?,`SPACE_ARRAY` = ?,`POINTS` = ?,`COORD_TYPE` = ?,`POINTS_IS_LOAD` = ?,`IS_UPDATE` = ?,`IS_NO_ALL_DATA` = ?,`DATA_SOURCE` = ?,`AVG_STEP_FREQ` = ?,`AVG_STEP_STRIDE` = ?,`ASCENT` = ?,`DESCEND` = ?,`SWIMMING_POOL_LENGTH` = ?,`SWOLF_LIST` = ?,`MAX_CONSECUTIVE_JUMPS` = ?,`ROPE_TRIPS_COUNTS` = ?,`MAX_MET` = ?,`IS_DELETE` = ?,`MOVING_TIME` = ?,`UNION_SPORT_KEY` = ?,`PACE_LAP_LIST` = ?,`EFFECT_INFO` = ?,`SPORTS_LOAD` = ?,`RECOVERY_TIME` = ?,`TRAINING_FEEL` = ?,`PULL_TIME` = ?,`FREE_TIME` = ? WHERE `START_TIME` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SportTable) {
        // Placeholders 1 to 48 follow the SET list in the same order as the insert columns.
        // Placeholder 49 is the WHERE key, so the key is converted twice from the same
        // `startTime`.
        val startTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        if (startTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, startTimestamp)
        }
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        val endTimestamp: Long? = DateConverter.toTimestamp(entity.endTime)
        if (endTimestamp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, endTimestamp)
        }
        statement.bindLong(4, entity.duration.toLong())
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.steps.toLong())
        statement.bindLong(7, entity.cal.toLong())
        statement.bindLong(8, entity.speed.toLong())
        val _tmpTarget: String? = entity.target
        if (_tmpTarget == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTarget)
        }
        statement.bindDouble(10, entity.distance)
        statement.bindLong(11, entity.hearrateInterval.toLong())
        statement.bindLong(12, entity.avrHeartRate.toLong())
        statement.bindLong(13, entity.maxHeartRate.toLong())
        statement.bindLong(14, entity.minHeartRate.toLong())
        statement.bindLong(15, entity.sportcounter.toLong())
        statement.bindLong(16, entity.swimStyle.toLong())
        statement.bindLong(17, entity.swolf.toLong())
        statement.bindLong(18, entity.tripTimes.toLong())
        statement.bindLong(19, entity.paddleCount.toLong())
        statement.bindLong(20, entity.paddleSpeed.toLong())
        val _tmpHeartrate: IntArray? = entity.heartrate
        val heartrateText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpHeartrate)
        if (heartrateText == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, heartrateText)
        }
        val _tmpSpeedArray: IntArray? = entity.speedArray
        val speedArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpeedArray)
        if (speedArrayText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, speedArrayText)
        }
        val _tmpSpaceArray: IntArray? = entity.spaceArray
        val spaceArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpaceArray)
        if (spaceArrayText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, spaceArrayText)
        }
        val _tmpPoints: List<LatlngPoint>? = entity.points
        val pointsText: String? = __latlngConverter.convertToDatabaseValue(_tmpPoints)
        if (pointsText == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, pointsText)
        }
        statement.bindLong(25, entity.coordType.toLong())
        val pointsIsLoadFlag: Int = if (entity.pointsIsLoad) 1 else 0
        statement.bindLong(26, pointsIsLoadFlag.toLong())
        val updateFlag: Int = if (entity.isUpdate) 1 else 0
        statement.bindLong(27, updateFlag.toLong())
        val noAllDataFlag: Int = if (entity.isNoAllData) 1 else 0
        statement.bindLong(28, noAllDataFlag.toLong())
        val _tmpDataSource: Int? = entity.dataSource
        if (_tmpDataSource == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDataSource.toLong())
        }
        statement.bindLong(30, entity.avgStepFreq.toLong())
        statement.bindLong(31, entity.avgStepStride.toLong())
        statement.bindLong(32, entity.ascent.toLong())
        statement.bindLong(33, entity.descend.toLong())
        statement.bindLong(34, entity.swimmingPoolLength.toLong())
        val _tmpSwolfList: IntArray? = entity.swolfList
        val swolfListText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSwolfList)
        if (swolfListText == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, swolfListText)
        }
        statement.bindLong(36, entity.maxConsecutiveJumps.toLong())
        statement.bindLong(37, entity.ropeTripsCounts.toLong())
        statement.bindLong(38, entity.maxMet.toLong())
        statement.bindLong(39, entity.isDelete().toLong())
        statement.bindLong(40, entity.movingTime.toLong())
        val _tmpUnionSportKey: String? = entity.unionSportKey
        if (_tmpUnionSportKey == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>? = entity.paceLapList
        val paceLapListText: String? = __paceLapConverter.convertToDatabaseValue(_tmpPaceLapList)
        if (paceLapListText == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, paceLapListText)
        }
        val _tmpEffectInfo: String? = entity.effectInfo
        if (_tmpEffectInfo == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpEffectInfo)
        }
        val _tmpSportsLoad: String? = entity.sportsLoad
        if (_tmpSportsLoad == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpSportsLoad)
        }
        statement.bindLong(45, entity.recoveryTime.toLong())
        val _tmpTrainingFeel: String? = entity.trainingFeel
        if (_tmpTrainingFeel == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpTrainingFeel)
        }
        statement.bindLong(47, entity.pullTime.toLong())
        // The last SET placeholder. The WHERE key follows at index 49.
        statement.bindLong(48, entity.freeTime.toLong())
        // WHERE clause key
        val keyStartTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        // SQL never treats `START_TIME = NULL` as true, so an entity whose start time converts to
        // null binds NULL here and the update changes no row.
        if (keyStartTimestamp == null) {
          statement.bindNull(49)
        } else {
          statement.bindLong(49, keyStartTimestamp)
        }
      }
    }
  }
}
