/*
 * Persists stress readings in the STRESS table through Room. The constructor's insert adapter
 * binds five columns, and insertAll writes a list with INSERT OR REPLACE inside one write
 * transaction. queryByRange returns readings for one MAC address inside an inclusive time window,
 * ordered by TIME_STAMP, with no source-type filter. deleteByMac and deleteBefore clear rows by
 * device or by age. Statements are prepared on the connection performBlocking lends and closed in
 * finally, even when a step throws.
 */
package com.caldatro.original.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.dao.contract.StressDao2
import entity.StressEntity

public class StressOriginalTableDao_Impl(
	database: RoomDatabase,
) : StressDao2 {
	public val database:
			 RoomDatabase
	
	public val insertAdapter:  EntityInsertAdapter<StressEntity>
	 init 
	{
		this.database = database
				this.insertAdapter = object :
				EntityInsertAdapter<StressEntity>()
			{
				protected override
				fun createQuery(): String =
                "INSERT OR REPLACE INTO `STRESS` (`TIME_STAMP`,`CREATE_TIME`,`SOURCE_TYPE`,`MAC_ADDRESS`,`STRESS_VALUE`) VALUES (?,?,?,?,?)"
				
				protected override
				fun bind(statement: SQLiteStatement, entity:
						 StressEntity): Unit
				{
				    statement.bindLong(1, entity.timeStamp)
				    statement.bindText(2, entity.createTime)
				    statement.bindLong(3, entity.sourceType.toLong())
				    statement.bindText(4, entity.macAddress)
				    // STRESS_VALUE is widened to Long here and narrowed with toInt in
				    // queryByRange, so Int values round-trip unchanged.
				    statement.bindLong(5, entity.stressValue.toLong())
				}
			}
	}
	
	public override
	/**
	 * Runs read-only and outside a transaction. It returns an empty list when nothing matches,
	 * including when startTime is above endTime.
	 */
	fun queryByRange(
		 startTime: Long,
		 endTime: Long,
		 macAddress: String,
	): List<StressEntity> =
	    performBlocking(database, true, false) { _connection ->
		val _sql: String = "SELECT * FROM STRESS WHERE MAC_ADDRESS = ? AND TIME_STAMP >= ? AND TIME_STAMP <= ? ORDER BY TIME_STAMP ASC"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			// Positions follow the ? marks in the SQL: MAC first, then the inclusive start and end
			// times.
			var _argIndex: Int = 1
			_statement.bindText(_argIndex, macAddress)
			_argIndex = 2
			_statement.bindLong(_argIndex, startTime)
			_argIndex = 3
			_statement.bindLong(_argIndex, endTime)
			val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_statement, "TIME_STAMP")
			val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_statement, "CREATE_TIME")
			val _cursorIndexOfSourceType: Int = getColumnIndexOrThrow(_statement, "SOURCE_TYPE")
			val _cursorIndexOfMacAddress: Int = getColumnIndexOrThrow(_statement, "MAC_ADDRESS")
			val _cursorIndexOfStressValue: Int = getColumnIndexOrThrow(_statement, "STRESS_VALUE")
			val _result:  MutableList<StressEntity> = mutableListOf()
			while (_statement.step()) {
				val _item: StressEntity
				// Column values are passed to the constructor in table order; SOURCE_TYPE and
				// STRESS_VALUE are narrowed back to Int.
				_item = StressEntity(_statement.getLong(_cursorIndexOfTimeStamp),_statement.getText(_cursorIndexOfCreateTime),_statement.getLong(_cursorIndexOfSourceType).toInt(),_statement.getText(_cursorIndexOfMacAddress),_statement.getLong(_cursorIndexOfStressValue).toInt())
				_result.add(_item)
			}
			_result
		} finally {
			_statement.close()
		}
	}
	
	public override
	fun insertAll(items:  ArrayList<StressEntity>):
			 Unit {
	    // One transaction covers the whole list; an exception partway rolls back the rows already
	    // written in this call.
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, items)
	    }
	}
	
	public override
	fun deleteByMac(macAddress: String):
			 Unit {
	    // Matches only rows whose MAC_ADDRESS equals the argument.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String =
        	"DELETE FROM STRESS WHERE MAC_ADDRESS = ?"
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
	    // The comparison is strict: deleteBefore(500) removes a row stamped 499 and keeps one
	    // stamped 500.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String = "DELETE FROM STRESS WHERE TIME_STAMP < ?"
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
}
