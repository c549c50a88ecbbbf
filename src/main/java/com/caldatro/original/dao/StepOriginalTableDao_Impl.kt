/*
 * Saves and reads step totals in the STEP table through Room. A single insert adapter, built in
 * the constructor, writes lists with INSERT OR REPLACE inside a write transaction. queryByRange
 * reads the rows for one MAC address in an inclusive time window, oldest first, regardless of
 * source type. deleteByMac and deleteBefore remove rows by device or by age. Each hand-prepared
 * statement is bound by position on the connection performBlocking lends and closed in finally.
 */
package com.caldatro.original.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.dao.contract.StepDao
import entity.StepEntity

public class StepOriginalTableDao_Impl(
	database: RoomDatabase,
) : StepDao {
	public val database:
			 RoomDatabase
	
	public val insertAdapter:  EntityInsertAdapter<StepEntity>
	 init 
	{
		this.database = database
				this.insertAdapter = object :
				EntityInsertAdapter<StepEntity>()
			{
				protected override
				fun createQuery(): String =
                "INSERT OR REPLACE INTO `STEP` (`TIME_STAMP`,`CREATE_TIME`,`SOURCE_TYPE`,`MAC_ADDRESS`,`STEP`,`CALORIE`,`DISTANCE`) VALUES (?,?,?,?,?,?,?)"
				
				protected override
				fun bind(statement: SQLiteStatement, entity:
						 StepEntity): Unit
				{
				    statement.bindLong(1, entity.timeStamp)
				    statement.bindText(2, entity.createTime)
				    statement.bindLong(3, entity.sourceType.toLong())
				    statement.bindText(4, entity.macAddress)
				    // STEP, CALORIE and DISTANCE are all bound as Long and read back with toInt,
				    // so each is stored and returned as a whole number.
				    statement.bindLong(5, entity.step.toLong())
				    statement.bindLong(6, entity.calorie.toLong())
				    statement.bindLong(7, entity.distance.toLong())
				}
			}
	}
	
	public override
	/**
	 * Example: with rows at 10, 20 and 30, startTime 20 and endTime 30 give the rows at 20 and 30,
	 * in that order. If nothing matches, the list is empty.
	 */
	fun queryByRange(
		 startTime: Long,
		 endTime: Long,
		 macAddress: String,
	): List<StepEntity> =
	    performBlocking(database, true, false) { _connection ->
		val _sql: String = "SELECT * FROM STEP WHERE MAC_ADDRESS = ? AND TIME_STAMP >= ? AND TIME_STAMP <= ? ORDER BY TIME_STAMP ASC"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			var _argIndex: Int = 1
			_statement.bindText(_argIndex, macAddress)
			_argIndex = 2
			_statement.bindLong(_argIndex, startTime)
			_argIndex = 3
			_statement.bindLong(_argIndex, endTime)
			// Lookups by name happen once, before the loop; a missing column throws before any row
			// is read.
			val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_statement, "TIME_STAMP")
			val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_statement, "CREATE_TIME")
			val _cursorIndexOfSourceType: Int = getColumnIndexOrThrow(_statement, "SOURCE_TYPE")
			val _cursorIndexOfMacAddress: Int = getColumnIndexOrThrow(_statement, "MAC_ADDRESS")
			val _cursorIndexOfStep: Int = getColumnIndexOrThrow(_statement, "STEP")
			val _cursorIndexOfCalorie: Int = getColumnIndexOrThrow(_statement, "CALORIE")
			val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_statement, "DISTANCE")
			val _result:  MutableList<StepEntity> = mutableListOf()
			while (_statement.step()) {
				val _item: StepEntity
				_item = StepEntity(_statement.getLong(_cursorIndexOfTimeStamp),_statement.getText(_cursorIndexOfCreateTime),_statement.getLong(_cursorIndexOfSourceType).toInt(),_statement.getText(_cursorIndexOfMacAddress),_statement.getLong(_cursorIndexOfStep).toInt(),_statement.getLong(_cursorIndexOfCalorie).toInt(),_statement.getLong(_cursorIndexOfDistance).toInt())
				_result.add(_item)
			}
			_result
		} finally {
			_statement.close()
		}
	}
	
	public override
	fun insertAll(item:  ArrayList<StepEntity>):
			 Unit {
	    // The whole list is written in one transaction, so a failure partway rolls back the rows
	    // already written in this call.
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, item)
	    }
	}
	
	public override
	fun deleteByMac(macAddress: String):
			 Unit {
	    performBlocking(database, false, true) { _connection ->
		val _sql: String =
        	"DELETE FROM STEP WHERE MAC_ADDRESS = ?"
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
	fun deleteBefore(timestamp: Long):
			 Unit {
	    // Continuing the example, deleteBefore(30) removes the rows at 10 and 20 and keeps the one
	    // at 30.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String = "DELETE FROM STEP WHERE TIME_STAMP < ?"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			val _argIndex: Int = 1
			_statement.bindLong(_argIndex, timestamp)
			_statement.step()
		} finally {
			_statement.close()
		}
	    }
	}
}
