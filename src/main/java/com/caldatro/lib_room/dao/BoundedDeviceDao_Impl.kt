/*
 * Stores and reads device records in the BOUNDED_DEVICE table of a Room database, converting each
 * row to and from a fourteen-column BoundedDeviceTable. Writes go through one of two paths: two
 * statement adapters built once in init (an INSERT OR REPLACE and a DELETE keyed by ADDRESS), or
 * ad-hoc DELETE statements. Every write runs through performBlocking on a writable connection
 * inside a transaction. Reads prepare a SELECT and resolve column indexes by name, then step
 * through the rows. For each row they turn stored integers back into booleans and the LOCATIONS
 * text back into a list through the shared stringConverter. getAllFlow and
 * getBoundedDevLiveDataByDate hand the same ordered query to Room's observers of BOUNDED_DEVICE,
 * so it runs again whenever that table is written.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.StringConverter
import com.caldatro.lib_room.table.BoundedDeviceTable
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements BoundedDeviceDao against one RoomDatabase. It keeps no row data of its own, only the
 * database handle, two statement adapters and one converter instance. The insert adapter and every
 * read mapper below share that converter.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class BoundedDeviceDao_Impl(
  __db: RoomDatabase,
) : BoundedDeviceDao {
  /**
   * Every method takes its connection from this database: performBlocking, createFlow and the
   * invalidation tracker all go through it. The constructor parameter has the same name, so init
   * assigns this field through this.__db.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for both insert overloads. Because its SQL is INSERT OR REPLACE,
   * a row that breaks a uniqueness constraint in SQLite does not make the insert fail. SQLite
   * removes the conflicting row and writes the new one in its place.
   */
  private val insertAdapterOfBoundedDeviceTable: EntityInsertAdapter<BoundedDeviceTable>

  /**
   * Matches rows only on ADDRESS. Every other field of the entity passed to delete is ignored, so
   * two entities with the same address but different names delete the same rows.
   */
  private val deleteAdapterOfBoundedDeviceTable: EntityDeleteOrUpdateAdapter<BoundedDeviceTable>

  /**
   * One instance serves both directions: convertToDatabaseValue in the insert binding and
   * convertToEntityProperty in every read. The text format stored in LOCATIONS is decided entirely
   * by StringConverter, so both calls must keep agreeing for a list to read back the same as it
   * was written.
   */
  private val stringConverter: StringConverter = StringConverter()

  /**
   * Kotlin runs property initializers and init blocks in textual order, so stringConverter already
   * exists here. The adapters also only touch it later, when bind is called.
   */
  init {
    this.__db = __db
    this.insertAdapterOfBoundedDeviceTable = object : EntityInsertAdapter<BoundedDeviceTable>() {
      // The fourteen placeholders match the column list by position. bind below must fill indexes
      // 1 to 14 in exactly this order, so adding or moving a column means changing both this list
      // and bind together.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BOUNDED_DEVICE` (`ADDRESS`,`NAME`,`TYPE`,`PID`,`LATITUDE`,`LONGITUDE`,`BROADCAST_COUNT`,`LOCATIONS`,`HAS_EAR_TEST`,`HAS_RESET`,`HAS_LOW_LATENCY`,`WATCH_COLOR`,`WATCH_BATTERY_INFO`,`WATCH_ADDRESS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the statement for one entity. The nullable text fields (NAME, BROADCAST_COUNT,
      // converted LOCATIONS, WATCH_ADDRESS) each get an explicit null check, because bindText
      // takes a non-null String and a missing value has to be written as SQL NULL instead.
      protected override fun bind(statement: SQLiteStatement, entity: BoundedDeviceTable) {
        // ADDRESS is bound directly because entity.address is a non-null String here. Every read
        // later takes it with getText and no isNull check, relying on this.
        statement.bindText(1, entity.address)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        // type and pid are Ints widened to Long because SQLite integer binding takes Long.
        // Widening never loses a value, so reading back with toInt returns the same number.
        statement.bindLong(3, entity.type.toLong())
        statement.bindLong(4, entity.pid.toLong())
        // Latitude and longitude are bound as doubles with no rounding or scaling, and they come
        // back unchanged through getDouble.
        statement.bindDouble(5, entity.latitude)
        statement.bindDouble(6, entity.longitude)
        val _tmpBroadcast_count: String? = entity.broadcast_count
        if (_tmpBroadcast_count == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBroadcast_count)
        }
        val _tmpLocations: List<String>? = entity.locations
        // The list becomes a single text value through the converter. When the converter gives
        // null, column 8 gets SQL NULL, and a read then passes null back to
        // convertToEntityProperty.
        val _temp: String? = stringConverter.convertToDatabaseValue(_tmpLocations)
        if (_temp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _temp)
        }
        // Each boolean is stored as an integer: true binds 1 and false binds 0. The readers treat
        // any nonzero value as true, so this 1/0 pair round-trips exactly.
        val _tmp: Int = if (entity.hasEarTest) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmp_1: Int = if (entity.hasReset) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hasLowLatency) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        // watchColor and watchBatteryInfo are stored as plain integers with no encoding. For
        // example, 85 binds as 85 and reads back as 85.
        statement.bindLong(12, entity.watchColor.toLong())
        statement.bindLong(13, entity.watchBatteryInfo.toLong())
        // A null watchAddress becomes SQL NULL here, and the readers turn that NULL back into
        // Kotlin null rather than an empty string.
        val _tmpWatchAddress: String? = entity.watchAddress
        if (_tmpWatchAddress == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWatchAddress)
        }
      }
    }
    // Deletes every row whose ADDRESS equals the entity's address. If no row matches, nothing
    // changes and no error is raised.
    this.deleteAdapterOfBoundedDeviceTable = object : EntityDeleteOrUpdateAdapter<BoundedDeviceTable>() {
      protected override fun createQuery(): String = "DELETE FROM `BOUNDED_DEVICE` WHERE `ADDRESS` = ?"

      // Only the single placeholder is bound, with the entity's address, which is all this delete
      // needs.
      protected override fun bind(statement: SQLiteStatement, entity: BoundedDeviceTable) {
        statement.bindText(1, entity.address)
      }
    }
  }

  /**
   * performBlocking(__db, false, true) runs the insert on a writable connection inside a
   * transaction and blocks the calling thread until the work is done.
   */
  public override fun insert(item: BoundedDeviceTable): Unit = performBlocking(__db, false, true) {
      _connection ->
    this@BoundedDeviceDao_Impl.insertAdapterOfBoundedDeviceTable.insert(_connection, item)
  }

  /**
   * The whole list is written inside one transaction. If any element throws, the exception leaves
   * the transaction block and none of the list is committed. An empty list writes no rows.
   */
  public override fun insert(item: List<BoundedDeviceTable>): Unit = performBlocking(__db, false,
      true) { _connection ->
    this@BoundedDeviceDao_Impl.insertAdapterOfBoundedDeviceTable.insert(_connection, item)
  }

  /**
   * Goes through the delete adapter, which is keyed on item.address alone. The effect on the table
   * is the same as calling deleteByMac(item.address).
   */
  public override fun delete(item: BoundedDeviceTable): Unit = performBlocking(__db, false, true) {
      _connection ->
    this@BoundedDeviceDao_Impl.deleteAdapterOfBoundedDeviceTable.handle(_connection, item)
  }

  /**
   * A DELETE with no WHERE clause removes every row in the table. step is called once because a
   * DELETE returns no result rows, and use closes the statement even if step throws.
   */
  public override fun deleteAllData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM BOUNDED_DEVICE"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Runs its own prepared statement rather than the delete adapter. The address is bound to the
   * one placeholder at index 1, and every row with that exact ADDRESS is removed.
   */
  public override fun deleteByMac(address: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM BOUNDED_DEVICE WHERE ADDRESS = (?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, address)
      _stmt.step()
    }
  }

  /**
   * performBlocking(__db, true, false) reads on a read-only connection without opening a
   * transaction. Rows come back sorted by TYPE in ascending order, but rows that share a TYPE have
   * no defined order among themselves. An empty table gives an empty list, not null.
   */
  public override fun getAll(): List<BoundedDeviceTable> = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
      val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
      val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
      val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
      val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
      val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
      val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
      val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
      val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
      val _result: MutableList<BoundedDeviceTable> = mutableListOf()
      // step moves to the next row and returns false after the last one, so the loop builds
      // exactly one entity per row. With no rows it does not run at all.
      while (_stmt.step()) {
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        // isNull is checked before getText so that a SQL NULL becomes Kotlin null. The same
        // pattern is used below for BROADCAST_COUNT, LOCATIONS and WATCH_ADDRESS.
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpType: Int
        // The stored Long is narrowed back to Int. A value outside Int range keeps only its low 32
        // bits, so 4294967297 would read as 1. Values written by insert always fit, because they
        // started as Ints.
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpPid: Int
        _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBroadcast_count: String?
        if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null
        } else {
          _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
        }
        val _tmpLocations: List<String>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocations)
        }
        // The possibly null text goes to the converter, and its result is typed as a non-null
        // List<String>. What a NULL or empty column turns into is therefore decided inside
        // StringConverter.
        _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
        val _tmpHasEarTest: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
        // Any nonzero integer reads as true: a stored 2 or -1 gives true, and only 0 gives false.
        // This is what makes insert's 1/0 encoding round-trip.
        _tmpHasEarTest = _tmp_1 != 0
        val _tmpHasReset: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
        _tmpHasReset = _tmp_2 != 0
        val _tmpHasLowLatency: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
        _tmpHasLowLatency = _tmp_3 != 0
        val _tmpWatchColor: Int
        _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
        val _tmpWatchBatteryInfo: Int
        _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
        val _tmpWatchAddress: String?
        if (_stmt.isNull(_columnIndexOfWatchAddress)) {
          _tmpWatchAddress = null
        } else {
          _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
        }
        // The fourteen values are passed by position in the same order as the insert column list.
        // Reordering the fields of BoundedDeviceTable would require changing this call in every
        // reader.
        _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
            _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
            _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
      }
      // The list is the value of use and therefore of performBlocking. The statement is already
      // closed when the caller receives the list.
      _result
    }
  }

  /**
   * Returns every row whose TYPE equals the argument. There is no ORDER BY, so row order is
   * whatever SQLite produces, and a type with no rows gives an empty list.
   */
  public override fun getAllByType(type: Int): List<BoundedDeviceTable> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (?) "
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The argument is bound before the column lookups. Column names depend only on the prepared
      // SELECT, not on bound values, so the order of these two steps does not affect the indexes.
      _stmt.bindLong(_argIndex, type.toLong())
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
      val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
      val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
      val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
      val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
      val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
      val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
      val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
      val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
      val _result: MutableList<BoundedDeviceTable> = mutableListOf()
      // Each matching row is converted field by field in the same way as in getAll, including the
      // NULL checks and the nonzero-means-true flags.
      while (_stmt.step()) {
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpPid: Int
        _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBroadcast_count: String?
        if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null
        } else {
          _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
        }
        val _tmpLocations: List<String>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocations)
        }
        _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
        val _tmpHasEarTest: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
        _tmpHasEarTest = _tmp_1 != 0
        val _tmpHasReset: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
        _tmpHasReset = _tmp_2 != 0
        val _tmpHasLowLatency: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
        _tmpHasLowLatency = _tmp_3 != 0
        val _tmpWatchColor: Int
        _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
        val _tmpWatchBatteryInfo: Int
        _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
        val _tmpWatchAddress: String?
        if (_stmt.isNull(_columnIndexOfWatchAddress)) {
          _tmpWatchAddress = null
        } else {
          _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
        }
        _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
            _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
            _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
      }
      _result
    }
  }

  /**
   * The SQL string is built once, outside the lambda, and reused on every run. createFlow with
   * inTransaction false gives a cold Flow: the query runs when the Flow is collected and again
   * each time the invalidation tracker reports a write to BOUNDED_DEVICE.
   */
  public override fun getAllFlow(): Flow<List<BoundedDeviceTable>> {
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC"
    // The table array must name every table the query reads. A table missing from this list would
    // not trigger a new emission when it changes.
    return createFlow(__db, false, arrayOf("BOUNDED_DEVICE")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
        val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
        val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
        val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
        val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
        val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
        val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
        val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
        val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
        val _result: MutableList<BoundedDeviceTable> = mutableListOf()
        // Rows map exactly as in getAll, still sorted by TYPE in ascending order, and each
        // emission is a complete snapshot of the table.
        while (_stmt.step()) {
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpPid: Int
          _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpBroadcast_count: String?
          if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
            _tmpBroadcast_count = null
          } else {
            _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
          }
          val _tmpLocations: List<String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLocations)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLocations)
          }
          _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
          val _tmpHasEarTest: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
          _tmpHasEarTest = _tmp_1 != 0
          val _tmpHasReset: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
          _tmpHasReset = _tmp_2 != 0
          val _tmpHasLowLatency: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
          _tmpHasLowLatency = _tmp_3 != 0
          val _tmpWatchColor: Int
          _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
          val _tmpWatchBatteryInfo: Int
          _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
          val _tmpWatchAddress: String?
          if (_stmt.isNull(_columnIndexOfWatchAddress)) {
            _tmpWatchAddress = null
          } else {
            _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
          }
          _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
              _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
              _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
        }
        // Each run builds a new list, so a list already received by a collector is never changed
        // by a later emission.
        _result
      }
    }
  }

  /**
   * Returns every row whose ADDRESS equals the argument, as a list. It is empty when nothing
   * matches, and the list order is not defined by the query.
   */
  public override fun getBoundDeviceByMac(address: String): List<BoundedDeviceTable> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = (?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The address is bound as text to the single placeholder. The comparison is an exact SQL
      // equality test on that text.
      _stmt.bindText(_argIndex, address)
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
      val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
      val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
      val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
      val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
      val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
      val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
      val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
      val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
      val _result: MutableList<BoundedDeviceTable> = mutableListOf()
      while (_stmt.step()) {
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpPid: Int
        _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBroadcast_count: String?
        if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null
        } else {
          _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
        }
        val _tmpLocations: List<String>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocations)
        }
        _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
        val _tmpHasEarTest: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
        _tmpHasEarTest = _tmp_1 != 0
        val _tmpHasReset: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
        _tmpHasReset = _tmp_2 != 0
        val _tmpHasLowLatency: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
        _tmpHasLowLatency = _tmp_3 != 0
        val _tmpWatchColor: Int
        _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
        val _tmpWatchBatteryInfo: Int
        _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
        val _tmpWatchAddress: String?
        if (_stmt.isNull(_columnIndexOfWatchAddress)) {
          _tmpWatchAddress = null
        } else {
          _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
        }
        _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
            _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
            _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
      }
      _result
    }
  }

  /**
   * Runs the same query as getBoundDeviceByMac but steps only once. It returns the first row
   * SQLite yields, or null if there are no rows.
   */
  public override fun getBoundDeviceByMac1(address: String): BoundedDeviceTable? =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = (?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, address)
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
      val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
      val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
      val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
      val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
      val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
      val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
      val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
      val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
      val _result: BoundedDeviceTable?
      if (_stmt.step()) {
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpPid: Int
        _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBroadcast_count: String?
        if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null
        } else {
          _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
        }
        val _tmpLocations: List<String>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocations)
        }
        _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
        val _tmpHasEarTest: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
        _tmpHasEarTest = _tmp_1 != 0
        val _tmpHasReset: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
        _tmpHasReset = _tmp_2 != 0
        val _tmpHasLowLatency: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
        _tmpHasLowLatency = _tmp_3 != 0
        val _tmpWatchColor: Int
        _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
        val _tmpWatchBatteryInfo: Int
        _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
        val _tmpWatchAddress: String?
        if (_stmt.isNull(_columnIndexOfWatchAddress)) {
          _tmpWatchAddress = null
        } else {
          _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
        }
        _result =
            BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude, _tmpLongitude,
                _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset, _tmpHasLowLatency,
                _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress)
      } else {
        // No row matched, so the method returns null rather than throwing.
        _result = null
      }
      _result
    }
  }

  /**
   * Selects all rows whose TYPE equals deviceType. The result is unordered and is an empty list
   * when no row has that type.
   */
  public override fun getBoundDeviceByType(deviceType: Int): List<BoundedDeviceTable> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // deviceType is widened to Long to match the integer binding used when rows are written, so
      // the equality test compares like with like.
      _stmt.bindLong(_argIndex, deviceType.toLong())
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
      val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
      val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
      val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
      val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
      val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
      val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
      val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
      val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
      val _result: MutableList<BoundedDeviceTable> = mutableListOf()
      while (_stmt.step()) {
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpPid: Int
        _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBroadcast_count: String?
        if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null
        } else {
          _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
        }
        val _tmpLocations: List<String>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocations)
        }
        _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
        val _tmpHasEarTest: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
        _tmpHasEarTest = _tmp_1 != 0
        val _tmpHasReset: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
        _tmpHasReset = _tmp_2 != 0
        val _tmpHasLowLatency: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
        _tmpHasLowLatency = _tmp_3 != 0
        val _tmpWatchColor: Int
        _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
        val _tmpWatchBatteryInfo: Int
        _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
        val _tmpWatchAddress: String?
        if (_stmt.isNull(_columnIndexOfWatchAddress)) {
          _tmpWatchAddress = null
        } else {
          _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
        }
        // The constructor receives the fields in the same fixed order used by every other reader
        // in this class.
        _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
            _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
            _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
      }
      _result
    }
  }

  /**
   * Returns rows where both TYPE equals deviceType and PID equals pid. A row that matches only one
   * of the two is excluded, and no match gives an empty list.
   */
  public override fun getBoundDeviceByTypeAddress(deviceType: Int, pid: Int):
      List<BoundedDeviceTable> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (?) and PID = (?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, deviceType.toLong())
      // Placeholders are numbered from 1, so _argIndex moves to 2 for the second one. For example,
      // deviceType 3 and pid 7 bind the first placeholder to 3 and the second to 7.
      _argIndex = 2
      _stmt.bindLong(_argIndex, pid.toLong())
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
      val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
      val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
      val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
      val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
      val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
      val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
      val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
      val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
      val _result: MutableList<BoundedDeviceTable> = mutableListOf()
      while (_stmt.step()) {
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpPid: Int
        _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBroadcast_count: String?
        if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null
        } else {
          _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
        }
        val _tmpLocations: List<String>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocations)
        }
        _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
        val _tmpHasEarTest: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
        _tmpHasEarTest = _tmp_1 != 0
        val _tmpHasReset: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
        _tmpHasReset = _tmp_2 != 0
        val _tmpHasLowLatency: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
        _tmpHasLowLatency = _tmp_3 != 0
        val _tmpWatchColor: Int
        _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
        val _tmpWatchBatteryInfo: Int
        _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
        val _tmpWatchAddress: String?
        if (_stmt.isNull(_columnIndexOfWatchAddress)) {
          _tmpWatchAddress = null
        } else {
          _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
        }
        _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
            _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
            _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
      }
      _result
    }
  }

  /**
   * Uses the same TYPE-ordered query as getAll but wraps it in LiveData from the invalidation
   * tracker. The query runs while the LiveData is observed and runs again whenever BOUNDED_DEVICE
   * is written.
   */
  public override fun getBoundedDevLiveDataByDate(): LiveData<List<BoundedDeviceTable>> {
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC"
    // The array lists BOUNDED_DEVICE as the only watched table, and false runs each recomputation
    // outside a transaction. Changes to other tables do not refresh this LiveData.
    return __db.invalidationTracker.createLiveData(arrayOf("BOUNDED_DEVICE"), false, {
        _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
        val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
        val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
        val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
        val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
        val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
        val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
        val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
        val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
        val _result: MutableList<BoundedDeviceTable> = mutableListOf()
        // Each recomputation converts the whole table again and delivers a new list in TYPE order.
        while (_stmt.step()) {
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpPid: Int
          _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpBroadcast_count: String?
          if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
            _tmpBroadcast_count = null
          } else {
            _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
          }
          val _tmpLocations: List<String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLocations)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLocations)
          }
          _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
          val _tmpHasEarTest: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
          _tmpHasEarTest = _tmp_1 != 0
          val _tmpHasReset: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
          _tmpHasReset = _tmp_2 != 0
          val _tmpHasLowLatency: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
          _tmpHasLowLatency = _tmp_3 != 0
          val _tmpWatchColor: Int
          _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
          val _tmpWatchBatteryInfo: Int
          _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
          val _tmpWatchAddress: String?
          if (_stmt.isNull(_columnIndexOfWatchAddress)) {
            _tmpWatchAddress = null
          } else {
            _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
          }
          _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
              _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
              _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
        }
        _result
      }
    })
  }

  /**
   * LIMIT 1 without an ORDER BY returns at most one row. When several rows share the type, which
   * one comes back is not defined, and the result is a list of zero or one entities rather than a
   * nullable entity.
   */
  public override fun getOneByType(type: Int): List<BoundedDeviceTable> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (?) LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, type.toLong())
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "PID")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "LATITUDE")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "LONGITUDE")
      val _columnIndexOfBroadcastCount: Int = getColumnIndexOrThrow(_stmt, "BROADCAST_COUNT")
      val _columnIndexOfLocations: Int = getColumnIndexOrThrow(_stmt, "LOCATIONS")
      val _columnIndexOfHasEarTest: Int = getColumnIndexOrThrow(_stmt, "HAS_EAR_TEST")
      val _columnIndexOfHasReset: Int = getColumnIndexOrThrow(_stmt, "HAS_RESET")
      val _columnIndexOfHasLowLatency: Int = getColumnIndexOrThrow(_stmt, "HAS_LOW_LATENCY")
      val _columnIndexOfWatchColor: Int = getColumnIndexOrThrow(_stmt, "WATCH_COLOR")
      val _columnIndexOfWatchBatteryInfo: Int = getColumnIndexOrThrow(_stmt, "WATCH_BATTERY_INFO")
      val _columnIndexOfWatchAddress: Int = getColumnIndexOrThrow(_stmt, "WATCH_ADDRESS")
      val _result: MutableList<BoundedDeviceTable> = mutableListOf()
      // Because of LIMIT 1, this loop body runs at most once.
      while (_stmt.step()) {
        val _tmpAddress: String
        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpPid: Int
        _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBroadcast_count: String?
        if (_stmt.isNull(_columnIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null
        } else {
          _tmpBroadcast_count = _stmt.getText(_columnIndexOfBroadcastCount)
        }
        val _tmpLocations: List<String>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocations)
        }
        _tmpLocations = stringConverter.convertToEntityProperty(_tmp)
        val _tmpHasEarTest: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasEarTest).toInt()
        _tmpHasEarTest = _tmp_1 != 0
        val _tmpHasReset: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHasReset).toInt()
        _tmpHasReset = _tmp_2 != 0
        val _tmpHasLowLatency: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfHasLowLatency).toInt()
        _tmpHasLowLatency = _tmp_3 != 0
        val _tmpWatchColor: Int
        _tmpWatchColor = _stmt.getLong(_columnIndexOfWatchColor).toInt()
        val _tmpWatchBatteryInfo: Int
        _tmpWatchBatteryInfo = _stmt.getLong(_columnIndexOfWatchBatteryInfo).toInt()
        val _tmpWatchAddress: String?
        if (_stmt.isNull(_columnIndexOfWatchAddress)) {
          _tmpWatchAddress = null
        } else {
          _tmpWatchAddress = _stmt.getText(_columnIndexOfWatchAddress)
        }
        _result.add(BoundedDeviceTable(_tmpAddress, _tmpName, _tmpType, _tmpPid, _tmpLatitude,
            _tmpLongitude, _tmpBroadcast_count, _tmpLocations, _tmpHasEarTest, _tmpHasReset,
            _tmpHasLowLatency, _tmpWatchColor, _tmpWatchBatteryInfo, _tmpWatchAddress))
      }
      _result
    }
  }

  /**
   * getRequiredConverters reports an empty list. stringConverter is constructed inside this class,
   * so no converter instance has to be supplied from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
