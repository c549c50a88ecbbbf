/*
 * Implements MsgNotifyDao for MSG_NOTIFY_ENTITY by binding and reading SQLite statements directly.
 * Each public method hands its work to performBlocking on the shared RoomDatabase. Writes pass
 * read-only false with a transaction, and reads pass read-only true without one. Companion actions
 * prepare a statement, bind arguments, step it and always close it. Rows map column by column into
 * MsgNotifyTable. ITEMS and OTHERS_OPEN are stored as text through two converter instances, which
 * the insert adapter and every read path share.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.MsgNotifyAppItemConverter
import com.caldatro.lib_room.converter.StringConverter
import com.caldatro.lib_room.table.MsgNotifyTable
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal class MsgNotifyDao_Impl(
    __db: RoomDatabase,
) : MsgNotifyDao {
    /**
     * The database whose connections every public method borrows through performBlocking.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by both insert overloads, so the SQL text and bind order are
     * defined in one place.
     */
    private val __insertAdapterOfMsgNotifyTable: EntityInsertAdapter<MsgNotifyTable>

    /**
     * Turns the items property into the ITEMS text and back; the same instance serves writes and
     * reads, so a round trip depends on it alone.
     */
    private val __msgNotifyAppItemConverter: MsgNotifyAppItemConverter = MsgNotifyAppItemConverter()

    /**
     * Handles the OTHERS_OPEN column the same way for the othersOpen list.
     */
    private val __stringConverter: StringConverter = StringConverter()

    init {
        this.__db = __db
        this.__insertAdapterOfMsgNotifyTable =
            object : EntityInsertAdapter<MsgNotifyTable>() {
                // INSERT OR REPLACE replaces a stored row whose key clashes instead of failing.
                // The column order here fixes bind indexes 1 to 5 in bind below.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `MSG_NOTIFY_ENTITY` (`ADDRESS`,`LANGUAGE`,`ENABLE`,`ITEMS`,`OTHERS_OPEN`) VALUES (?,?,?,?,?)"

                // SQLite placeholders are 1-based, so index 1 is ADDRESS and index 5 is
                // OTHERS_OPEN, matching createQuery.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: MsgNotifyTable,
                ) {
                    statement.bindText(1, entity.address)
                    // A null language is stored as SQL NULL, not as text, so reads can tell it
                    // apart and return null.
                    val _tmpLanguage: String? = entity.language
                    if (_tmpLanguage == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpLanguage)
                    }
                    // Stored as an integer; reads turn it back with getLong().toInt().
                    statement.bindLong(3, entity.enable.toLong())
                    // Whatever the converter returns, including null, decides whether ITEMS holds
                    // text or NULL.
                    val _tmp: String? =
                        __msgNotifyAppItemConverter.convertToDatabaseValue(entity.items)
                    if (_tmp == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmp)
                    }
                    val _tmp_1: String? =
                        __stringConverter.convertToDatabaseValue(entity.othersOpen)
                    if (_tmp_1 == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmp_1)
                    }
                }
            }
    }

    /**
     * The write runs with read-only false inside a transaction.
     */
    public override fun insert(item: MsgNotifyTable) {
        performBlocking(__db, false, true) {
                _connection ->
            insertAction(this, item, _connection)
        }
    }

    /**
     * The whole list is written in one transaction, so an exception partway leaves none of the
     * rows written.
     */
    public override fun insert(item: List<MsgNotifyTable>) {
        performBlocking(__db, false, true) {
                _connection ->
            __insertAdapterOfMsgNotifyTable.insert(_connection, item)
        }
    }

    public override fun deleteAllData() {
        performBlocking(__db, false, true) {
                _connection ->
            deleteAllDataAction(_connection)
        }
    }

    public override fun deleteByMac(address: String) {
        performBlocking(__db, false, true) {
                _connection ->
            deleteByMacAction(address, _connection)
        }
    }

    /**
     * A read-only call with no transaction; it returns the first row for the address, or null.
     */
    public override fun getDataByMac(address: String): MsgNotifyTable? =
        performBlocking(__db, true, false) {
                _connection ->
            getDataByMacAction(address, this, _connection)
        }

    /**
     * Returns every row with this exact address; the list is empty when none match.
     */
    public override fun getDatasByMac(address: String): List<MsgNotifyTable> =
        performBlocking(__db, true, false) {
                _connection ->
            getDatasByMacAction(address, this, _connection)
        }

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite scans them.
     */
    public override fun loadAll(): List<MsgNotifyTable> =
        performBlocking(__db, true, false) {
                _connection ->
            loadAllAction(this, _connection)
        }

    /**
     * The actions live here without an instance, so those that need the converters or the insert
     * adapter take impl explicitly.
     */
    public companion object {
        /**
         * Returns an empty list because both converters are constructed inside this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * An exact text match on ADDRESS; an address with no rows deletes nothing and raises no
         * error.
         */
        private fun deleteByMacAction(address: String, _connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (?)"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, address)
                // A single step runs the DELETE; there are no result rows to read.
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        }

        private fun getDatasByMacAction(
            address: String,
            impl: MsgNotifyDao_Impl,
            _connection: SQLiteConnection,
        ): List<MsgNotifyTable> {
            val _sql: String = "SELECT * FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (?)"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, address)
                // Columns are looked up by name once before the loop, so the order that SELECT *
                // returns does not matter; a missing column throws here.
                val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt,
                        "ADDRESS")
                val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "LANGUAGE")
                val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt,
                        "ENABLE")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt,
                        "ITEMS")
                val _columnIndexOfOthersOpen: Int = getColumnIndexOrThrow(_stmt,
                        "OTHERS_OPEN")
                val _result: MutableList<MsgNotifyTable> = mutableListOf()
                // Each step moves to the next row and returns false once the rows run out, which
                // ends the loop.
                while (_stmt.step()) {
                    val _item: MsgNotifyTable
                    val _tmpAddress: String
                    _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                    val _tmpLanguage: String?
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    }
                    val _tmpEnable: Int
                    _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfItems)
                    }
                    // The converter gets null when ITEMS is NULL; what it makes of that is up to
                    // the converter.
                    val _tmpItems = impl.__msgNotifyAppItemConverter.convertToEntityProperty(_tmp)
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfOthersOpen)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfOthersOpen)
                    }
                    val _tmpOthersOpen: MutableList<String> = impl.__stringConverter.convertToEntityProperty(_tmp_1)
                    // Arguments are positional: address, language, enable, items, othersOpen, in
                    // the same order as the insert binds them.
                    _item =
                            MsgNotifyTable(_tmpAddress,_tmpLanguage,_tmpEnable,_tmpItems,_tmpOthersOpen)
                    _result.add(_item)
                }
                // Returning inside try still runs the finally block, so the statement is closed
                // before the list reaches the caller.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Deletes every row; an empty table is a no-op.
         */
        private fun deleteAllDataAction(_connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM MSG_NOTIFY_ENTITY"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Uses the same row mapping as getDatasByMacAction, with nothing to bind.
         */
        private fun loadAllAction(
            impl: MsgNotifyDao_Impl,
            _connection: SQLiteConnection,
        ): List<MsgNotifyTable> {
            val _sql: String = "SELECT * FROM MSG_NOTIFY_ENTITY"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt,
                        "ADDRESS")
                val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "LANGUAGE")
                val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt,
                        "ENABLE")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt,
                        "ITEMS")
                val _columnIndexOfOthersOpen: Int = getColumnIndexOrThrow(_stmt,
                        "OTHERS_OPEN")
                val _result: MutableList<MsgNotifyTable> = mutableListOf()
                while (_stmt.step()) {
                    val _item: MsgNotifyTable
                    val _tmpAddress: String
                    _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                    val _tmpLanguage: String?
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    }
                    val _tmpEnable: Int
                    _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfItems)
                    }
                    val _tmpItems = impl.__msgNotifyAppItemConverter.convertToEntityProperty(_tmp)
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfOthersOpen)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfOthersOpen)
                    }
                    val _tmpOthersOpen: MutableList<String> = impl.__stringConverter.convertToEntityProperty(_tmp_1)
                    _item =
                            MsgNotifyTable(_tmpAddress,_tmpLanguage,_tmpEnable,_tmpItems,_tmpOthersOpen)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Delegates to the shared adapter, which prepares the INSERT OR REPLACE and fills it
         * through bind.
         */
        private fun insertAction(
            impl: MsgNotifyDao_Impl,
            item: MsgNotifyTable,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfMsgNotifyTable.insert(_connection,
                    item)
        }

        /**
         * Steps only once, so if several rows share the address, only the first one returned is
         * mapped and the rest are ignored.
         */
        private fun getDataByMacAction(
            address: String,
            impl: MsgNotifyDao_Impl,
            _connection: SQLiteConnection,
        ): MsgNotifyTable? {
            val _sql: String = "SELECT * FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (?)"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, address)
                val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt,
                        "ADDRESS")
                val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "LANGUAGE")
                val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt,
                        "ENABLE")
                val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt,
                        "ITEMS")
                val _columnIndexOfOthersOpen: Int = getColumnIndexOrThrow(_stmt,
                        "OTHERS_OPEN")
                val _result: MsgNotifyTable?
                if (_stmt.step()) {
                    val _tmpAddress: String
                    _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                    val _tmpLanguage: String?
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    }
                    val _tmpEnable: Int
                    _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfItems)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfItems)
                    }
                    val _tmpItems = impl.__msgNotifyAppItemConverter.convertToEntityProperty(_tmp)
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfOthersOpen)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfOthersOpen)
                    }
                    val _tmpOthersOpen: MutableList<String> = impl.__stringConverter.convertToEntityProperty(_tmp_1)
                    _result =
                            MsgNotifyTable(_tmpAddress,_tmpLanguage,_tmpEnable,_tmpItems,_tmpOthersOpen)
                } else {
                    _result = null
                }
                // Null here means no row matched the address.
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
