/*
 * Stores and loads StepDataTable rows in the STEP_DATA_ENTITY SQLite table through Room's
 * connection-based API. Each write is wrapped in performBlocking as a non-read-only transaction.
 * Each one-shot read is wrapped as a read-only call with no transaction, and the two LiveData
 * reads come from the invalidation tracker, which re-runs the query when the table changes.
 * Inserts and entity deletes go through two adapter fields. The other statements are prepared in
 * companion helpers that take the connection and, when they map rows, the DAO instance, so they
 * can reach its two converter fields. Every read looks up all sixteen columns by name and passes
 * the decoded values by position to the StepDataTable constructor; integer-array and float-array
 * columns are stored as text through the converters.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.FloatConverter24
import com.caldatro.lib_room.converter.IntegerConverter
import com.caldatro.lib_room.table.StepDataTable

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements StepDataDao on top of the RoomDatabase handed to the constructor. The suppression
 * covers the underscore-prefixed names used for locals and parameters throughout.
 */
@Suppress("ClassName", "LocalVariableName")
class StepDataDao_Impl(
    __db: RoomDatabase,
) : StepDataDao {
    /**
     * Set once in the init block from the constructor argument. Every performBlocking call and
     * both LiveData factories read it, so it must be assigned before any method runs.
     */
    private val db: RoomDatabase

    /**
     * One instance is shared by every write and read of the three IntArray columns: ITEMS,
     * ACTIVE_ITEMS and SPORT_STEPS. It is private, yet the companion helpers reach it through
     * their _this parameter, because a companion object may read private members of its enclosing
     * class.
     */
    private val integerConverter: IntegerConverter = IntegerConverter()

    /**
     * One instance is shared by every write and read of the four FloatArray columns: KCAL_ITEMS,
     * SPORT_TIME_ITEMS, SPORT_KCAL_ITEMS and DISTANCE_ITEMS. Encoding and decoding both use this
     * same object, so the text written is the text it is later asked to parse.
     */
    private val floatConverter24: FloatConverter24 = FloatConverter24()

    /**
     * Holds the SQL and the binding logic for writing one entity. Both insert overloads call it
     * with the connection that performBlocking opened.
     */
    private val insertAdapterOfStepDataTable: EntityInsertAdapter<StepDataTable> =
        object : EntityInsertAdapter<StepDataTable>() {
            override fun createQuery(): String {
                // OR REPLACE makes SQLite delete any existing row that would break a uniqueness
                // constraint and then insert the new one, so re-inserting a key overwrites the row
                // instead of failing. The sixteen placeholders take bind indexes 1 to 16 in the
                // order the columns are listed here.
                return "INSERT OR REPLACE INTO `STEP_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`TOTAL_STEPS`,`TOTAL_DUR`,`TOTAL_DISTANCE`,`TOTAL_KCAL`,`BASE_STEPS`,`ITEMS`,`TOTAL_TIME`,`KCAL_ITEMS`,`SPORT_TIME_ITEMS`,`DATA_SOURCE`,`ACTIVE_ITEMS`,`SPORT_STEPS`,`SPORT_KCAL_ITEMS`,`DISTANCE_ITEMS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Each bind index must equal the position of its column in the INSERT list above.
            // Adding, removing or reordering a column there means renumbering every later bind
            // here, or values land in the wrong columns.
            override fun bind(statement: SQLiteStatement, entity: StepDataTable) {
                // The Date is turned into a Long by the shared DateConverter object. A null result
                // is bound as SQL NULL rather than a number, so the column can tell "no date"
                // apart from any timestamp.
                val tmpRecordDate: Long? = DateConverter.toTimestamp(entity.recordDate)
                if (tmpRecordDate == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, tmpRecordDate)
                }
                // The address is copied to a local first so the null check and the bind see the
                // same value. Null becomes SQL NULL, and any other string is bound as text.
                val tmpBleAddress: String? = entity.bleAddress
                if (tmpBleAddress == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, tmpBleAddress)
                }
                // Int to Long widening is exact. For example, totalSteps of 12345 is stored as
                // 12345L, and reading it back with toInt returns 12345.
                statement.bindLong(3, entity.totalSteps.toLong())
                statement.bindLong(4, entity.totalDur.toLong())
                // Float to Double widening is exact, so the stored REAL holds the float's precise
                // binary value. For example, 1.1f is stored as 1.100000023841858, and the read
                // path's toFloat turns it back into exactly 1.1f.
                statement.bindDouble(5, entity.totalDistance.toDouble())
                statement.bindDouble(6, entity.totalKcal.toDouble())
                statement.bindLong(7, entity.baseSteps.toLong())
                // The IntArray is serialised to text by integerConverter. Whatever the converter
                // returns for this array, including for a null array, decides whether the column
                // gets text or NULL.
                val _tmp: IntArray? = entity.items
                val _tmp_1: String? = integerConverter.convertToDatabaseValue(_tmp)
                if (_tmp_1 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_1)
                }
                // TOTAL_TIME is bound between two array columns at index 9 because binds follow
                // the column list above, not grouping by type.
                statement.bindLong(9, entity.totalTime.toLong())
                // Float arrays use floatConverter24, not integerConverter. Swapping converters
                // here without doing the same on the read path would make the stored text
                // unreadable by the matching decoder.
                val _tmp_2: FloatArray? = entity.kcalItems
                val _tmp_3: String? = floatConverter24.convertToDatabaseValue(_tmp_2)
                if (_tmp_3 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_3)
                }
                // SPORT_TIME_ITEMS, index 11, uses the same encode-then-null-check pattern as
                // KCAL_ITEMS.
                val _tmp_4: FloatArray? = entity.sportTimeItems
                val _tmp_5: String? = floatConverter24.convertToDatabaseValue(_tmp_4)
                if (_tmp_5 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmp_5)
                }
                // DATA_SOURCE is a plain Int widened to Long. No converter is involved, so any Int
                // value round-trips unchanged.
                statement.bindLong(12, entity.dataSource.toLong())
                // ACTIVE_ITEMS is an IntArray column at index 13, so it goes through
                // integerConverter like ITEMS.
                val _tmp_6: IntArray? = entity.activeItems
                val _tmp_7: String? = integerConverter.convertToDatabaseValue(_tmp_6)
                if (_tmp_7 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_7)
                }
                // SPORT_STEPS is also an IntArray column, at index 14, even though its Kotlin
                // property name reads like a count.
                val _tmp_8: IntArray? = entity.sportSteps
                val _tmp_9: String? = integerConverter.convertToDatabaseValue(_tmp_8)
                if (_tmp_9 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp_9)
                }
                // SPORT_KCAL_ITEMS is encoded from the entity property sportkcalItems, whose
                // lowercase k differs from the column name. It uses floatConverter24.
                val _tmp_10: FloatArray? = entity.sportkcalItems
                val _tmp_11: String? = floatConverter24.convertToDatabaseValue(_tmp_10)
                if (_tmp_11 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmp_11)
                }
                // DISTANCE_ITEMS is the last placeholder, index 16. Binding stops here, so the
                // statement then holds all sixteen values.
                val _tmp_12: FloatArray? = entity.distanceItems
                val _tmp_13: String? = floatConverter24.convertToDatabaseValue(_tmp_12)
                if (_tmp_13 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmp_13)
                }
            }
        }

    /**
     * Holds the DELETE statement and its binding for removing an entity. The delete method uses it
     * through deleteEntry.
     */
    private val deleteAdapterOfStepDataTable: EntityDeleteOrUpdateAdapter<StepDataTable> =
        object : EntityDeleteOrUpdateAdapter<StepDataTable>() {
            override fun createQuery(): String {
                // Only RECORD_DATE is compared, so every row whose date matches is removed
                // whatever its other columns hold. Two entities with equal dates but different
                // addresses cannot be deleted separately through this adapter.
                return "DELETE FROM `STEP_DATA_ENTITY` WHERE `RECORD_DATE` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: StepDataTable) {
                // The date is converted the same way as on insert, so a stored row matches its own
                // entity. If the conversion gives null, the statement becomes RECORD_DATE = NULL,
                // which is never true in SQL, so nothing is deleted.
                val tmpRecordDate: Long? = entity.recordDate.let { DateConverter.toTimestamp(it) }
                if (tmpRecordDate == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, tmpRecordDate)
                }
            }
        }

    /**
     * Runs after the field initialisers above. Those initialisers do not read db, so assigning it
     * here still happens before any method can use it.
     */
    init {
        this.db = __db
    }

    /**
     * The arguments false, true ask performBlocking for a writable connection inside a
     * transaction. If the insert throws, the transaction is rolled back and the exception reaches
     * the caller.
     */
    override fun insert(item: StepDataTable) {
        performBlocking(db, false, true) { _connection -> insertEntry(_connection, item, this) }
    }

    /**
     * The whole list is written inside one transaction, so a failure part way leaves none of the
     * rows from this call. An empty list writes nothing. Within the list, a later entity that
     * collides with an earlier one replaces it through OR REPLACE.
     */
    override fun insert(item: List<StepDataTable>) {
        performBlocking(db, false, true) { _connection -> insertEntryList(_connection, item, this) }
    }

    /**
     * Deletes by the entity's RECORD_DATE only, inside a write transaction. A date that matches no
     * row is not an error; the affected-row count is discarded.
     */
    override fun delete(item: StepDataTable) {
        performBlocking(db, false, true) { _connection -> deleteEntry(_connection, item, this) }
    }

    /**
     * The statement has no WHERE clause and no parameters, so one step empties the table. Any
     * LiveData built below is invalidated and re-queries afterwards.
     */
    override fun deleteAllData() {
        performBlocking(db, false, true) { _connection ->
            deleteAllDataStatement("DELETE FROM STEP_DATA_ENTITY", _connection)
        }
    }

    /**
     * Removes every row whose BLE_ADDRESS equals the given string. The parentheses around the
     * placeholder do not change the comparison. Rows with a NULL address never match.
     */
    override fun deleteByMac(address: String) {
        performBlocking(db, false, true) { _connection ->
            deleteByMacStatement("DELETE FROM STEP_DATA_ENTITY WHERE BLE_ADDRESS = (?)", address, _connection)
        }
    }

    /**
     * The bound is inclusive. With date = 1000, rows at 1000, 1001 and later are removed, while
     * 999 stays. Rows with NULL RECORD_DATE are never removed, since a comparison with NULL is not
     * true.
     */
    override fun deleteForGeRecordData(date: Long) {
        performBlocking(db, false, true) { _connection ->
            deleteForGeRecordDataStatement("DELETE FROM STEP_DATA_ENTITY WHERE RECORD_DATE >= ?", date,
                _connection)
        }
    }

    /**
     * The arguments true, false request a read-only call with no transaction. The result is all
     * rows, newest RECORD_DATE first, or an empty list when the table is empty.
     */
    override fun getAll(): List<StepDataTable> {
        return performBlocking(db, true, false) { _connection ->
            getAllStatement("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC", this, _connection)
        }
    }

    /**
     * Runs the same SQL text as getAll through a separate helper, so both methods return the same
     * rows in the same order.
     */
    override fun getAllOrderDesc(): List<StepDataTable> {
        return performBlocking(db, true, false) { _connection ->
            getAllOrderDescStatement("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC", this,
                _connection)
        }
    }

    /**
     * Reads rows strictly between the two bounds. It maps rows inline rather than through a
     * companion helper, so the converters are reached directly on this instance.
     */
    override fun getAllStartTime2EndTime(
        startTime: Long,
        endTime: Long,
    ): List<StepDataTable> {
        // Both bounds are exclusive. With startTime = 100 and endTime = 200, rows at 150 are
        // returned but rows at exactly 100 or 200 are not. If startTime >= endTime, the result is
        // empty. There is no ORDER BY, so SQLite does not guarantee the row order.
        val _sql: String =
            "SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? "
        // The prepared statement is closed by use when the block ends, whether it returns normally
        // or throws.
        return performBlocking(db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // SQLite bind indexes start at 1, so the first placeholder, the lower bound, is
                // index 1.
                _stmt.bindLong(_argIndex, startTime)
                _argIndex = 2
                // Index 2 is the upper bound. Swapping the two binds would reverse the range and
                // yield no rows whenever startTime < endTime.
                _stmt.bindLong(_argIndex, endTime)
                // Indexes are looked up by column name because the query is SELECT *, so the code
                // does not depend on where each column sits in the result. A missing column throws
                // here, before any row is read.
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt, "DISTANCE_ITEMS")
                // A fresh list per call. It stays empty, not null, when no row falls in the range.
                val _result: MutableList<StepDataTable> = ArrayList()
                // step returns true while a row is available and false once the result set is
                // exhausted. The column indexes found above are reused for every row.
                while (_stmt.step()) {
                    // NULL is checked before getLong so the converter receives a real null instead
                    // of a number, and it alone decides the Date.
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    // The null check keeps a NULL address as Kotlin null instead of calling
                    // getText on a NULL column.
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    // The column is read as Long and narrowed. Values inside the Int range are
                    // unchanged, but larger ones keep only their low 32 bits; for example,
                    // 4294967297 becomes 1.
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    // Narrowing the stored Double back to Float recovers exactly any value this
                    // class wrote, because writes widened from Float. A Double written by other
                    // code may be rounded.
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    // For the array columns, NULL is passed to the converter as null and text is
                    // passed unchanged. The decoded array, or whatever the converter returns for
                    // null, goes straight into the entity.
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    // TOTAL_TIME is read between ITEMS and KCAL_ITEMS only because that is the
                    // constructor order. Reading order has no effect on the statement.
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    // Decoding uses the same floatConverter24 instance that encoded the value on
                    // insert.
                    _tmpKcalItems = floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    // DATA_SOURCE goes through the same Long-to-Int narrowing as the other integer
                    // columns.
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    // ACTIVE_ITEMS is decoded with integerConverter, matching how it was encoded.
                    _tmpActiveItems = integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    // SPORT_STEPS is an array column, so it is decoded and not narrowed like
                    // TOTAL_STEPS.
                    _tmpSportSteps = integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    // The decoded value is stored in the local named with lowercase k, matching
                    // the entity property.
                    _tmpSportkcalItems = floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    // DISTANCE_ITEMS is the last column read; all sixteen locals are now set.
                    _tmpDistanceItems = floatConverter24.convertToEntityProperty(_tmp_7)
                    // Arguments are passed by position, so their order must match the
                    // StepDataTable constructor exactly. Several neighbours share a type, such as
                    // totalSteps and totalDur as Int, or the four FloatArray fields, so a swap
                    // would compile yet silently exchange values.
                    _result.add(StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps, _tmpTotalDur,
                            _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps, _tmpItems,
                            _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems, _tmpDataSource,
                            _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems, _tmpDistanceItems))
                }
                // The list is the value of the use block, so it is returned after the statement is
                // closed.
                _result
            }
        }
    }

    /**
     * LIMIT 1 caps the list at one element: the row with the greatest RECORD_DATE, or an empty
     * list for an empty table.
     */
    override fun getOneOrderDesc(): List<StepDataTable> {
        return performBlocking(db, true, false) { _connection ->
            getOneOrderDescStatement("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1", this,
                _connection)
        }
    }

    /**
     * Looks up the row whose RECORD_DATE equals date. Only the first matching row is turned into
     * an entity; null means no match.
     */
    override fun getStepDataByDate(date: Long): StepDataTable? {
        return performBlocking(db, true, false) { _connection ->
            getStepDataByDateStatement("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = ?", date, this,
                _connection)
        }
    }

    /**
     * The filter is strictly greater than zero, so a row whose TOTAL_KCAL is exactly 0 is skipped.
     * The query has no LIMIT, but the helper reads only the first row, which is the newest
     * qualifying one.
     */
    override fun getStepLatestKcalGe0Desc(): StepDataTable? {
        return performBlocking(db, true, false) { _connection ->
            getStepLatestKcalGe0DescStatement(
                "SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_KCAL > 0 ORDER BY RECORD_DATE DESC", this,
                _connection)
        }
    }

    /**
     * Builds a LiveData that re-runs the query each time STEP_DATA_ENTITY is invalidated while it
     * has active observers. Only the first returned row becomes the value, so any count of 1 or
     * more yields the newest row. A count of 0 yields no row and a null value.
     */
    override fun getStepLatestLiveData(count: Int): LiveData<StepDataTable> {
        // The table-name array tells the invalidation tracker which writes should trigger a
        // re-query. The false argument runs each re-query outside a transaction.
        return db.invalidationTracker.createLiveData(arrayOf("STEP_DATA_ENTITY"), false) {
                _connection ->
            getStepLatestLiveDataStatement("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT ?",
                count, this, _connection)
        } as LiveData<StepDataTable>
    }

    /**
     * Mirrors getStepLatestKcalGe0Desc, but filters on TOTAL_STEPS > 0. A row with zero steps is
     * skipped, even if it is newer.
     */
    override fun getStepLatestStepGe0Desc(): StepDataTable? {
        return performBlocking(db, true, false) { _connection ->
            getStepLatestStepGe0DescStatement(
                "SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_STEPS > 0 ORDER BY RECORD_DATE DESC", this,
                _connection)
        }
    }

    /**
     * The unchecked as cast is non-null, so this method returns a LiveData object whenever it
     * returns at all. A date with no row makes the observed value null.
     */
    override fun getStepLiveDataByDate(date: Long): LiveData<StepDataTable>? {
        return db.invalidationTracker.createLiveData(arrayOf("STEP_DATA_ENTITY"), false) {
                _connection ->
            getStepLiveDataByDateStatement("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = ?", date, this,
                _connection)
        } as LiveData<StepDataTable>
    }

    /**
     * Holds the statement and row-mapping helpers. They take the connection as a parameter, so
     * they never open one themselves.
     */
    companion object {
        /**
         * Returns an empty list, because the converters this DAO uses are created as its own
         * fields and are not supplied from outside.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Delegates to the insert adapter, which binds and runs the statement on the connection
         * that performBlocking provides.
         */
        private fun insertEntry(
            _connection: SQLiteConnection,
            item: StepDataTable,
            _this: StepDataDao_Impl,
        ): Unit {
            _this.insertAdapterOfStepDataTable.insert(_connection, item)
        }

        /**
         * The list overload of the adapter writes each element on the same connection, inside the
         * transaction opened by the caller.
         */
        private fun insertEntryList(
            _connection: SQLiteConnection,
            item: List<StepDataTable>,
            _this: StepDataDao_Impl,
        ): Unit {
            _this.insertAdapterOfStepDataTable.insert(_connection, item)
        }

        /**
         * handle binds the entity's date into the DELETE and runs it. The count it returns is not
         * used here.
         */
        private fun deleteEntry(
            _connection: SQLiteConnection,
            item: StepDataTable,
            _this: StepDataDao_Impl,
        ): Unit {
            _this.deleteAdapterOfStepDataTable.handle(_connection, item)
        }

        /**
         * A single step runs the DELETE. The Boolean that step returns is ignored, since a DELETE
         * produces no rows.
         */
        private fun deleteAllDataStatement(_sql: String, _connection: SQLiteConnection): Unit {
            _connection.prepare(_sql).use { _stmt -> _stmt.step() }
        }

        /**
         * Binds the address as text at index 1 and steps once. This helper is used both by
         * deleteByMac and by runDeleteByMac.
         */
        private fun deleteByMacStatement(
            _sql: String,
            bleAddress: String,
            _connection: SQLiteConnection,
        ): Unit {
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, bleAddress)
                _stmt.step()
            }
        }

        /**
         * A public entry point that runs on a connection the caller supplies, with no
         * performBlocking. It therefore joins whatever transaction the caller already holds, and
         * the caller must provide an open connection.
         */
        fun runDeleteByMac(bleAddress: String, _connection: SQLiteConnection): Unit =
            deleteByMacStatement("DELETE FROM STEP_DATA_ENTITY WHERE BLE_ADDRESS = (?)", bleAddress, _connection)

        /**
         * Like runDeleteByMac, this uses the caller's connection. It applies the same inclusive
         * RECORD_DATE >= cutoff as deleteForGeRecordData.
         */
        fun runDeleteForGeRecordData(recordTime: Long, _connection: SQLiteConnection): Unit =
            deleteForGeRecordDataStatement("DELETE FROM STEP_DATA_ENTITY WHERE RECORD_DATE >= ?", recordTime, _connection)

        /**
         * Binds the cutoff at index 1 and steps once. It serves both the DAO method and the public
         * run helper.
         */
        private fun deleteForGeRecordDataStatement(
            _sql: String,
            recordTime: Long,
            _connection: SQLiteConnection,
        ): Unit {
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, recordTime)
                _stmt.step()
            }
        }

        /**
         * Maps every row of the given SQL into entities. The SQL comes from the caller, so getAll
         * decides the ordering, not this helper.
         */
        private fun getAllStatement(
            _sql: String,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): List<StepDataTable> {
            // Column indexes are resolved once per call, before the first step, and then reused
            // for every row.
            return _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt,
                    "DISTANCE_ITEMS")
                // The list is empty, not null, for an empty table.
                val _result: MutableList<StepDataTable> = ArrayList()
                while (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    // The converter is reached through _this, because this companion function has
                    // no implicit DAO instance.
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    _tmpSportkcalItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    // Same positional argument order as every other mapping in this class.
                    // Changing the StepDataTable constructor means updating all seven mapping
                    // blocks.
                    _result.add(StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps,
                            _tmpTotalDur, _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps,
                            _tmpItems, _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems,
                            _tmpDataSource, _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems,
                            _tmpDistanceItems))
                }
                // The filled list leaves the use block as its value, after the statement has been
                // closed.
                _result
            }
        }

        /**
         * Duplicates getAllStatement line for line, so a change to one mapping must be repeated
         * here to keep getAll and getAllOrderDesc returning the same data.
         */
        private fun getAllOrderDescStatement(
            _sql: String,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): List<StepDataTable> {
            return _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt, "DISTANCE_ITEMS")
                // Stays empty when the table has no rows, so callers get an empty list rather than
                // null.
                val _result: MutableList<StepDataTable> = ArrayList()
                while (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    // The line is wrapped, but the decode is the same floatConverter24 call used
                    // for the other float arrays.
                    _tmpSportkcalItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems = _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    _result.add(StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps,
                            _tmpTotalDur, _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps,
                            _tmpItems, _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems,
                            _tmpDataSource, _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems,
                            _tmpDistanceItems))
                }
                // Returned as the value of use once the loop ends.
                _result
            }
        }

        /**
         * Maps rows into a list, but the LIMIT 1 in its SQL means the loop body runs at most once.
         */
        private fun getOneOrderDescStatement(
            _sql: String,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): List<StepDataTable> {
            return _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt,
                    "DISTANCE_ITEMS")
                // The list holds zero or one entity, depending on whether the table has any row.
                val _result: MutableList<StepDataTable> = ArrayList()
                while (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    _tmpSportkcalItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems = _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    _result.add(StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps,
                            _tmpTotalDur, _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps,
                            _tmpItems, _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems,
                            _tmpDataSource, _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems,
                            _tmpDistanceItems))
                }
                _result
            }
        }

        /**
         * Unlike the list readers, this one steps only once, so it returns a single entity or
         * null.
         */
        private fun getStepDataByDateStatement(
            _sql: String,
            record_time: Long,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): StepDataTable? {
            return _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The date parameter is bound before the column lookup. Binding does not affect
                // the result columns, so this order is not significant.
                _stmt.bindLong(_argIndex, record_time)
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt, "DISTANCE_ITEMS")
                // Declared without a value. Both branches below assign it exactly once, so Kotlin
                // can treat it as a val.
                val _result: StepDataTable?
                if (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    _tmpSportkcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems = _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    _result = StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps,
                        _tmpTotalDur, _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps, _tmpItems,
                        _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems, _tmpDataSource,
                        _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems, _tmpDistanceItems)
                } else {
                    // No row had the requested date, so the caller receives null rather than an
                    // exception.
                    _result = null
                }
                // If several rows share the date, only the first one SQLite returns has been
                // mapped, and the rest are left unread.
                _result
            }
        }

        /**
         * Runs the positive-TOTAL_KCAL query and keeps only its first row. The SQL orders by
         * RECORD_DATE DESC, so that row is the newest match.
         */
        private fun getStepLatestKcalGe0DescStatement(
            _sql: String,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): StepDataTable? {
            return _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt,
                    "DISTANCE_ITEMS")
                // Holds the single entity, or null when no row has positive kcal.
                val _result: StepDataTable?
                if (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    _tmpSportkcalItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    _result =
                        StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps, _tmpTotalDur,
                            _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps, _tmpItems,
                            _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems, _tmpDataSource,
                            _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems, _tmpDistanceItems)
                } else {
                    // Reached when the table is empty or every row has TOTAL_KCAL of 0 or less.
                    _result = null
                }
                _result
            }
        }

        /**
         * Backs the count-based LiveData. The count is bound into LIMIT, but only the first row is
         * mapped.
         */
        private fun getStepLatestLiveDataStatement(
            _sql: String,
            num: Int,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): StepDataTable? {
            return _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The Int count is widened to Long for LIMIT. A negative value makes SQLite apply
                // no limit, and that still yields the newest row here.
                _stmt.bindLong(_argIndex, num.toLong())
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt,
                    "DISTANCE_ITEMS")
                // This value is what the LiveData emits on each re-query.
                val _result: StepDataTable?
                if (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    _tmpSportkcalItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    _result =
                        StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps, _tmpTotalDur,
                            _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps, _tmpItems,
                            _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems, _tmpDataSource,
                            _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems, _tmpDistanceItems)
                } else {
                    // An empty result, for example from a count of 0 or an empty table, makes the
                    // emitted value null.
                    _result = null
                }
                _result
            }
        }

        /**
         * Same single-row pattern as the kcal helper, applied to the TOTAL_STEPS > 0 query.
         */
        private fun getStepLatestStepGe0DescStatement(
            _sql: String,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): StepDataTable? {
            return _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt,
                    "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt,
                    "DISTANCE_ITEMS")
                // Null when no row has a positive step total.
                val _result: StepDataTable?
                if (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    _tmpSportkcalItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems =
                        _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    _result =
                        StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps, _tmpTotalDur,
                            _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps, _tmpItems,
                            _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems, _tmpDataSource,
                            _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems, _tmpDistanceItems)
                } else {
                    // Reached when every row has TOTAL_STEPS of 0 or less, or the table is empty.
                    _result = null
                }
                _result
            }
        }

        /**
         * Backs getStepLiveDataByDate. It repeats getStepDataByDateStatement's exact-date lookup,
         * so each re-query yields the entity for that date or null.
         */
        private fun getStepLiveDataByDateStatement(
            _sql: String,
            record_time: Long,
            _this: StepDataDao_Impl,
            _connection: SQLiteConnection,
        ): StepDataTable? {
            return _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The date is captured when the LiveData is created, so every re-query looks up
                // the same date.
                _stmt.bindLong(_argIndex, record_time)
                val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfTotalSteps: Int = getColumnIndexOrThrow(_stmt, "TOTAL_STEPS")
                val _columnIndexOfTotalDur: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DUR")
                val _columnIndexOfTotalDistance: Int = getColumnIndexOrThrow(_stmt, "TOTAL_DISTANCE")
                val _columnIndexOfTotalKcal: Int = getColumnIndexOrThrow(_stmt, "TOTAL_KCAL")
                val _columnIndexOfBaseSteps: Int = getColumnIndexOrThrow(_stmt, "BASE_STEPS")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
                val _columnIndexOfTotalTime: Int = getColumnIndexOrThrow(_stmt, "TOTAL_TIME")
                val _columnIndexOfKcalItems: Int = getColumnIndexOrThrow(_stmt, "KCAL_ITEMS")
                val _columnIndexOfSportTimeItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_TIME_ITEMS")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfActiveItems: Int = getColumnIndexOrThrow(_stmt, "ACTIVE_ITEMS")
                val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
                val _columnIndexOfSportKcalItems: Int = getColumnIndexOrThrow(_stmt, "SPORT_KCAL_ITEMS")
                val _columnIndexOfDistanceItems: Int = getColumnIndexOrThrow(_stmt, "DISTANCE_ITEMS")
                val _result: StepDataTable?
                if (_stmt.step()) {
                    val _tmpRecordDate: Date?
                    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfRecordDate)) null else
                        _stmt.getLong(_columnIndexOfRecordDate)
                    _tmpRecordDate = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpTotalSteps: Int
                    _tmpTotalSteps = _stmt.getLong(_columnIndexOfTotalSteps).toInt()
                    val _tmpTotalDur: Int
                    _tmpTotalDur = _stmt.getLong(_columnIndexOfTotalDur).toInt()
                    val _tmpTotalDistance: Float
                    _tmpTotalDistance = _stmt.getDouble(_columnIndexOfTotalDistance).toFloat()
                    val _tmpTotalKcal: Float
                    _tmpTotalKcal = _stmt.getDouble(_columnIndexOfTotalKcal).toFloat()
                    val _tmpBaseSteps: Int
                    _tmpBaseSteps = _stmt.getLong(_columnIndexOfBaseSteps).toInt()
                    val _tmpItems: IntArray?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfItems)
                    }
                    _tmpItems = _this.integerConverter.convertToEntityProperty(_tmp_1)
                    val _tmpTotalTime: Int
                    _tmpTotalTime = _stmt.getLong(_columnIndexOfTotalTime).toInt()
                    val _tmpKcalItems: FloatArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfKcalItems)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfKcalItems)
                    }
                    _tmpKcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_2)
                    val _tmpSportTimeItems: FloatArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSportTimeItems)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSportTimeItems)
                    }
                    _tmpSportTimeItems = _this.floatConverter24.convertToEntityProperty(_tmp_3)
                    val _tmpDataSource: Int
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    val _tmpActiveItems: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfActiveItems)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfActiveItems)
                    }
                    _tmpActiveItems = _this.integerConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSportSteps: IntArray?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSportSteps)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSportSteps)
                    }
                    _tmpSportSteps = _this.integerConverter.convertToEntityProperty(_tmp_5)
                    val _tmpSportkcalItems: FloatArray?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSportKcalItems)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSportKcalItems)
                    }
                    _tmpSportkcalItems = _this.floatConverter24.convertToEntityProperty(_tmp_6)
                    val _tmpDistanceItems: FloatArray?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDistanceItems)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDistanceItems)
                    }
                    _tmpDistanceItems = _this.floatConverter24.convertToEntityProperty(_tmp_7)
                    _result = StepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpTotalSteps,
                        _tmpTotalDur, _tmpTotalDistance, _tmpTotalKcal, _tmpBaseSteps, _tmpItems,
                        _tmpTotalTime, _tmpKcalItems, _tmpSportTimeItems, _tmpDataSource,
                        _tmpActiveItems, _tmpSportSteps, _tmpSportkcalItems, _tmpDistanceItems)
                } else {
                    // A missing date emits null to observers rather than leaving the previous
                    // value in place.
                    _result = null
                }
                // Becomes the new LiveData value after each invalidation-triggered re-query.
                _result
            }
        }
    }
}
