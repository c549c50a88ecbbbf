/*
 * Writes and reads SpO2 samples in the Spo2 table through Room. The insert adapter built in the
 * constructor binds five values, and insertAll uses it inside a write transaction. queryByRange
 * filters by MAC address and an inclusive time window, ignoring source type, and returns rows
 * oldest first. deleteByMac and deleteBefore remove rows by device or by age. Each statement is
 * prepared on the connection performBlocking lends and closed in finally.
 */
package com.caldatro.original.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.dao.contract.Spo2Dao2
import entity.Spo2Entity

public class Spo2OriginalTableDao_Impl(
	database: RoomDatabase,
) : Spo2Dao2 {
	public val database:
			 RoomDatabase
	
	public val insertAdapter:  EntityInsertAdapter<Spo2Entity>
	 init 
	{
		this.database = database
				this.insertAdapter = object :
				EntityInsertAdapter<Spo2Entity>()
			{
				protected override
				fun createQuery(): String =
                "INSERT OR REPLACE INTO `Spo2` (`TIME_STAMP`,`CREATE_TIME`,`SOURCE_TYPE`,`MAC_ADDRESS`,`SPO2_VALUE`) VALUES (?,?,?,?,?)"
				
				protected override
				fun bind(statement: SQLiteStatement, entity:
						 Spo2Entity): Unit
				{
				    statement.bindLong(1, entity.timeStamp)
				    statement.bindText(2, entity.createTime)
				    statement.bindLong(3, entity.sourceType.toLong())
				    statement.bindText(4, entity.macAddress)
				    // SPO2_VALUE is widened to Long here and narrowed with toInt in queryByRange,
				    // so Int values round-trip unchanged.
				    statement.bindLong(5, entity.spo2Value.toLong())
				}
			}
	}
	
	public override
	/**
	 * Returns an empty list when no row for that MAC falls in the window, or when startTime is
	 * above endTime.
	 */
	fun queryByRange(
		 startTime: Long,
		 endTime: Long,
		 macAddress: String,
	): List<Spo2Entity> =
	    performBlocking(database, true, false) { _connection ->
		val _sql: String = "SELECT * FROM Spo2 WHERE MAC_ADDRESS = ? AND TIME_STAMP >= ? AND TIME_STAMP <= ? ORDER BY TIME_STAMP ASC"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			// MAC_ADDRESS is the first ? mark in this SQL, so it binds at position 1, before the
			// two timestamps.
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
			val _cursorIndexOfSpo2Value: Int = getColumnIndexOrThrow(_statement, "SPO2_VALUE")
			val _result:  MutableList<Spo2Entity> = mutableListOf()
			while (_statement.step()) {
				val _item: Spo2Entity
				_item = Spo2Entity(_statement.getLong(_cursorIndexOfTimeStamp),_statement.getText(_cursorIndexOfCreateTime),_statement.getLong(_cursorIndexOfSourceType).toInt(),_statement.getText(_cursorIndexOfMacAddress),_statement.getLong(_cursorIndexOfSpo2Value).toInt())
				_result.add(_item)
			}
			_result
		} finally {
			_statement.close()
		}
	}
	
	public override
	fun insertAll(items:  ArrayList<Spo2Entity>):
			 Unit {
	    // All items are written in one transaction; an exception partway rolls back the rows
	    // already written in this call, and an empty list writes nothing.
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, items)
	    }
	}
	
	public override
	fun deleteByMac(macAddress: String):
			 Unit {
	    // SQLite table names are case-insensitive, so SPO2 and Spo2 name the same table.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String =
        	"DELETE FROM SPO2 WHERE MAC_ADDRESS = ?"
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
	    // Only rows older than timeStamp are deleted; a row stamped exactly at timeStamp survives.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String = "DELETE FROM Spo2 WHERE TIME_STAMP < ?"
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
