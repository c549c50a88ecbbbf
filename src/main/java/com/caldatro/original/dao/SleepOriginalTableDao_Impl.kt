/*
 * Persists sleep records in the SLEEP table through Room and reads them back by source type,
 * device and time window. The constructor builds one insert adapter, shared by insert and
 * insertAll. Both write with INSERT OR REPLACE inside a write transaction. queryByRange,
 * deleteByMac and deleteBefore each prepare a statement on the connection performBlocking lends,
 * bind their arguments by position and close the statement in finally. Query results are ordered
 * by TIME_STAMP ascending.
 */
package com.caldatro.original.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.dao.contract.SleepDao
import entity.SleepRecord

public class SleepOriginalTableDao_Impl(
	database: RoomDatabase,
) : SleepDao {
	public val database:
			 RoomDatabase
	
	public val insertAdapter:  EntityInsertAdapter<SleepRecord>
	 init 
	{
		this.database = database
				this.insertAdapter = object :
				EntityInsertAdapter<SleepRecord>()
			{
				protected override
				fun createQuery(): String =
                "INSERT OR REPLACE INTO `SLEEP` (`TIME_STAMP`,`CREATE_TIME`,`SOURCE_TYPE`,`MAC_ADDRESS`,`SMA_MODE`,`SMA_SOFT`,`SMA_STRONG`,`SMA_TIME`,`DAY_TIME`,`STATUS`,`END_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
				
				protected override
				fun bind(statement: SQLiteStatement, entity:
						 SleepRecord): Unit
				{
				    // Eleven positions match the column list of createQuery one for one. The SMA_*
				    // fields, DAY_TIME, STATUS and END_TIME are bound with bindLong and read back
				    // with getLong, so they round-trip without narrowing.
				    statement.bindLong(1, entity.timeStamp)
				    statement.bindText(2, entity.createTime)
				    statement.bindLong(3, entity.sourceType.toLong())
				    statement.bindText(4, entity.macAddress)
				    statement.bindLong(5, entity.smaMode)
				    statement.bindLong(6, entity.smaSoft)
				    statement.bindLong(7, entity.smaStrong)
				    statement.bindLong(8, entity.smaTime)
				    statement.bindLong(9, entity.dayTime)
				    statement.bindLong(10, entity.status)
				    statement.bindLong(11, entity.endTime)
				}
			}
	}
	
	public override
	/**
	 * Filters on all four arguments at once, so a record with another source type or MAC address
	 * is not returned even when its time fits. The window includes both ends: startTime equal to
	 * endTime returns only rows stamped exactly at that instant.
	 */
	fun queryByRange(
		sourceType: Int,
		 startTime: Long,
		 endTime: Long,
		 macAddress: String,
	): List<SleepRecord> =
	    performBlocking(database, true, false) { _connection ->
		val _sql: String = "SELECT * FROM SLEEP WHERE SOURCE_TYPE = ? AND TIME_STAMP >= ? AND TIME_STAMP <= ? AND MAC_ADDRESS = ? ORDER BY TIME_STAMP ASC"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			// The bind order (source type, start, end, MAC) follows the ? marks in the SQL.
			// Passing the times swapped gives an empty window rather than an error.
			var _argIndex: Int = 1
			_statement.bindLong(_argIndex, sourceType.toLong())
			_argIndex = 2
			_statement.bindLong(_argIndex, startTime)
			_argIndex = 3
			_statement.bindLong(_argIndex, endTime)
			_argIndex = 4
			_statement.bindText(_argIndex, macAddress)
			// Indices are resolved by name once per query, before stepping; a renamed column makes
			// getColumnIndexOrThrow fail here.
			val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_statement, "TIME_STAMP")
			val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_statement, "CREATE_TIME")
			val _cursorIndexOfSourceType: Int = getColumnIndexOrThrow(_statement, "SOURCE_TYPE")
			val _cursorIndexOfMacAddress: Int = getColumnIndexOrThrow(_statement, "MAC_ADDRESS")
			val _cursorIndexOfSmaMode: Int = getColumnIndexOrThrow(_statement, "SMA_MODE")
			val _cursorIndexOfSmaSoft: Int = getColumnIndexOrThrow(_statement, "SMA_SOFT")
			val _cursorIndexOfSmaStrong: Int = getColumnIndexOrThrow(_statement, "SMA_STRONG")
			val _cursorIndexOfSmaTime: Int = getColumnIndexOrThrow(_statement, "SMA_TIME")
			val _cursorIndexOfDayTime: Int = getColumnIndexOrThrow(_statement, "DAY_TIME")
			val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_statement, "STATUS")
			val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_statement, "END_TIME")
			val _result:  MutableList<SleepRecord> = mutableListOf()
			while (_statement.step()) {
				val _item: SleepRecord
				// Constructor arguments follow the same column order that the insert adapter
				// binds. Only SOURCE_TYPE is narrowed with toInt.
				_item = SleepRecord(_statement.getLong(_cursorIndexOfTimeStamp),_statement.getText(_cursorIndexOfCreateTime),_statement.getLong(_cursorIndexOfSourceType).toInt(),_statement.getText(_cursorIndexOfMacAddress),_statement.getLong(_cursorIndexOfSmaMode),_statement.getLong(_cursorIndexOfSmaSoft),_statement.getLong(_cursorIndexOfSmaStrong),_statement.getLong(_cursorIndexOfSmaTime),_statement.getLong(_cursorIndexOfDayTime),_statement.getLong(_cursorIndexOfStatus),_statement.getLong(_cursorIndexOfEndTime))
				_result.add(_item)
			}
			_result
		} finally {
			_statement.close()
		}
	}
	
	public override
	fun insertAll(items:  ArrayList<SleepRecord>):
			 Unit {
	    // One transaction covers the whole list; a failure partway rolls back the rows already
	    // written in this call.
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, items)
	    }
	}
	
	public override
	fun deleteByMac(macAddress: String):
			 Unit {
	    performBlocking(database, false, true) { _connection ->
		val _sql: String =
        	"DELETE FROM SLEEP WHERE MAC_ADDRESS = ?"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			val _argIndex: Int = 1
			_statement.bindText(_argIndex, macAddress)
			_statement.step()
		} finally {
			_statement.close()
		}
	    }
	}
	
	public override
	fun deleteBefore(timeStamp: Long):
			 Unit {
	    // The comparison is strict less-than, so rows stamped exactly at timeStamp are kept.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String = "DELETE FROM SLEEP WHERE TIME_STAMP < ?"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			val _argIndex: Int = 1
			_statement.bindLong(_argIndex, timeStamp)
			_statement.step()
		} finally {
			_statement.close()
		}
	    }
	}
	
	public override
	/**
	 * Uses the same adapter as insertAll for a single record; a row that conflicts on a key is
	 * replaced.
	 */
	fun insert(entity: SleepRecord):
			 Unit {
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, entity)
	    }
	}
}
