/*
 * Stores GPS file records in the GPS_FILE table through Room's connection API. Writes go through
 * one EntityInsertAdapter built in init, whose INSERT OR REPLACE statement is bound from each
 * GpsFile. Reads map each row back into a GpsFile by column name. Every public method runs its
 * work inside performBlocking, with writes in a transaction and the load on a read-only
 * connection.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.GpsFile
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class GpsFileDao_Impl(
    __db: RoomDatabase,
) : GpsFileDao() {
    private val __db: RoomDatabase

    /**
     * Built once and reused for every insert; its bind positions must follow the column list of
     * createQuery.
     */
    private val __insertAdapterOfGpsFile: EntityInsertAdapter<GpsFile>
    init {
        this.__db = __db
        this.__insertAdapterOfGpsFile = object : EntityInsertAdapter<GpsFile>() {
            // INSERT OR REPLACE replaces an existing row whose key or unique column clashes,
            // rather than failing.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `GPS_FILE` (`md5`,`url`,`name`,`ver_time`,`data_type`,`nav_sys`,`size`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: GpsFile) {
                // Positions are 1-based and follow the column list; md5 is bound directly because
                // it is non-nullable.
                statement.bindText(1, entity.md5)
                val _tmpUrl: String? = entity.url
                // A nullable text field binds SQL NULL instead of text when it is absent.
                if (_tmpUrl == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpUrl)
                }
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpName)
                }
                val _tmpVerTime: String? = entity.verTime
                if (_tmpVerTime == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpVerTime)
                }
                // Int fields are widened to Long for binding, and fileSize goes into the size
                // column.
                statement.bindLong(5, entity.dataType.toLong())
                statement.bindLong(6, entity.navSys.toLong())
                statement.bindLong(7, entity.fileSize)
            }
        }
    }

    public override fun deleteAllData() {
        // Runs on a writable connection in a transaction, where one step of the DELETE clears
        // every row.
        return performBlocking(__db, false, true) { _connection ->
            val _result: Unit = executeDeleteAllGpsFiles(_connection)
            _result
        }
    }

    /**
     * The whole list is inserted in one transaction, so a failure part way rolls back the earlier
     * rows. The result holds one row id per element, in list order.
     */
    public override fun insertGpsFile(cardList: List<GpsFile>): List<Long> =
            performBlocking(__db, false, true) { _connection ->
        val _result: List<Long> = executeInsertGpsFile(this@GpsFileDao_Impl, cardList, _connection)
        _result
    }

    /**
     * Read-only with no transaction; rows come back in no defined order because the query has no
     * ORDER BY.
     */
    public override fun loadAllGpsFile(): List<GpsFile> = performBlocking(__db, true, false) {
            _connection ->
        val _result: List<GpsFile> = executeLoadAllGpsFile(_connection)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun executeDeleteAllGpsFiles(_connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM GPS_FILE"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

        /**
         * Takes the DAO as _this because the adapter is an instance field that the companion
         * cannot reach otherwise.
         */
        internal fun executeInsertGpsFile(_this: GpsFileDao_Impl, cardList: List<GpsFile>,
                _connection: SQLiteConnection): List<Long> =
                _this.__insertAdapterOfGpsFile.insertAndReturnIdsList(_connection, cardList)

        private fun executeLoadAllGpsFile(_connection: SQLiteConnection): List<GpsFile> {
            val _sql: String = "SELECT * FROM GPS_FILE"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfVerTime: Int = getColumnIndexOrThrow(_stmt, "ver_time")
                val _columnIndexOfDataType: Int = getColumnIndexOrThrow(_stmt, "data_type")
                val _columnIndexOfNavSys: Int = getColumnIndexOrThrow(_stmt, "nav_sys")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _result: MutableList<GpsFile> = mutableListOf<GpsFile>()
                while (_stmt.step()) {
                    val _item: GpsFile
                    val _tmpMd5: String
                    // md5 is read without a null check, matching its non-null binding on insert.
                    _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpVerTime: String?
                    if (_stmt.isNull(_columnIndexOfVerTime)) {
                        _tmpVerTime = null
                    } else {
                        _tmpVerTime = _stmt.getText(_columnIndexOfVerTime)
                    }
                    val _tmpDataType: Int
                    // Stored as 64-bit integers and narrowed back to Int, which leaves values
                    // written from Int fields unchanged.
                    _tmpDataType = _stmt.getLong(_columnIndexOfDataType).toInt()
                    val _tmpNavSys: Int
                    _tmpNavSys = _stmt.getLong(_columnIndexOfNavSys).toInt()
                    val _tmpFileSize: Long
                    _tmpFileSize = _stmt.getLong(_columnIndexOfSize)
                    _item =
                            GpsFile(_tmpMd5,_tmpUrl,_tmpName,_tmpVerTime,_tmpDataType,_tmpNavSys,_tmpFileSize)
                    _result += _item
                }
                return _result
            }
        }
    }
}
