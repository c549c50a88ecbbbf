/*
 * Stores and reads heart-rate records in the HR table through Room. A single insert adapter, built
 * in the constructor, writes whole lists with INSERT OR REPLACE inside a write transaction.
 * queryByRange selects one source type and one MAC address within an inclusive time window, oldest
 * first. deleteByMac and deleteBefore clear rows by device or by age. Every hand-prepared
 * statement runs on the connection performBlocking supplies and is closed in finally.
 */
package com.caldatro.original.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.dao.contract.HrDao
import entity.HeartRateRecord2

public class HrOriginalTableDao_Impl(
	database: RoomDatabase,
) : HrDao {
	public val database:
			 RoomDatabase
	
	public val insertAdapter:  EntityInsertAdapter<HeartRateRecord2>
	 init 
	{
		this.database = database
				this.insertAdapter = object :
				EntityInsertAdapter<HeartRateRecord2>()
			{
				protected override
				fun createQuery(): String =
                "INSERT OR REPLACE INTO `HR` (`TIME_STAMP`,`CREATE_TIME`,`SOURCE_TYPE`,`MAC_ADDRESS`,`HEART`) VALUES (?,?,?,?,?)"
				
				protected override
				fun bind(statement: SQLiteStatement, entity:
						 HeartRateRecord2): Unit
				{
				    statement.bindLong(1, entity.timeStamp)
				    statement.bindText(2, entity.createTime)
				    // SOURCE_TYPE and HEART are widened to Long for binding, and queryByRange
				    // narrows them back with toInt, so Int values round-trip unchanged.
				    statement.bindLong(3, entity.sourceType.toLong())
				    statement.bindText(4, entity.macAddress)
				    statement.bindLong(5, entity.heart.toLong())
				}
			}
	}
	
	public override
	/**
	 * Both bounds are inclusive: startTime 100 and endTime 200 return rows stamped 100, 150 and
	 * 200, in that order. If startTime is greater than endTime, no row matches and the list is
	 * empty.
	 */
	fun queryByRange(
		sourceType: Int,
		 startTime: Long,
		 endTime: Long,
		 macAddress: String,
	): List<HeartRateRecord2> =
	    performBlocking(database, true, false) { _connection ->
		val _sql: String = "SELECT * FROM HR WHERE SOURCE_TYPE = ? AND TIME_STAMP >= ? AND TIME_STAMP <= ? AND MAC_ADDRESS = ? ORDER BY TIME_STAMP ASC"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			// Positions follow the order of the ? marks in the SQL (source type, start, end, MAC),
			// not the column order of the table.
			var _argIndex: Int = 1
			_statement.bindLong(_argIndex, sourceType.toLong())
			_argIndex = 2
			_statement.bindLong(_argIndex, startTime)
			_argIndex = 3
			_statement.bindLong(_argIndex, endTime)
			_argIndex = 4
			_statement.bindText(_argIndex, macAddress)
			val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_statement, "TIME_STAMP")
			val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_statement, "CREATE_TIME")
			val _cursorIndexOfSourceType: Int = getColumnIndexOrThrow(_statement, "SOURCE_TYPE")
			val _cursorIndexOfMacAddress: Int = getColumnIndexOrThrow(_statement, "MAC_ADDRESS")
			val _cursorIndexOfHeart: Int = getColumnIndexOrThrow(_statement, "HEART")
			val _result:  MutableList<HeartRateRecord2> = mutableListOf()
			while (_statement.step()) {
				val _item: HeartRateRecord2
				_item = HeartRateRecord2(_statement.getLong(_cursorIndexOfTimeStamp),_statement.getText(_cursorIndexOfCreateTime),_statement.getLong(_cursorIndexOfSourceType).toInt(),_statement.getText(_cursorIndexOfMacAddress),_statement.getLong(_cursorIndexOfHeart).toInt())
				_result.add(_item)
			}
			_result
		} finally {
			_statement.close()
		}
	}
	
	public override
	fun insertAll(items:  ArrayList<HeartRateRecord2>):
			 Unit {
	    // All items go through the shared adapter in one transaction, so an exception partway
	    // rolls back the rows already written in this call. An empty list writes nothing.
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, items)
	    }
	}
	
	public override
	fun deleteByMac(macAddress: String):
			 Unit {
	    performBlocking(database, false, true) { _connection ->
		val _sql: String =
        	"DELETE FROM HR WHERE MAC_ADDRESS = ?"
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
	    // The cut-off is strict: deleteBefore(1000) removes a row stamped 999 but keeps one
	    // stamped 1000.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String = "DELETE FROM HR WHERE TIME_STAMP < ?"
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
