/*
 * Stores and reads RecentDialPlate rows in the RecentDialPlateTable SQLite table through a
 * RoomDatabase. On write, OtherConfigConverter turns the nullable otherConfig field into a JSON
 * text column, and on read it turns that text back. Writes go through two adapters built once in
 * init: an insert-or-replace adapter that binds all eleven columns in order, and a delete adapter
 * that matches rows on projectNo and dialPlateId. Every read binds projectNo first, finds column
 * positions by name and maps each row into a RecentDialPlate in the same constructor order. The
 * blocking methods hold the calling thread through performBlocking, while the two Flow methods
 * re-run their query whenever RecentDialPlateTable changes.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.OtherConfigConverter
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.RecentDialPlate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements RecentDialPlateDao over the supplied RoomDatabase. It keeps no row data itself, only
 * the database handle, the converter and the two write adapters. The unchecked-cast warning
 * suppression covers the whole class.
 */
@Suppress("UNCHECKED_CAST")
public class RecentDialPlateDao_Impl(
  __db: RoomDatabase,
) : RecentDialPlateDao() {
  /**
   * Every method passes this database to performBlocking or createFlow, so connections and
   * transactions come from it rather than from this class.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by the insert adapter and by every read mapping, so toJson on
   * write and fromJson on read go through the same object.
   */
  private val __otherConfigConverter: OtherConfigConverter

  /**
   * Binds a RecentDialPlate into the INSERT OR REPLACE statement. When a row conflicts with an
   * existing unique key, SQLite removes the old row and inserts the new one, so saving a plate
   * again overwrites it instead of failing.
   */
  private val __insertAdapterOfRecentDialPlate: EntityInsertAdapter<RecentDialPlate>

  /**
   * Deletes one row per entity, matched only on projectNo and dialPlateId. Every other field of
   * the passed entity is ignored, so even a stale copy still removes the stored row.
   */
  private val __deleteAdapterOfRecentDialPlate: EntityDeleteOrUpdateAdapter<RecentDialPlate>
  /**
   * Builds the converter and both adapters once per DAO instance. Their SQL is fixed text, so
   * nothing built here depends on call arguments.
   */
  init {
    this.__db = __db
    this.__otherConfigConverter = OtherConfigConverter()
    this.__insertAdapterOfRecentDialPlate = object : EntityInsertAdapter<RecentDialPlate>() {
      // The placeholder order here sets the index each bind call below must use, from 1 for
      // projectNo through 11 for styleType.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentDialPlateTable` (`projectNo`,`dialPlateId`,`type`,`dialPlateName`,`dialPlateIcon`,`dialPlateIcon1`,`dialPlateFile`,`dialPlateSize`,`updateTime`,`otherConfig`,`styleType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // The adapter calls this once per entity. Indices 1 to 11 must stay in step with the column
      // list in createQuery, so adding a column means changing both.
      protected override fun bind(statement: SQLiteStatement, entity: RecentDialPlate) {
        statement.bindText(1, entity.projectNo)
        statement.bindText(2, entity.dialPlateId)
        // type is an Int widened to Long because integers are bound as 64-bit values. The read
        // mappings narrow it back with toInt.
        statement.bindLong(3, entity.type.toLong())
        statement.bindText(4, entity.dialPlateName)
        // The dialPrewIcon property is stored in the dialPlateIcon column, and every read mapping
        // below pairs them the same way.
        statement.bindText(5, entity.dialPrewIcon)
        statement.bindText(6, entity.dialPlateIcon1)
        statement.bindText(7, entity.dialPlateFile)
        statement.bindLong(8, entity.dialPlateSize)
        statement.bindLong(9, entity.updateTime)
        // otherConfig is the only nullable field bound here. Whenever toJson returns null, column
        // 10 gets SQL NULL; otherwise the JSON text is stored.
        val _tmpOtherConfig: OtherConfig? = entity.otherConfig
        val _tmp: String? = __otherConfigConverter.toJson(_tmpOtherConfig)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp)
        }
        // styleType goes to index 11, the last placeholder, matching the end of the column list.
        statement.bindLong(11, entity.styleType.toLong())
      }
    }
    // The WHERE clause uses both columns, so a plate with the same dialPlateId under another
    // projectNo is left untouched.
    this.__deleteAdapterOfRecentDialPlate = object : EntityDeleteOrUpdateAdapter<RecentDialPlate>() {
      protected override fun createQuery(): String =
          "DELETE FROM `RecentDialPlateTable` WHERE `projectNo` = ? AND `dialPlateId` = ?"

      // Only two bindings are needed because this query has only two placeholders.
      protected override fun bind(statement: SQLiteStatement, entity: RecentDialPlate) {
        statement.bindText(1, entity.projectNo)
        statement.bindText(2, entity.dialPlateId)
      }
    }
  }

  /**
   * Runs all the deletes inside one write transaction (isReadOnly false, inTransaction true), so a
   * failure partway rolls back the earlier deletes. The affected-row count from handleMultiple is
   * discarded.
   */
  public override fun deleteDialPlate(recentDialPlates: List<RecentDialPlate>) {
    performBlocking(__db, false, true, { _connection: SQLiteConnection ->
      __deleteAdapterOfRecentDialPlate.handleMultiple(_connection, recentDialPlates)
    })
  }

  /**
   * Clears every row of every projectNo, not just one project. Because the table changes, any
   * collected Flow from this DAO runs its query again afterwards.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM RecentDialPlateTable"
    performBlocking(__db, false, true, { _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    })
  }

  /**
   * Inserts all plates in one write transaction and returns the row ids in input order, one per
   * plate. A plate whose key already exists replaces the stored row instead of raising a conflict.
   */
  public override fun doInsertRecentDialPlate(plates: List<RecentDialPlate>): List<Long> = performBlocking(__db, false, true, {
      _connection: SQLiteConnection ->
    __insertAdapterOfRecentDialPlate.insertAndReturnIdsList(_connection, plates)
  })

  /**
   * Returns a Flow that emits all plates of one project, newest updateTime first. The query runs
   * when the Flow is collected, not when this method is called, and it runs again each time
   * RecentDialPlateTable is written.
   */
  public override fun getAllRecentDialPlate(projectNo: String): Flow<List<RecentDialPlate>> {
    val _sql: String =
        "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? ORDER BY updateTime DESC"
    // The false argument means the query is not wrapped in a transaction. The table array names
    // what to watch, so writes to other tables do not cause a new emission.
    return createFlow(__db, false, arrayOf("RecentDialPlateTable"), {
        _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // projectNo fills the only placeholder. _argIndex starts at 1 because SQLite bind indices
        // are 1-based.
        _stmt.bindText(_argIndex, projectNo)
        // Column positions are looked up by name once per query run, before stepping, because
        // SELECT * leaves their order to the table definition. A missing column throws here
        // instead of reading the wrong data.
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        // The dialPlateIcon column feeds the dialPrewIcon constructor argument, mirroring the
        // insert binding at index 5.
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: MutableList<RecentDialPlate> = mutableListOf()
        // step returns false after the last row, so a project with no rows yields an empty list,
        // not null.
        while (_stmt.step()) {
          val _item: RecentDialPlate
          val _tmpProjectNo: String
          // The non-null columns are read straight with getText or getLong; only otherConfig is
          // checked for NULL first.
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            // fromJson is only reached with non-null text, so how it handles text it cannot parse
            // decides whether this read throws.
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          // Constructor arguments follow the insert column order: projectNo, dialPlateId, type,
          // name, icon, icon1, file, size, updateTime, otherConfig, styleType.
          _item = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
          _result.add(_item)
        }
        // Each run builds a fresh list, which becomes the next value emitted by the Flow.
        _result
      }
    })
  }

  /**
   * Reads the single newest type 1 plate for the project, or null when the project has none. When
   * two rows share the top updateTime, SQLite decides which one is returned.
   */
  public override fun getNewCustomDialPlate(projectNo: String): RecentDialPlate? {
    val _sql: String =
        "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC  LIMIT 1"
    // Runs as a read-only blocking call without a transaction (true, false), holding the calling
    // thread until the row is read.
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, projectNo)
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: RecentDialPlate?
        if (_stmt.step()) {
          val _tmpProjectNo: String
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          _result = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
        } else {
          // No row matched, so the nullable result reports absence instead of throwing.
          _result = null
        }
        _result
      }
    })
  }

  /**
   * Blocking list of all type 1 plates for the project, newest first. It uses the same filter and
   * order as getAllRecentCustomDialPlateFlow but reads once instead of observing.
   */
  public override fun getRecentDiyDialPlate(projectNo: String): List<RecentDialPlate> {
    val _sql: String =
        "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC"
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // type = 1 is a literal in the SQL, so projectNo is still placeholder 1.
        _stmt.bindText(_argIndex, projectNo)
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: MutableList<RecentDialPlate> = mutableListOf()
        // Rows come in updateTime DESC order and are appended as read, so index 0 of the result is
        // the most recently updated type 1 plate.
        while (_stmt.step()) {
          val _item: RecentDialPlate
          val _tmpProjectNo: String
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          _item = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
          _result.add(_item)
        }
        _result
      }
    })
  }

  /**
   * Observed version of getRecentDiyDialPlate: it emits the type 1 plates newest first. It emits
   * again after any change to RecentDialPlateTable, including changes to other projects' rows,
   * because the watch covers the whole table.
   */
  public override fun getAllRecentCustomDialPlateFlow(projectNo: String): Flow<List<RecentDialPlate>> {
    val _sql: String =
        "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC"
    return createFlow(__db, false, arrayOf("RecentDialPlateTable"), {
        _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Same binding as the blocking version: projectNo is the only placeholder, at index 1.
        _stmt.bindText(_argIndex, projectNo)
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: MutableList<RecentDialPlate> = mutableListOf()
        // Each emission builds its own list, so a list a collector has already received is not
        // changed by later runs.
        while (_stmt.step()) {
          val _item: RecentDialPlate
          val _tmpProjectNo: String
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          _item = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
          _result.add(_item)
        }
        _result
      }
    })
  }

  /**
   * Looks up one plate by project and id. COLLATE NOCASE applies only to the dialPlateId
   * comparison, so an id that differs only in ASCII letter case still matches, while projectNo
   * must match exactly.
   */
  public override fun getRecentDialPlate(projectNo: String, dialId: String): RecentDialPlate? {
    val _sql: String =
        "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? AND dialPlateId = ? COLLATE NOCASE"
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, projectNo)
        // dialId goes to placeholder 2, after projectNo.
        _argIndex = 2
        _stmt.bindText(_argIndex, dialId)
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: RecentDialPlate?
        if (_stmt.step()) {
          val _tmpProjectNo: String
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          _result = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
        } else {
          // No plate with that id in the project, so the caller gets null.
          _result = null
        }
        _result
      }
    })
  }

  /**
   * Fetches the project's plates whose ids appear in dialIdList. The SQL is built on every call
   * because the number of placeholders depends on the list size.
   */
  public override fun getRecentDialPlate(projectNo: String, dialIdList: List<String>):
      List<RecentDialPlate> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM RecentDialPlateTable WHERE projectNo = ? AND dialPlateId IN (")
    val _inputSize: Int = dialIdList.size
    // Appends one ? per id, separated by commas. For example, three ids give IN (?,?,?), with
    // projectNo at index 1 and the ids at 2, 3 and 4.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, projectNo)
        // Ids start at index 2 because index 1 holds projectNo. The loop advances once per id, so
        // the last index bound is dialIdList.size + 1.
        _argIndex = 2
        // A duplicate id takes its own placeholder, but a row matching several of them is still
        // returned only once.
        for (_item: String in dialIdList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: MutableList<RecentDialPlate> = mutableListOf()
        // The query has no ORDER BY, so no row order is promised, including dialIdList order. Ids
        // with no stored row are simply missing from the result.
        while (_stmt.step()) {
          val _item_1: RecentDialPlate
          val _tmpProjectNo: String
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          _item_1 = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
          _result.add(_item_1)
        }
        _result
      }
    })
  }

  /**
   * Counts the project's rows of every type. COUNT(projectNo) skips NULL values, but the WHERE
   * clause already requires projectNo = ?, so every matched row is counted.
   */
  public override fun getRecentDialPlateCount(projectNo: String): Int {
    val _sql: String = "SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = ?"
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, projectNo)
        val _result: Int
        // An aggregate without GROUP BY yields one row even when nothing matches, giving 0. The
        // else branch is a fallback, and the Long count is narrowed to Int.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    })
  }

  /**
   * Same count limited to type 1 rows. Subtracting it from getRecentDialPlateCount gives the other
   * rows: for example, 10 total and 3 of type 1 leaves 7.
   */
  public override fun getRecentDiyCount(projectNo: String): Int {
    val _sql: String =
        "SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = ? AND type = 1"
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, projectNo)
        val _result: Int
        // As in getRecentDialPlateCount, the single aggregate row is read at column 0.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    })
  }

  /**
   * Returns up to limit plates of the project, oldest updateTime first. For example, limit 2 over
   * updateTimes 5, 9 and 3 returns the rows at 3 and then 5. SQLite treats a negative limit as no
   * limit, and 0 returns nothing.
   */
  public override fun getOldDialPlate(projectNo: String, limit: Int): List<RecentDialPlate> {
    val _sql: String =
        "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? ORDER BY updateTime ASC LIMIT ?"
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, projectNo)
        _argIndex = 2
        // limit is bound as a parameter rather than spliced into the SQL, widened to Long like the
        // other integer bindings.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: MutableList<RecentDialPlate> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentDialPlate
          val _tmpProjectNo: String
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          _item = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
          _result.add(_item)
        }
        // The list holds at most limit rows, in ascending updateTime order.
        _result
      }
    })
  }

  /**
   * Like getOldDialPlate but only for type 1 rows, so it returns the oldest type 1 plates even
   * when older plates of other types exist.
   */
  public override fun getOldDiyDialPlate(projectNo: String, limit: Int): List<RecentDialPlate> {
    val _sql: String =
        "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime ASC LIMIT ?"
    return performBlocking(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, projectNo)
        _argIndex = 2
        // The limit goes to placeholder 2. type = 1 is fixed text, so projectNo stays at index 1.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfProjectNo: Int = getColumnIndexOrThrow(_stmt, "projectNo")
        val _columnIndexOfDialPlateId: Int = getColumnIndexOrThrow(_stmt, "dialPlateId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDialPlateName: Int = getColumnIndexOrThrow(_stmt, "dialPlateName")
        val _columnIndexOfDialPrewIcon: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon")
        val _columnIndexOfDialPlateIcon1: Int = getColumnIndexOrThrow(_stmt, "dialPlateIcon1")
        val _columnIndexOfDialPlateFile: Int = getColumnIndexOrThrow(_stmt, "dialPlateFile")
        val _columnIndexOfDialPlateSize: Int = getColumnIndexOrThrow(_stmt, "dialPlateSize")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfOtherConfig: Int = getColumnIndexOrThrow(_stmt, "otherConfig")
        val _columnIndexOfStyleType: Int = getColumnIndexOrThrow(_stmt, "styleType")
        val _result: MutableList<RecentDialPlate> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentDialPlate
          val _tmpProjectNo: String
          _tmpProjectNo = _stmt.getText(_columnIndexOfProjectNo)
          val _tmpDialPlateId: String
          _tmpDialPlateId = _stmt.getText(_columnIndexOfDialPlateId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpDialPlateName: String
          _tmpDialPlateName = _stmt.getText(_columnIndexOfDialPlateName)
          val _tmpDialPrewIcon: String
          _tmpDialPrewIcon = _stmt.getText(_columnIndexOfDialPrewIcon)
          val _tmpDialPlateIcon1: String
          _tmpDialPlateIcon1 = _stmt.getText(_columnIndexOfDialPlateIcon1)
          val _tmpDialPlateFile: String
          _tmpDialPlateFile = _stmt.getText(_columnIndexOfDialPlateFile)
          val _tmpDialPlateSize: Long
          _tmpDialPlateSize = _stmt.getLong(_columnIndexOfDialPlateSize)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpOtherConfig: OtherConfig?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOtherConfig)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOtherConfig)
          }
          if (_tmp == null) {
            _tmpOtherConfig = null
          } else {
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp)
          }
          val _tmpStyleType: Int
          _tmpStyleType = _stmt.getLong(_columnIndexOfStyleType).toInt()
          _item = RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType)
          _result.add(_item)
        }
        // An empty list means the project has no type 1 rows, or the limit was 0.
        _result
      }
    })
  }

  /**
   * getRequiredConverters returns an empty list. The only converter used, OtherConfigConverter, is
   * built directly in init, so none has to be supplied from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
