/*
 * Implements VitalityIndexDao on a RoomDatabase by mapping VitalityIndexTable objects to and from
 * rows of VITALITY_INDEX_TABLE. Writes go through two insert adapters that bind the same seven
 * columns but differ in their conflict clause (REPLACE or IGNORE), a delete adapter keyed only on
 * RECORD_DATE, and two raw DELETE statements. Each write runs inside performBlocking within a
 * write transaction. Reads run read-only without a transaction: each one prepares a SELECT, looks
 * up every column index by name, then decodes rows the same way, passing RECORD_DATE through
 * DateConverter and PAI_ITEM through the shared PaiItemConverter and narrowing the three PAI
 * counts from Long to Int. getLatestLiveData wraps that decoding in LiveData that the invalidation
 * tracker refreshes when the table changes.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.table.PaiItem
import com.caldatro.lib_room.table.PaiItemConverter
import com.caldatro.lib_room.table.VitalityIndexTable
import java.util.Date
import kotlin.reflect.KClass

/**
 * Holds one RoomDatabase and builds every statement from it. The three adapters are created once
 * per instance and reused by every call, while each query method prepares and closes its own
 * statement inside its performBlocking block.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
class VitalityIndexDao_Impl(
    private val db: RoomDatabase,
) : VitalityIndexDao {
    /**
     * One converter instance is shared by both insert adapters and all read paths, so PAI_ITEM
     * text is written and parsed by the same object. Changing its encoding changes how every
     * stored paiList is written and read back.
     */
    private val __paiItemConverter = PaiItemConverter()

    /**
     * Adapter used by insert and insertList. With INSERT OR REPLACE, a new row that conflicts with
     * a constraint of the table makes SQLite delete the existing conflicting row before inserting,
     * so the call overwrites instead of failing.
     */
    private val __insertAdapterOfVitalityIndexTable = object : EntityInsertAdapter<VitalityIndexTable>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `VITALITY_INDEX_TABLE` (`RECORD_DATE`,`BLE_ADDRESS`,`UPDATE_TIME`,`LOW_PAI`,`MEDIUM_PAI`,`HIGH_PAI`,`PAI_ITEM`) VALUES (?,?,?,?,?,?,?)"

        // Binds the seven placeholders in the same order as the column list in createQuery, with
        // parameter indexes starting at 1, so index 1 is RECORD_DATE and index 7 is PAI_ITEM.
        // Reordering the list or the binds without the other would put values in the wrong
        // columns.
        protected override fun bind(statement: SQLiteStatement, entity: VitalityIndexTable) {
            // recordTime goes through DateConverter.toTimestamp, which returns Long?; a null
            // result is stored as SQL NULL rather than as a number.
            val _tmpRecordTime: Long? = DateConverter.toTimestamp(entity.recordTime)
            if (_tmpRecordTime == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpRecordTime)
            }
            // bleAddress is nullable, so it is read once into a local and bound either as NULL or
            // as text.
            val _tmpBleAddress: String? = entity.bleAddress
            if (_tmpBleAddress == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpBleAddress)
            }
            // updateTime is bound directly as a non-null Long. The three PAI ints are widened with
            // toLong() because SQLiteStatement binds integers only as Long.
            statement.bindLong(3, entity.updateTime)
            statement.bindLong(4, entity.lowPai.toLong())
            statement.bindLong(5, entity.mediumPai.toLong())
            statement.bindLong(6, entity.highPai.toLong())
            // paiList becomes a single text value through the shared converter; if the converter
            // returns null, PAI_ITEM is stored as NULL.
            val _tmp: String? = __paiItemConverter.convertToDatabaseValue(entity.paiList)
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp)
            }
        }
    }

    /**
     * Same column list and binding as the REPLACE adapter, but INSERT OR IGNORE makes SQLite skip
     * a row that would violate a constraint and keep the existing row. Only insertIgnore uses this
     * adapter.
     */
    private val __insertAdapterOfVitalityIndexTable_1 = object : EntityInsertAdapter<VitalityIndexTable>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `VITALITY_INDEX_TABLE` (`RECORD_DATE`,`BLE_ADDRESS`,`UPDATE_TIME`,`LOW_PAI`,`MEDIUM_PAI`,`HIGH_PAI`,`PAI_ITEM`) VALUES (?,?,?,?,?,?,?)"

        // Repeats the bind routine above index for index, so any column change has to be made in
        // both insert adapters.
        protected override fun bind(statement: SQLiteStatement, entity: VitalityIndexTable) {
            val _tmpRecordTime: Long? = DateConverter.toTimestamp(entity.recordTime)
            if (_tmpRecordTime == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpRecordTime)
            }
            val _tmpBleAddress: String? = entity.bleAddress
            if (_tmpBleAddress == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpBleAddress)
            }
            statement.bindLong(3, entity.updateTime)
            statement.bindLong(4, entity.lowPai.toLong())
            statement.bindLong(5, entity.mediumPai.toLong())
            statement.bindLong(6, entity.highPai.toLong())
            val _tmp: String? = __paiItemConverter.convertToDatabaseValue(entity.paiList)
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp)
            }
        }
    }

    /**
     * Adapter used by delete(). Only RECORD_DATE is bound, so every other field of the passed
     * entity is ignored, and every row whose RECORD_DATE equals the converted timestamp is
     * removed.
     */
    private val __deleteAdapterOfVitalityIndexTable = object : EntityDeleteOrUpdateAdapter<VitalityIndexTable>() {
        protected override fun createQuery(): String = "DELETE FROM `VITALITY_INDEX_TABLE` WHERE `RECORD_DATE` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: VitalityIndexTable) {
            // If toTimestamp returns null, NULL is bound. Because `= NULL` is never true in SQL,
            // the DELETE then removes nothing.
            val _tmpRecordTime: Long? = DateConverter.toTimestamp(entity.recordTime)
            if (_tmpRecordTime == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpRecordTime)
            }
        }
    }

    /**
     * Writes one row with REPLACE semantics. performBlocking gets isReadOnly = false and
     * inTransaction = true, so the insert runs on a writer connection inside a transaction.
     */
    public override fun insert(item: VitalityIndexTable): Unit = performBlocking(db, false, true) { _connection ->
        __insertAdapterOfVitalityIndexTable.insert(_connection, item)
    }

    /**
     * Inserts each item of the list with OR IGNORE inside one transaction, so conflicting items
     * are skipped and the rest are written. An empty list writes nothing.
     */
    public override fun insertIgnore(item: List<VitalityIndexTable>): Unit =
        performBlocking(db, false, true) { _connection ->
            __insertAdapterOfVitalityIndexTable_1.insert(_connection, item)
        }

    /**
     * Like insert but for a list: every item is written with REPLACE semantics within a single
     * transaction. If an insert throws, the exception leaves performBlocking and the transaction
     * is not committed, so none of this call's rows persist.
     */
    public override fun insertList(items: List<VitalityIndexTable>): Unit =
        performBlocking(db, false, true) { _connection ->
            __insertAdapterOfVitalityIndexTable.insert(_connection, items)
        }

    /**
     * Removes rows matching the entity's RECORD_DATE through the delete adapter, inside a write
     * transaction.
     */
    public override fun delete(item: VitalityIndexTable): Unit = performBlocking(db, false, true) { _connection ->
        __deleteAdapterOfVitalityIndexTable.handle(_connection, item)
    }

    /**
     * Clears the whole table, because the DELETE has no WHERE clause.
     */
    public override fun deleteAllData(): Unit {
        val _sql: String = "DELETE FROM VITALITY_INDEX_TABLE"
        performBlocking(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step() executes the DELETE. It produces no rows, so no loop is needed.
                _stmt.step()
            } finally {
                // The finally block closes the prepared statement even when step() throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row whose RECORD_DATE is at or after date (the comparison is >=). For example,
     * date = 1000 deletes rows at 1000 and 1500 and keeps 999. date is compared as a raw Long
     * against stored timestamps, so it must be in the same unit DateConverter.toTimestamp writes.
     */
    public override fun deleteForGeRecordData(date: Long): Unit {
        performBlocking(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE >= ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, date)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns at most size rows, newest RECORD_DATE first, with size filling the LIMIT
     * placeholder. In SQLite, LIMIT 0 returns no rows and a negative LIMIT means no limit, so size
     * = -1 returns the whole table in descending order.
     */
    public override fun getDataOrderDesc(size: Int): List<VitalityIndexTable> {
        val _sql: String = "SELECT * FROM VITALITY_INDEX_TABLE ORDER BY RECORD_DATE DESC LIMIT ?"
        // isReadOnly = true and inTransaction = false: the query reads without a surrounding
        // transaction.
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, size.toLong())
                // Column indexes are looked up by name once per call, before stepping.
                // getColumnIndexOrThrow throws if a column is missing from the result, so a
                // renamed column fails here instead of reading the wrong index.
                val _columnIndexOfRecordTime: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                val _columnIndexOfLowPai: Int = getColumnIndexOrThrow(_stmt, "LOW_PAI")
                val _columnIndexOfMediumPai: Int = getColumnIndexOrThrow(_stmt, "MEDIUM_PAI")
                val _columnIndexOfHighPai: Int = getColumnIndexOrThrow(_stmt, "HIGH_PAI")
                val _columnIndexOfPaiList: Int = getColumnIndexOrThrow(_stmt, "PAI_ITEM")
                val _result: MutableList<VitalityIndexTable> = mutableListOf<VitalityIndexTable>()
                // Each step() moves to the next row and returns false after the last one, so an
                // empty table gives an empty list.
                while (_stmt.step()) {
                    val _item: VitalityIndexTable
                    // RECORD_DATE is read as Long? so that a NULL column reaches
                    // DateConverter.toDate as null instead of as 0, which getLong would return for
                    // NULL. The result is typed as a non-null Date.
                    val _tmpRecordTime: Long?
                    if (_stmt.isNull(_columnIndexOfRecordTime)) {
                        _tmpRecordTime = null
                    } else {
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime)
                    }
                    val _tmpRecordTime_1: Date = DateConverter.toDate(_tmpRecordTime)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    // UPDATE_TIME and the three PAI columns are read without a null check. toInt()
                    // keeps only the low 32 bits, so a stored 4294967297 comes back as 1.
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpLowPai: Int
                    _tmpLowPai = _stmt.getLong(_columnIndexOfLowPai).toInt()
                    val _tmpMediumPai: Int
                    _tmpMediumPai = _stmt.getLong(_columnIndexOfMediumPai).toInt()
                    val _tmpHighPai: Int
                    _tmpHighPai = _stmt.getLong(_columnIndexOfHighPai).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPaiList)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPaiList)
                    }
                    // PAI_ITEM text, or null when the column is NULL, is turned back into a
                    // List<PaiItem> by the same converter that wrote it.
                    val _tmpPaiList: List<PaiItem> = __paiItemConverter.convertToEntityProperty(_tmp)
                    // Arguments are positional and must stay in the order of VitalityIndexTable's
                    // constructor parameters.
                    _item = VitalityIndexTable(_tmpRecordTime_1,_tmpBleAddress,_tmpUpdateTime,_tmpLowPai,_tmpMediumPai,_tmpHighPai,_tmpPaiList)
                    _result.add(_item)
                }
                // The list is the value of the block, and performBlocking returns it to the
                // caller; finally still closes the statement afterwards.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row whose RECORD_DATE equals date exactly, or null when there is none. Only the
     * first row step() yields is decoded, so if several rows shared that value, only one of them
     * would be returned.
     */
    public override fun getDataByDate(date: Long): VitalityIndexTable? {
        val _sql: String = "SELECT * FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE = ?"
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, date)
                val _columnIndexOfRecordTime: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                val _columnIndexOfLowPai: Int = getColumnIndexOrThrow(_stmt, "LOW_PAI")
                val _columnIndexOfMediumPai: Int = getColumnIndexOrThrow(_stmt, "MEDIUM_PAI")
                val _columnIndexOfHighPai: Int = getColumnIndexOrThrow(_stmt, "HIGH_PAI")
                val _columnIndexOfPaiList: Int = getColumnIndexOrThrow(_stmt, "PAI_ITEM")
                val _result: VitalityIndexTable?
                if (_stmt.step()) {
                    val _tmpRecordTime: Long?
                    if (_stmt.isNull(_columnIndexOfRecordTime)) {
                        _tmpRecordTime = null
                    } else {
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime)
                    }
                    val _tmpRecordTime_1: Date = DateConverter.toDate(_tmpRecordTime)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpLowPai: Int
                    _tmpLowPai = _stmt.getLong(_columnIndexOfLowPai).toInt()
                    val _tmpMediumPai: Int
                    _tmpMediumPai = _stmt.getLong(_columnIndexOfMediumPai).toInt()
                    val _tmpHighPai: Int
                    _tmpHighPai = _stmt.getLong(_columnIndexOfHighPai).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPaiList)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPaiList)
                    }
                    // Same PAI_ITEM decoding as in the list queries: the converter receives the
                    // raw text or null and returns the list.
                    val _tmpPaiList: List<PaiItem> = __paiItemConverter.convertToEntityProperty(_tmp)
                    _result = VitalityIndexTable(_tmpRecordTime_1,_tmpBleAddress,_tmpUpdateTime,_tmpLowPai,_tmpMediumPai,_tmpHighPai,_tmpPaiList)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same as getDataOrderDesc without LIMIT: every row, newest RECORD_DATE first. There are no
     * parameters to bind.
     */
    public override fun getAllOrderDesc(): List<VitalityIndexTable> {
        val _sql: String = "SELECT * FROM VITALITY_INDEX_TABLE ORDER BY RECORD_DATE DESC"
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfRecordTime: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                val _columnIndexOfLowPai: Int = getColumnIndexOrThrow(_stmt, "LOW_PAI")
                val _columnIndexOfMediumPai: Int = getColumnIndexOrThrow(_stmt, "MEDIUM_PAI")
                val _columnIndexOfHighPai: Int = getColumnIndexOrThrow(_stmt, "HIGH_PAI")
                val _columnIndexOfPaiList: Int = getColumnIndexOrThrow(_stmt, "PAI_ITEM")
                val _result: MutableList<VitalityIndexTable> = mutableListOf<VitalityIndexTable>()
                // Loops until step() returns false, so the whole table is read into memory in one
                // call.
                while (_stmt.step()) {
                    val _item: VitalityIndexTable
                    val _tmpRecordTime: Long?
                    if (_stmt.isNull(_columnIndexOfRecordTime)) {
                        _tmpRecordTime = null
                    } else {
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime)
                    }
                    val _tmpRecordTime_1: Date = DateConverter.toDate(_tmpRecordTime)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpLowPai: Int
                    _tmpLowPai = _stmt.getLong(_columnIndexOfLowPai).toInt()
                    val _tmpMediumPai: Int
                    _tmpMediumPai = _stmt.getLong(_columnIndexOfMediumPai).toInt()
                    val _tmpHighPai: Int
                    _tmpHighPai = _stmt.getLong(_columnIndexOfHighPai).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPaiList)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPaiList)
                    }
                    val _tmpPaiList: List<PaiItem> = __paiItemConverter.convertToEntityProperty(_tmp)
                    _item = VitalityIndexTable(_tmpRecordTime_1,_tmpBleAddress,_tmpUpdateTime,_tmpLowPai,_tmpMediumPai,_tmpHighPai,_tmpPaiList)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Half-open range, RECORD_DATE >= startDate and < endDate, newest first. With startDate = 100
     * and endDate = 200, rows at 100 and 199 are included but 200 is not. If endDate <= startDate,
     * the result is empty.
     */
    public override fun getDataByRange(startDate: Long, endDate: Long): List<VitalityIndexTable> {
        val _sql: String = "SELECT * FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE >= ? AND RECORD_DATE < ? ORDER BY RECORD_DATE DESC"
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Placeholders are bound by position, startDate to the first ? and endDate to the
                // second, matching their order in the SQL.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, startDate)
                _argIndex = 2
                _stmt.bindLong(_argIndex, endDate)
                val _columnIndexOfRecordTime: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                val _columnIndexOfLowPai: Int = getColumnIndexOrThrow(_stmt, "LOW_PAI")
                val _columnIndexOfMediumPai: Int = getColumnIndexOrThrow(_stmt, "MEDIUM_PAI")
                val _columnIndexOfHighPai: Int = getColumnIndexOrThrow(_stmt, "HIGH_PAI")
                val _columnIndexOfPaiList: Int = getColumnIndexOrThrow(_stmt, "PAI_ITEM")
                val _result: MutableList<VitalityIndexTable> = mutableListOf<VitalityIndexTable>()
                while (_stmt.step()) {
                    val _item: VitalityIndexTable
                    val _tmpRecordTime: Long?
                    if (_stmt.isNull(_columnIndexOfRecordTime)) {
                        _tmpRecordTime = null
                    } else {
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime)
                    }
                    val _tmpRecordTime_1: Date = DateConverter.toDate(_tmpRecordTime)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpLowPai: Int
                    _tmpLowPai = _stmt.getLong(_columnIndexOfLowPai).toInt()
                    val _tmpMediumPai: Int
                    _tmpMediumPai = _stmt.getLong(_columnIndexOfMediumPai).toInt()
                    val _tmpHighPai: Int
                    _tmpHighPai = _stmt.getLong(_columnIndexOfHighPai).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPaiList)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPaiList)
                    }
                    // Each row's paiList is rebuilt independently, so the converter's parse cost
                    // is paid once per matching row.
                    val _tmpPaiList: List<PaiItem> = __paiItemConverter.convertToEntityProperty(_tmp)
                    _item = VitalityIndexTable(_tmpRecordTime_1,_tmpBleAddress,_tmpUpdateTime,_tmpLowPai,_tmpMediumPai,_tmpHighPai,_tmpPaiList)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Open range on both ends, RECORD_DATE > startTime and < endTime. With startTime = 100 and
     * endTime = 200, a row at 100 is left out here but included by getDataByRange.
     */
    public override fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<VitalityIndexTable> {
        // The SQL has no ORDER BY, so the order of the returned rows is whatever SQLite produces
        // rather than sorted by date.
        val _sql: String = "SELECT * FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE > ? and  RECORD_DATE <? "
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, startTime)
                _argIndex = 2
                _stmt.bindLong(_argIndex, endTime)
                val _columnIndexOfRecordTime: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                val _columnIndexOfLowPai: Int = getColumnIndexOrThrow(_stmt, "LOW_PAI")
                val _columnIndexOfMediumPai: Int = getColumnIndexOrThrow(_stmt, "MEDIUM_PAI")
                val _columnIndexOfHighPai: Int = getColumnIndexOrThrow(_stmt, "HIGH_PAI")
                val _columnIndexOfPaiList: Int = getColumnIndexOrThrow(_stmt, "PAI_ITEM")
                val _result: MutableList<VitalityIndexTable> = mutableListOf<VitalityIndexTable>()
                while (_stmt.step()) {
                    val _item: VitalityIndexTable
                    val _tmpRecordTime: Long?
                    if (_stmt.isNull(_columnIndexOfRecordTime)) {
                        _tmpRecordTime = null
                    } else {
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime)
                    }
                    val _tmpRecordTime_1: Date = DateConverter.toDate(_tmpRecordTime)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpLowPai: Int
                    _tmpLowPai = _stmt.getLong(_columnIndexOfLowPai).toInt()
                    val _tmpMediumPai: Int
                    _tmpMediumPai = _stmt.getLong(_columnIndexOfMediumPai).toInt()
                    val _tmpHighPai: Int
                    _tmpHighPai = _stmt.getLong(_columnIndexOfHighPai).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPaiList)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPaiList)
                    }
                    // Decoding matches the other list queries; only the WHERE clause and the
                    // missing ORDER BY differ.
                    val _tmpPaiList: List<PaiItem> = __paiItemConverter.convertToEntityProperty(_tmp)
                    _item = VitalityIndexTable(_tmpRecordTime_1,_tmpBleAddress,_tmpUpdateTime,_tmpLowPai,_tmpMediumPai,_tmpHighPai,_tmpPaiList)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns LiveData holding the row with the largest RECORD_DATE, or null when the table is
     * empty. The invalidation tracker watches VITALITY_INDEX_TABLE and reruns computeFunction when
     * it sees that table change, so observers receive the new latest row after the inserts and
     * deletes above.
     */
    public override fun getLatestLiveData(): LiveData<VitalityIndexTable?> {
        val _sql: String = "SELECT * FROM VITALITY_INDEX_TABLE ORDER BY RECORD_DATE DESC LIMIT 1"
        return db.invalidationTracker.createLiveData(
            tableNames = arrayOf("VITALITY_INDEX_TABLE"),
            inTransaction = false,
            computeFunction = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Runs on the connection the tracker supplies and decodes the same way as
                    // getDataByDate. It reads at most one row because of LIMIT 1.
                    val _columnIndexOfRecordTime: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                    val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                    val _columnIndexOfLowPai: Int = getColumnIndexOrThrow(_stmt, "LOW_PAI")
                    val _columnIndexOfMediumPai: Int = getColumnIndexOrThrow(_stmt, "MEDIUM_PAI")
                    val _columnIndexOfHighPai: Int = getColumnIndexOrThrow(_stmt, "HIGH_PAI")
                    val _columnIndexOfPaiList: Int = getColumnIndexOrThrow(_stmt, "PAI_ITEM")
                    val _result: VitalityIndexTable?
                    if (_stmt.step()) {
                        val _tmpRecordTime: Long?
                        if (_stmt.isNull(_columnIndexOfRecordTime)) {
                            _tmpRecordTime = null
                        } else {
                            _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime)
                        }
                        val _tmpRecordTime_1: Date = DateConverter.toDate(_tmpRecordTime)
                        val _tmpBleAddress: String?
                        if (_stmt.isNull(_columnIndexOfBleAddress)) {
                            _tmpBleAddress = null
                        } else {
                            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                        }
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                        val _tmpLowPai: Int
                        _tmpLowPai = _stmt.getLong(_columnIndexOfLowPai).toInt()
                        val _tmpMediumPai: Int
                        _tmpMediumPai = _stmt.getLong(_columnIndexOfMediumPai).toInt()
                        val _tmpHighPai: Int
                        _tmpHighPai = _stmt.getLong(_columnIndexOfHighPai).toInt()
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfPaiList)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfPaiList)
                        }
                        // The same shared converter is used here, so LiveData values and direct
                        // query results decode PAI_ITEM identically.
                        val _tmpPaiList: List<PaiItem> = __paiItemConverter.convertToEntityProperty(_tmp)
                        _result = VitalityIndexTable(_tmpRecordTime_1,_tmpBleAddress,_tmpUpdateTime,_tmpLowPai,_tmpMediumPai,_tmpHighPai,_tmpPaiList)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Reports no converter classes that must be supplied from outside. PaiItemConverter is
     * constructed in this class, and DateConverter is called through its name without an instance
     * held here.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
