/*
 * Reads and writes GPS points for one session through a Room database. The constructor keeps the
 * database and builds one insert adapter, which insert reuses inside a write transaction.
 * queryBySessionId and deleteBySessionId each prepare their own statement on the connection that
 * performBlocking lends, and bind the session id. Each closes its statement in finally, so it is
 * released even when a step or a column lookup throws. Points come back oldest first by
 * TIME_STAMP.
 */
package com.caldatro.original.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.dao.contract.GpsDao
import entity.GpsEntity

public class GpsOriginalTableDao_Impl(
	database: RoomDatabase,
) : GpsDao {
	public val database:
			 RoomDatabase
	
	/**
	 * Built once and shared by every insert call. Because the statement uses INSERT OR REPLACE, a
	 * row that conflicts on a unique or primary key of GPS replaces the old row instead of
	 * failing.
	 */
	public val insertAdapter:  EntityInsertAdapter<GpsEntity>
	 init 
	{
		this.database = database
				this.insertAdapter = object :
				EntityInsertAdapter<GpsEntity>()
			{
				protected override
				fun createQuery(): String =
                "INSERT OR REPLACE INTO `GPS` (`TIME_STAMP`,`SESSION_ID`,`DURATION`,`LAT`,`LNG`,`ALTITUDE`,`ACCURACY`) VALUES (?,?,?,?,?,?,?)"
				
				protected override
				// Bind positions are 1-based and follow the column list of createQuery, from 1
				// TIME_STAMP to 7 ACCURACY; reordering either side writes values into the wrong
				// columns.
				fun bind(statement: SQLiteStatement, entity: GpsEntity):
						 Unit
				{
				    statement.bindLong(1, entity.timeStamp)
				    statement.bindLong(2, entity.sessionId)
				    statement.bindLong(3, entity.duration)
				    statement.bindDouble(4, entity.lat)
				    statement.bindDouble(5, entity.lng)
				    statement.bindDouble(6, entity.altitude)
				    statement.bindDouble(7, entity.accuracy)
				}
			}
	}
	
	public override
	/**
	 * The true, false flags make this read-only and outside a transaction. A session with no
	 * points gives an empty list.
	 */
	fun queryBySessionId(sessionId: Long): List<GpsEntity> =
	    performBlocking(database, true, false) { _connection ->
		val _sql: String =
        	"SELECT * FROM GPS WHERE SESSION_ID = ? ORDER BY TIME_STAMP ASC"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			val _argIndex: Int = 1
			_statement.bindLong(_argIndex, sessionId)
			// Columns are found by name because the query uses SELECT *; a missing column throws
			// here, before any row is read.
			val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_statement, "TIME_STAMP")
			val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_statement, "SESSION_ID")
			val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_statement, "DURATION")
			val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_statement, "LAT")
			val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_statement, "LNG")
			val _cursorIndexOfAltitude: Int = getColumnIndexOrThrow(_statement, "ALTITUDE")
			val _cursorIndexOfAccuracy: Int = getColumnIndexOrThrow(_statement, "ACCURACY")
			val _result:  MutableList<GpsEntity> = mutableListOf()
			while (_statement.step()) {
				val _item: GpsEntity
				_item = GpsEntity(_statement.getLong(_cursorIndexOfTimeStamp),_statement.getLong(_cursorIndexOfSessionId),_statement.getLong(_cursorIndexOfDuration),_statement.getDouble(_cursorIndexOfLat),_statement.getDouble(_cursorIndexOfLng),_statement.getDouble(_cursorIndexOfAltitude),_statement.getDouble(_cursorIndexOfAccuracy))
				_result.add(_item)
			}
			_result
		} finally {
			_statement.close()
		}
	}
	
	public override
	fun deleteBySessionId(sessionId: Long):
			 Unit {
	    // Runs in a write transaction. One step executes the whole DELETE, and a session with no
	    // rows simply deletes nothing.
	    performBlocking(database, false, true) { _connection ->
		val _sql: String = "DELETE FROM GPS WHERE SESSION_ID = ?"
		val _statement: SQLiteStatement = _connection.prepare(_sql)
		try {
			val _argIndex: Int = 1
			_statement.bindLong(_argIndex, sessionId)
			_statement.step()
		} finally {
			_statement.close()
		}
	    }
	}
	
	public override
	fun insert(entity: GpsEntity):
			 Unit {
	    performBlocking(database, false, true) { _connection ->
		insertAdapter.insert(_connection, entity)
	    }
	}
}
