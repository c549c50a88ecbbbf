/*
 * Loads every GPS row of one session as GpsEntity objects in ascending TIME_STAMP order. The
 * session id is bound to the single placeholder, and column positions are resolved by name once
 * before iterating. Each stepped row is then turned into one entity through its constructor. The
 * statement is closed in finally, so a missing column or a read failure still releases it, and an
 * unknown session yields an empty list.
 */
package app.dao.contract

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.GpsEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST")
public class GpsSessionQuery(
  private val sessionId: Long,
) : Function1<SQLiteConnection, List<GpsEntity>> {
  override fun invoke(_connection: SQLiteConnection): List<GpsEntity> {
    val _sql: String = "SELECT * FROM GPS WHERE SESSION_ID = (?)   ORDER BY TIME_STAMP ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, sessionId)
      // Looking up indexes by name keeps the reads correct whatever column order SELECT * returns,
      // and a missing column throws before any row is read.
      val _columnIndexOfTimeStamp: Int =
          getColumnIndexOrThrow(_stmt, "TIME_STAMP")
      val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "SESSION_ID")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "LAT")
      val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "LNG")
      val _columnIndexOfAltitude: Int = getColumnIndexOrThrow(_stmt, "ALTITUDE")
      val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "ACCURACY")
      val _result: MutableList<GpsEntity> = mutableListOf()
      // step() returns false once rows run out, which ends the loop.
      while (_stmt.step()) {
        val _tmpTimeStamp: Long
        _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
        val _tmpSessionId: Long
        _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
        val _tmpDuration: Long
        // DURATION is read as a Long and kept at its full 64-bit range.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        val _tmpLat: Double
        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
        val _tmpLng: Double
        _tmpLng = _stmt.getDouble(_columnIndexOfLng)
        val _tmpAltitude: Double
        // ALTITUDE and ACCURACY are read as doubles and kept at full double precision.
        _tmpAltitude = _stmt.getDouble(_columnIndexOfAltitude)
        val _tmpAccuracy: Double
        _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy)
        // Constructor arguments are positional, so their order must match the parameter order of
        // GpsEntity.
        _result.add(GpsEntity(_tmpTimeStamp,_tmpSessionId,_tmpDuration.toLong(),_tmpLat,_tmpLng,_tmpAltitude.toDouble(),_tmpAccuracy.toDouble()))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
