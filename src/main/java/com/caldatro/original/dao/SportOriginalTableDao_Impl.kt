/*
 * Stores workout records in the SPORT table through Room, including a nested list of SportItem
 * values kept as JSON text. When the constructor's insert adapter binds a row, it serialises that
 * list with Gson. queryByRange parses it back with a TypeToken, so the element type survives.
 * Writes run inside a write transaction and reads run read-only, both via performBlocking, and
 * every hand-prepared statement is closed in finally. Rows are filtered by MAC address and an
 * inclusive time window, not by source type, and are ordered by TIME_STAMP.
 */
package com.caldatro.original.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dao.contract.SportDao2
import entity.SportEntity
import entity.SportItem

public class SportOriginalTableDao_Impl(
	database: RoomDatabase,
) : SportDao2 {
	public val database:
			 RoomDatabase
	
	public val insertAdapter:  EntityInsertAdapter<SportEntity>
	 init 
	{
		this.database = database
				this.insertAdapter = object :
				EntityInsertAdapter<SportEntity>()
			{
				protected override
				fun createQuery(): String =
                "INSERT OR REPLACE INTO `SPORT` (`TIME_STAMP`,`CREATE_TIME`,`SOURCE_TYPE`,`MAC_ADDRESS`,`SPORT_TYPE`,`SPORT_DURATION`,`SPORT_DISTANCE`,`SPORT_CALORIES`,`SPORT_STEPS`,`SPORT_SPORT_ID`,`SPORT_ITEM`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
				
				protected override
				fun bind(statement: SQLiteStatement, entity:
						 SportEntity): Unit
				{
				    statement.bindLong(1, entity.timeStamp)
				    statement.bindText(2, entity.createTime)
				    statement.bindLong(3, entity.sourceType.toLong())
				    statement.bindText(4, entity.macAddress)
				    // SPORT_TYPE and SPORT_STEPS are widened to Long here and narrowed with toInt
				    // on read. SPORT_DISTANCE and SPORT_CALORIES are bound as doubles and read
				    // with getDouble.
				    statement.bindLong(5, entity.sportType.toLong())
				    statement.bindLong(6, entity.sportDuration)
				    statement.bindDouble(7, entity.sportDistance)
				    statement.bindDouble(8, entity.sportCalories)
				    statement.bindLong(9, entity.sportSteps.toLong())
				    statement.bindText(10, entity.sportId)
					        // Sport items are stored as a JSON array
					        val _tmp: List<SportItem>? = entity.sportItem
					        // A null list stays null and binds SQL NULL. An empty list serialises
					        // to [] and so reads back as an empty list, not null.
					        val _tmp_1: String? = _tmp?.let{
					                                                // A new Gson instance is created for each row bound.
					                                                Gson().toJson(it)
					                                            }
					        if (_tmp_1 == null)
						{
						    statement.bindNull(11)
						}
						else
						{
						    statement.bindText(11, _tmp_1)
						}
				}
			}
	}
	
	public override
	fun queryByRange(
		 startTime: Long,
		 endTime: Long,
		 macAddress: String,
	): List<SportEntity> =
	    performBlocking(database, true, false) { _connection ->
		val _sql: String = "SELECT * FROM SPORT WHERE MAC_ADDRESS = ? AND TIME_STAMP >= ? AND TIME_STAMP <= ? ORDER BY TIME_STAMP ASC"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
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
			val _cursorIndexOfSportType: Int = getColumnIndexOrThrow(_statement, "SPORT_TYPE")
			val _cursorIndexOfSportDuration: Int =
			    getColumnIndexOrThrow(_statement, "SPORT_DURATION")
			val _cursorIndexOfSportDistance: Int =
			    getColumnIndexOrThrow(_statement, "SPORT_DISTANCE")
			val _cursorIndexOfSportCalories: Int =
			    getColumnIndexOrThrow(_statement, "SPORT_CALORIES")
			val _cursorIndexOfSportSteps: Int = getColumnIndexOrThrow(_statement, "SPORT_STEPS")
			// The entity field sportId is stored in the column SPORT_SPORT_ID; this name must
			// match the one in the insert statement.
			val _cursorIndexOfSportId: Int = getColumnIndexOrThrow(_statement, "SPORT_SPORT_ID")
			val _cursorIndexOfSportItem: Int = getColumnIndexOrThrow(_statement, "SPORT_ITEM")
			val _result:  MutableList<SportEntity> = mutableListOf()
			while (_statement.step()) {
				val _item: SportEntity
				// The isNull check comes first so that a NULL SPORT_ITEM becomes a null list
				// instead of going to Gson. The anonymous TypeToken subclass passes the full type
				// List<SportItem>, so Gson builds SportItem elements rather than generic maps.
				// Text that is not valid JSON makes fromJson throw, which ends the query; finally
				// still closes the statement.
				_item = SportEntity(_statement.getLong(_cursorIndexOfTimeStamp),_statement.getText(_cursorIndexOfCreateTime),_statement.getLong(_cursorIndexOfSourceType).toInt(),_statement.getText(_cursorIndexOfMacAddress),_statement.getLong(_cursorIndexOfSportType).toInt(),_statement.getLong(_cursorIndexOfSportDuration),_statement.getDouble(_cursorIndexOfSportDistance),_statement.getDouble(_cursorIndexOfSportCalories),_statement.getLong(_cursorIndexOfSportSteps).toInt(),_statement.getText(_cursorIndexOfSportId),if (_statement.isNull(_cursorIndexOfSportItem))
						        null
						    else
						        Gson().fromJson<List<SportItem>>(_statement.getText(_cursorIndexOfSportItem), object : TypeToken<List<SportItem>>() {}.type))
				_result.add(_item)
			}
			_result
		} finally {
			_statement.close()
		}
	}
	
	public override
	fun insertAll(items:  ArrayList<SportEntity>):
			 Unit {
	    // One transaction per call: an exception while binding or inserting any item, including a
	    // JSON failure, rolls back the rows written so far.
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, items)
	    }
	}
	
	public override
	fun deleteByMac(macAddress: String):
			 Unit {
	    performBlocking(database, false, true) { _connection ->
		val _sql: String =
        	"DELETE FROM SPORT WHERE MAC_ADDRESS = ?"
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
	    // The cut-off is strict: rows stamped exactly at timeStamp are kept.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String = "DELETE FROM SPORT WHERE TIME_STAMP < ?"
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
