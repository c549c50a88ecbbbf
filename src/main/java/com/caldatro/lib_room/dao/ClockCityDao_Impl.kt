/*
 * Maps ClockCityTable objects to and from rows of CLOCK_CITY_TABLE in a Room database,
 * implementing ClockCityDao. Three statement adapters are built once in init and shared by every
 * call: insert-or-replace, delete by ID, and update by ID. Each public method runs its work
 * through performBlocking, which opens a connection and hands it to a private companion helper.
 * Write helpers reach the adapters through the passed-in instance. Read helpers prepare a SELECT,
 * bind the name or ID, look up column positions by name, copy each row's nine text columns into a
 * ClockCityTable, and close the statement in a finally block.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.ClockCityTable
import kotlin.reflect.KClass

/**
 * The suppressed cast warnings cover casts such as the one in loadAll, which turns the helper's
 * List result into a MutableList.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ClockCityDao_Impl(
  __db: RoomDatabase,
) : ClockCityDao {
  /**
   * Set once in init and passed to performBlocking by every public method, so all reads and writes
   * go through this one database.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both insert overloads; the single-item and list forms bind entities with the same
   * query and bind logic.
   */
  private val __insertAdapterOfClockCityTable: EntityInsertAdapter<ClockCityTable>

  /**
   * Binds only the entity's ID, so delete matches rows by ID alone.
   */
  private val __deleteAdapterOfClockCityTable: EntityDeleteOrUpdateAdapter<ClockCityTable>

  /**
   * Binds all nine fields and then the ID a second time for the WHERE clause.
   */
  private val __updateAdapterOfClockCityTable: EntityDeleteOrUpdateAdapter<ClockCityTable>

  init {
    // The constructor parameter has the same name as the property, so `this.` is needed to assign
    // the field rather than the parameter.
    this.__db = __db
    this.__insertAdapterOfClockCityTable = object : EntityInsertAdapter<ClockCityTable>() {
      // Suppose a new row would break a UNIQUE or PRIMARY KEY constraint. With OR REPLACE, SQLite
      // deletes the conflicting row and inserts this one instead of failing, so inserting an
      // entity that repeats a key overwrites the stored row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CLOCK_CITY_TABLE` (`ID`,`CITY_CN`,`CITY_EN`,`CITY_CODE`,`DAYLIGHT_SAVING_END_TIME`,`DAYLIGHT_SAVING_START_TIME`,`IS_USED_DAYLIGHT_SAVING_TIME`,`TIME_ZONE`,`TIME_ZONE_NAME`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the order of the column list in createQuery, so
      // reordering columns there means renumbering every bind call here. For example, an entity
      // whose cityEn is null binds NULL at position 3 and text at all the others.
      protected override fun bind(statement: SQLiteStatement, entity: ClockCityTable) {
        // ID is bound with no null check because bindText takes a non-null String, so the entity's
        // ID can never be stored as NULL.
        statement.bindText(1, entity.id)
        val _tmpCityCn: String? = entity.cityCn
        // Each nullable field is tested first so a Kotlin null becomes SQL NULL through bindNull;
        // bindText accepts only a non-null value.
        if (_tmpCityCn == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCityCn)
        }
        val _tmpCityEn: String? = entity.cityEn
        if (_tmpCityEn == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCityEn)
        }
        val _tmpCityCode: String? = entity.cityCode
        if (_tmpCityCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCityCode)
        }
        val _tmpDaylightSavingEndTime: String? = entity.daylightSavingEndTime
        if (_tmpDaylightSavingEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDaylightSavingEndTime)
        }
        val _tmpDaylightSavingStartTime: String? = entity.daylightSavingStartTime
        if (_tmpDaylightSavingStartTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDaylightSavingStartTime)
        }
        // This flag is declared String? here and is stored and read back as text, not as an
        // integer or boolean column.
        val _tmpIsUsedDaylightSavingTime: String? = entity.isUsedDaylightSavingTime
        if (_tmpIsUsedDaylightSavingTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpIsUsedDaylightSavingTime)
        }
        val _tmpTimeZone: String? = entity.timeZone
        if (_tmpTimeZone == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTimeZone)
        }
        val _tmpTimeZoneName: String? = entity.timeZoneName
        if (_tmpTimeZoneName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTimeZoneName)
        }
      }
    }
    this.__deleteAdapterOfClockCityTable = object : EntityDeleteOrUpdateAdapter<ClockCityTable>() {
      // Only the ID takes part in the match, so the entity's other fields have no effect. If no
      // row has this ID, the statement deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `CLOCK_CITY_TABLE` WHERE `ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ClockCityTable) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfClockCityTable = object : EntityDeleteOrUpdateAdapter<ClockCityTable>() {
      // There are ten placeholders: nine SET values and then the WHERE ID. OR ABORT makes a
      // constraint violation abort this statement and undo its changes, and the call throws.
      // Because positions 1 and 10 both take entity.id, the ID column is rewritten with the same
      // value, so an update can never change a row's ID.
      protected override fun createQuery(): String = "UPDATE OR ABORT `CLOCK_CITY_TABLE` SET `ID` = ?,`CITY_CN` = ?,`CITY_EN` = ?,`CITY_CODE` = ?,`DAYLIGHT_SAVING_END_TIME` = ?,`DAYLIGHT_SAVING_START_TIME` = ?,`IS_USED_DAYLIGHT_SAVING_TIME` = ?,`TIME_ZONE` = ?,`TIME_ZONE_NAME` = ? WHERE `ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ClockCityTable) {
        statement.bindText(1, entity.id)
        val _tmpCityCn: String? = entity.cityCn
        if (_tmpCityCn == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCityCn)
        }
        val _tmpCityEn: String? = entity.cityEn
        if (_tmpCityEn == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCityEn)
        }
        val _tmpCityCode: String? = entity.cityCode
        if (_tmpCityCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCityCode)
        }
        val _tmpDaylightSavingEndTime: String? = entity.daylightSavingEndTime
        if (_tmpDaylightSavingEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDaylightSavingEndTime)
        }
        val _tmpDaylightSavingStartTime: String? = entity.daylightSavingStartTime
        if (_tmpDaylightSavingStartTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDaylightSavingStartTime)
        }
        val _tmpIsUsedDaylightSavingTime: String? = entity.isUsedDaylightSavingTime
        if (_tmpIsUsedDaylightSavingTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpIsUsedDaylightSavingTime)
        }
        val _tmpTimeZone: String? = entity.timeZone
        if (_tmpTimeZone == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTimeZone)
        }
        val _tmpTimeZoneName: String? = entity.timeZoneName
        if (_tmpTimeZoneName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTimeZoneName)
        }
        // Position 10 fills the WHERE clause. The row is located by the same ID written at
        // position 1, so an entity whose ID is not stored updates no row.
        statement.bindText(10, entity.id)
      }
    }
  }

  /**
   * Passes false for read-only and true for transaction, so the write runs inside a transaction on
   * a writable connection. The lambda passes `this` because the companion helper has no instance
   * of its own.
   */
  public override fun insert(item: ClockCityTable): Unit {
    performBlocking(__db, false, true) { _connection ->
      performInsert(this, item, _connection)
    }
  }

  /**
   * The whole list is written inside one transaction opened by performBlocking, instead of one
   * transaction per item.
   */
  public override fun insert(item: MutableList<ClockCityTable>): Unit {
    performBlocking(__db, false, true) { _connection ->
      performInsertAll(this, item, _connection)
    }
  }

  /**
   * handle returns a count of affected rows, but it is discarded here. Callers therefore cannot
   * tell whether any row with the entity's ID existed.
   */
  public override fun delete(item: ClockCityTable): Unit {
    performBlocking(__db, false, true) { _connection ->
      performDelete(this, item, _connection)
    }
  }

  /**
   * As with delete, the affected-row count from handle is dropped. An entity with an unknown ID
   * leaves the table unchanged and raises no error.
   */
  public override fun update(item: ClockCityTable): Unit {
    performBlocking(__db, false, true) { _connection ->
      performUpdate(this, item, _connection)
    }
  }

  /**
   * Reads pass true for read-only and false for transaction. Returns null when no row has this ID.
   */
  public override fun getClockCityById(id: String): ClockCityTable? {
    return performBlocking(__db, true, false) { _connection ->
      queryClockCityById(id, _connection)
    }
  }

  /**
   * Matches name exactly against either the CITY_CN or the CITY_EN column. Returns null when
   * neither column matches.
   */
  public override fun getClockCityByName(name: String): ClockCityTable? {
    return performBlocking(__db, true, false) { _connection ->
      queryClockCityByName(name, _connection)
    }
  }

  /**
   * Prefix match on either name column; see queryClockCityByStartingName for how the pattern is
   * built.
   */
  public override fun getClockCityByStartingName(name: String): ClockCityTable? {
    return performBlocking(__db, true, false) { _connection ->
      queryClockCityByStartingName(name, _connection)
    }
  }

  /**
   * The helper returns List, but it builds its result with mutableListOf, so the cast to
   * MutableList holds for the object it returns.
   */
  public override fun loadAll(): MutableList<ClockCityTable> {
    return performBlocking(__db, true, false) { _connection ->
      loadAllClockCities(_connection)
    } as MutableList<ClockCityTable>
  }

  public companion object {
    /**
     * Every column is read and bound as plain text, so this DAO declares no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Companion functions have no instance, so the DAO is passed in to reach its private insert
     * adapter.
     */
    private fun performInsert(
      _implementation: ClockCityDao_Impl,
      item: ClockCityTable,
      _connection: SQLiteConnection,
    ) {
      _implementation.__insertAdapterOfClockCityTable.insert(_connection, item)
    }

    private fun performInsertAll(
      _implementation: ClockCityDao_Impl,
      item: List<ClockCityTable>,
      _connection: SQLiteConnection,
    ) {
      // The list overload of the adapter's insert runs the same INSERT OR REPLACE query for each
      // item in the list. A later item that collides on a unique key with an earlier one replaces
      // it.
      _implementation.__insertAdapterOfClockCityTable.insert(_connection, item)
    }

    private fun performDelete(
      _implementation: ClockCityDao_Impl,
      item: ClockCityTable,
      _connection: SQLiteConnection,
    ) {
      // Runs the DELETE ... WHERE ID = ? statement for this single entity on the connection that
      // performBlocking supplied.
      _implementation.__deleteAdapterOfClockCityTable.handle(_connection, item)
    }

    private fun performUpdate(
      _implementation: ClockCityDao_Impl,
      item: ClockCityTable,
      _connection: SQLiteConnection,
    ) {
      // Runs the UPDATE OR ABORT statement for this entity. A constraint violation propagates as
      // an exception out of update.
      _implementation.__updateAdapterOfClockCityTable.handle(_connection, item)
    }

    private fun queryClockCityById(id: String, _connection: SQLiteConnection): ClockCityTable? {
      // SQLite's IS compares like = but also treats NULL as equal to NULL. With a non-null id
      // bound, it acts as plain equality.
      val _sql: String = "SELECT * FROM CLOCK_CITY_TABLE WHERE ID is ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name in the SELECT * result, and the lookup throws if
        // a column is missing. A renamed column breaks this read, but a reordered one does not.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfCityCn: Int = getColumnIndexOrThrow(_stmt, "CITY_CN")
        val _columnIndexOfCityEn: Int = getColumnIndexOrThrow(_stmt, "CITY_EN")
        val _columnIndexOfCityCode: Int = getColumnIndexOrThrow(_stmt, "CITY_CODE")
        val _columnIndexOfDaylightSavingEndTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_END_TIME")
        val _columnIndexOfDaylightSavingStartTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_START_TIME")
        val _columnIndexOfIsUsedDaylightSavingTime: Int = getColumnIndexOrThrow(_stmt,
            "IS_USED_DAYLIGHT_SAVING_TIME")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfTimeZoneName: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE_NAME")
        val _result: ClockCityTable?
        if (_stmt.step()) {
          // ID is read without an isNull check and passed to a non-null constructor parameter,
          // matching the non-null bind on insert.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          // isNull is checked before getText so a stored SQL NULL comes back as a Kotlin null
          // instead of being read as text.
          val _tmpCityCn: String?
          if (_stmt.isNull(_columnIndexOfCityCn)) {
            _tmpCityCn = null
          } else {
            _tmpCityCn = _stmt.getText(_columnIndexOfCityCn)
          }
          val _tmpCityEn: String?
          if (_stmt.isNull(_columnIndexOfCityEn)) {
            _tmpCityEn = null
          } else {
            _tmpCityEn = _stmt.getText(_columnIndexOfCityEn)
          }
          val _tmpCityCode: String?
          if (_stmt.isNull(_columnIndexOfCityCode)) {
            _tmpCityCode = null
          } else {
            _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
          }
          val _tmpDaylightSavingEndTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingEndTime)) {
            _tmpDaylightSavingEndTime = null
          } else {
            _tmpDaylightSavingEndTime = _stmt.getText(_columnIndexOfDaylightSavingEndTime)
          }
          val _tmpDaylightSavingStartTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingStartTime)) {
            _tmpDaylightSavingStartTime = null
          } else {
            _tmpDaylightSavingStartTime = _stmt.getText(_columnIndexOfDaylightSavingStartTime)
          }
          val _tmpIsUsedDaylightSavingTime: String?
          if (_stmt.isNull(_columnIndexOfIsUsedDaylightSavingTime)) {
            _tmpIsUsedDaylightSavingTime = null
          } else {
            _tmpIsUsedDaylightSavingTime = _stmt.getText(_columnIndexOfIsUsedDaylightSavingTime)
          }
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          }
          val _tmpTimeZoneName: String?
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName)
          }
          // The entity is built by named arguments, so the order here does not need to follow the
          // column order.
          _result = ClockCityTable(id = _tmpId,cityCn = _tmpCityCn,cityEn = _tmpCityEn,cityCode =
              _tmpCityCode,daylightSavingEndTime = _tmpDaylightSavingEndTime,daylightSavingStartTime
              = _tmpDaylightSavingStartTime,isUsedDaylightSavingTime =
              _tmpIsUsedDaylightSavingTime,timeZone = _tmpTimeZone,timeZoneName = _tmpTimeZoneName)
        } else {
          // step returned false, meaning no row matched, so the caller receives null instead of an
          // exception.
          _result = null
        }
        // Only the first row is read even if several match; the remaining rows are never stepped
        // to.
        return _result
      } finally {
        // Closing in finally releases the prepared statement even if a column lookup or a read
        // throws.
        _stmt.close()
      }
    }

    private fun queryClockCityByName(name: String, _connection: SQLiteConnection): ClockCityTable? {
      // The same name is bound to both placeholders. If several rows match, only the first one
      // SQLite returns is used, and there is no ORDER BY to fix which one that is.
      val _sql: String = "SELECT * FROM CLOCK_CITY_TABLE WHERE CITY_CN is ? or CITY_EN is ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // The second placeholder is the CITY_EN comparison, and it takes the same name as the
        // first.
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfCityCn: Int = getColumnIndexOrThrow(_stmt, "CITY_CN")
        val _columnIndexOfCityEn: Int = getColumnIndexOrThrow(_stmt, "CITY_EN")
        val _columnIndexOfCityCode: Int = getColumnIndexOrThrow(_stmt, "CITY_CODE")
        val _columnIndexOfDaylightSavingEndTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_END_TIME")
        val _columnIndexOfDaylightSavingStartTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_START_TIME")
        val _columnIndexOfIsUsedDaylightSavingTime: Int = getColumnIndexOrThrow(_stmt,
            "IS_USED_DAYLIGHT_SAVING_TIME")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfTimeZoneName: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE_NAME")
        val _result: ClockCityTable?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCityCn: String?
          if (_stmt.isNull(_columnIndexOfCityCn)) {
            _tmpCityCn = null
          } else {
            _tmpCityCn = _stmt.getText(_columnIndexOfCityCn)
          }
          val _tmpCityEn: String?
          if (_stmt.isNull(_columnIndexOfCityEn)) {
            _tmpCityEn = null
          } else {
            _tmpCityEn = _stmt.getText(_columnIndexOfCityEn)
          }
          val _tmpCityCode: String?
          if (_stmt.isNull(_columnIndexOfCityCode)) {
            _tmpCityCode = null
          } else {
            _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
          }
          val _tmpDaylightSavingEndTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingEndTime)) {
            _tmpDaylightSavingEndTime = null
          } else {
            _tmpDaylightSavingEndTime = _stmt.getText(_columnIndexOfDaylightSavingEndTime)
          }
          val _tmpDaylightSavingStartTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingStartTime)) {
            _tmpDaylightSavingStartTime = null
          } else {
            _tmpDaylightSavingStartTime = _stmt.getText(_columnIndexOfDaylightSavingStartTime)
          }
          val _tmpIsUsedDaylightSavingTime: String?
          if (_stmt.isNull(_columnIndexOfIsUsedDaylightSavingTime)) {
            _tmpIsUsedDaylightSavingTime = null
          } else {
            _tmpIsUsedDaylightSavingTime = _stmt.getText(_columnIndexOfIsUsedDaylightSavingTime)
          }
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          }
          val _tmpTimeZoneName: String?
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName)
          }
          _result = ClockCityTable(id = _tmpId,cityCn = _tmpCityCn,cityEn = _tmpCityEn,cityCode =
              _tmpCityCode,daylightSavingEndTime = _tmpDaylightSavingEndTime,daylightSavingStartTime
              = _tmpDaylightSavingStartTime,isUsedDaylightSavingTime =
              _tmpIsUsedDaylightSavingTime,timeZone = _tmpTimeZone,timeZoneName = _tmpTimeZoneName)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryClockCityByStartingName(name: String, _connection: SQLiteConnection):
        ClockCityTable? {
      // The bound name is joined with '%' to make a prefix pattern: "Be" becomes "Be%", matching a
      // CITY_EN of "Bern". A % or _ inside name also acts as a wildcard, since the value is not
      // escaped. An empty name gives "%", which matches any row with a non-null CITY_CN or
      // CITY_EN. SQLite's default LIKE ignores case for ASCII letters.
      val _sql: String = "SELECT * FROM CLOCK_CITY_TABLE WHERE CITY_CN LIKE ? || '%' or CITY_EN LIKE ? || '%'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The first placeholder feeds the CITY_CN pattern, and the second, bound with the same
        // name, feeds the CITY_EN pattern.
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfCityCn: Int = getColumnIndexOrThrow(_stmt, "CITY_CN")
        val _columnIndexOfCityEn: Int = getColumnIndexOrThrow(_stmt, "CITY_EN")
        val _columnIndexOfCityCode: Int = getColumnIndexOrThrow(_stmt, "CITY_CODE")
        val _columnIndexOfDaylightSavingEndTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_END_TIME")
        val _columnIndexOfDaylightSavingStartTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_START_TIME")
        val _columnIndexOfIsUsedDaylightSavingTime: Int = getColumnIndexOrThrow(_stmt,
            "IS_USED_DAYLIGHT_SAVING_TIME")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfTimeZoneName: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE_NAME")
        val _result: ClockCityTable?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCityCn: String?
          if (_stmt.isNull(_columnIndexOfCityCn)) {
            _tmpCityCn = null
          } else {
            _tmpCityCn = _stmt.getText(_columnIndexOfCityCn)
          }
          val _tmpCityEn: String?
          if (_stmt.isNull(_columnIndexOfCityEn)) {
            _tmpCityEn = null
          } else {
            _tmpCityEn = _stmt.getText(_columnIndexOfCityEn)
          }
          val _tmpCityCode: String?
          if (_stmt.isNull(_columnIndexOfCityCode)) {
            _tmpCityCode = null
          } else {
            _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
          }
          val _tmpDaylightSavingEndTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingEndTime)) {
            _tmpDaylightSavingEndTime = null
          } else {
            _tmpDaylightSavingEndTime = _stmt.getText(_columnIndexOfDaylightSavingEndTime)
          }
          val _tmpDaylightSavingStartTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingStartTime)) {
            _tmpDaylightSavingStartTime = null
          } else {
            _tmpDaylightSavingStartTime = _stmt.getText(_columnIndexOfDaylightSavingStartTime)
          }
          val _tmpIsUsedDaylightSavingTime: String?
          if (_stmt.isNull(_columnIndexOfIsUsedDaylightSavingTime)) {
            _tmpIsUsedDaylightSavingTime = null
          } else {
            _tmpIsUsedDaylightSavingTime = _stmt.getText(_columnIndexOfIsUsedDaylightSavingTime)
          }
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          }
          val _tmpTimeZoneName: String?
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName)
          }
          _result = ClockCityTable(id = _tmpId,cityCn = _tmpCityCn,cityEn = _tmpCityEn,cityCode =
              _tmpCityCode,daylightSavingEndTime = _tmpDaylightSavingEndTime,daylightSavingStartTime
              = _tmpDaylightSavingStartTime,isUsedDaylightSavingTime =
              _tmpIsUsedDaylightSavingTime,timeZone = _tmpTimeZone,timeZoneName = _tmpTimeZoneName)
        } else {
          _result = null
        }
        // As with the exact-name query, only the first matching row is turned into an entity, and
        // there is no ordering to choose it.
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun loadAllClockCities(_connection: SQLiteConnection): List<ClockCityTable> {
      // No WHERE or ORDER BY is used, so every row is returned in whatever order SQLite yields
      // them.
      val _sql: String = "SELECT * FROM CLOCK_CITY_TABLE"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfCityCn: Int = getColumnIndexOrThrow(_stmt, "CITY_CN")
        val _columnIndexOfCityEn: Int = getColumnIndexOrThrow(_stmt, "CITY_EN")
        val _columnIndexOfCityCode: Int = getColumnIndexOrThrow(_stmt, "CITY_CODE")
        val _columnIndexOfDaylightSavingEndTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_END_TIME")
        val _columnIndexOfDaylightSavingStartTime: Int = getColumnIndexOrThrow(_stmt,
            "DAYLIGHT_SAVING_START_TIME")
        val _columnIndexOfIsUsedDaylightSavingTime: Int = getColumnIndexOrThrow(_stmt,
            "IS_USED_DAYLIGHT_SAVING_TIME")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfTimeZoneName: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE_NAME")
        // Created empty before the loop, so an empty table returns an empty list rather than null.
        val _result: MutableList<ClockCityTable> = mutableListOf()
        // Each step advances to the next row until it returns false after the last one. The column
        // positions found above are reused for every row.
        while (_stmt.step()) {
          val _item: ClockCityTable
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCityCn: String?
          if (_stmt.isNull(_columnIndexOfCityCn)) {
            _tmpCityCn = null
          } else {
            _tmpCityCn = _stmt.getText(_columnIndexOfCityCn)
          }
          val _tmpCityEn: String?
          if (_stmt.isNull(_columnIndexOfCityEn)) {
            _tmpCityEn = null
          } else {
            _tmpCityEn = _stmt.getText(_columnIndexOfCityEn)
          }
          val _tmpCityCode: String?
          if (_stmt.isNull(_columnIndexOfCityCode)) {
            _tmpCityCode = null
          } else {
            _tmpCityCode = _stmt.getText(_columnIndexOfCityCode)
          }
          val _tmpDaylightSavingEndTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingEndTime)) {
            _tmpDaylightSavingEndTime = null
          } else {
            _tmpDaylightSavingEndTime = _stmt.getText(_columnIndexOfDaylightSavingEndTime)
          }
          val _tmpDaylightSavingStartTime: String?
          if (_stmt.isNull(_columnIndexOfDaylightSavingStartTime)) {
            _tmpDaylightSavingStartTime = null
          } else {
            _tmpDaylightSavingStartTime = _stmt.getText(_columnIndexOfDaylightSavingStartTime)
          }
          val _tmpIsUsedDaylightSavingTime: String?
          if (_stmt.isNull(_columnIndexOfIsUsedDaylightSavingTime)) {
            _tmpIsUsedDaylightSavingTime = null
          } else {
            _tmpIsUsedDaylightSavingTime = _stmt.getText(_columnIndexOfIsUsedDaylightSavingTime)
          }
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          }
          val _tmpTimeZoneName: String?
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName)
          }
          _item = ClockCityTable(id = _tmpId,cityCn = _tmpCityCn,cityEn = _tmpCityEn,cityCode =
              _tmpCityCode,daylightSavingEndTime = _tmpDaylightSavingEndTime,daylightSavingStartTime
              = _tmpDaylightSavingStartTime,isUsedDaylightSavingTime =
              _tmpIsUsedDaylightSavingTime,timeZone = _tmpTimeZone,timeZoneName = _tmpTimeZoneName)
          // Rows are appended in the order the statement yields them.
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing in finally releases the prepared statement even when building a row throws
        // partway through the loop.
        _stmt.close()
      }
    }
  }
}
