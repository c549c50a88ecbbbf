/*
 * Reads SpO2 readings from Spo2 for one device address within an inclusive time window, oldest
 * first. Unlike the queries that take a source type, this one binds the literal 2 to SOURCE_TYPE,
 * so callers can only select rows stored with that value. Each row becomes a new Spo2Entity filled
 * through its setters, and the statement is closed in finally.
 */
package app.dao.contract

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.Spo2Entity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST")
public class Spo2Query(
  private val macAddress: String,
  private val startTime: Long,
  private val endTime: Long,
) : Function1<SQLiteConnection, List<Spo2Entity>> {
  override fun invoke(_connection: SQLiteConnection): List<Spo2Entity> {
    val _sql: String =
        "SELECT * FROM Spo2 WHERE MAC_ADDRESS = (?) and SOURCE_TYPE = (?) and TIME_STAMP >= (?) and  TIME_STAMP <=(?)  ORDER BY TIME_STAMP ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, macAddress)
      _argIndex = 2
      // The second placeholder is fixed rather than passed in, so rows with any other SOURCE_TYPE
      // are never returned.
      _stmt.bindLong(_argIndex, 2)
      _argIndex = 3
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 4
      _stmt.bindLong(_argIndex, endTime)
      // Columns are found by name, so a missing SPO2_VALUE throws here before any row is read.
      val _columnIndexOfTimeStamp: Int =
          getColumnIndexOrThrow(_stmt, "TIME_STAMP")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "CREATE_TIME")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "SOURCE_TYPE")
      val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "MAC_ADDRESS")
      val _columnIndexOfSpo2Value: Int = getColumnIndexOrThrow(_stmt, "SPO2_VALUE")
      val _result: MutableList<Spo2Entity> = mutableListOf()
      while (_stmt.step()) {
        val _item: Spo2Entity
        _item = Spo2Entity()
        val _tmpTimeStamp: Long
        _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
        _item.timeStamp = _tmpTimeStamp
        val _tmpCreateTime: String
        _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime)
        _item.createTime = _tmpCreateTime
        val _tmpSourceType: Int
        _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
        _item.sourceType = _tmpSourceType
        val _tmpMacAddress: String
        _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress)
        _item.macAddress = _tmpMacAddress
        val _tmpSpo2Value: Int
        // toInt() truncates to the low 32 bits of the stored value.
        _tmpSpo2Value = _stmt.getLong(_columnIndexOfSpo2Value).toInt()
        _item.spo2Value = _tmpSpo2Value
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
