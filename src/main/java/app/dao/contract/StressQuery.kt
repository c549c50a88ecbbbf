/*
 * Reads stress readings from STRESS for one device address within an inclusive time window, oldest
 * first, with SOURCE_TYPE fixed at 2. Parameters are bound in placeholder order and columns are
 * found by name. Every stepped row becomes a new StressEntity filled through its setters. The
 * statement is closed in finally, so it is released on both normal return and exception.
 */
package app.dao.contract

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.StressEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST")
public class StressQuery(
  private val macAddress: String,
  private val startTime: Long,
  private val endTime: Long,
) : Function1<SQLiteConnection, List<StressEntity>> {
  override fun invoke(_connection: SQLiteConnection): List<StressEntity> {
    val _sql: String =
        "SELECT * FROM STRESS WHERE MAC_ADDRESS = (?) and SOURCE_TYPE = (?) and TIME_STAMP >= (?) and  TIME_STAMP <=(?)  ORDER BY TIME_STAMP ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, macAddress)
      _argIndex = 2
      // Only rows whose SOURCE_TYPE equals 2 match, and the value cannot be set through the
      // constructor.
      _stmt.bindLong(_argIndex, 2)
      _argIndex = 3
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 4
      _stmt.bindLong(_argIndex, endTime)
      // A missing STRESS_VALUE or other expected column throws here, before any row is read.
      val _columnIndexOfTimeStamp: Int =
          getColumnIndexOrThrow(_stmt, "TIME_STAMP")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "CREATE_TIME")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "SOURCE_TYPE")
      val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "MAC_ADDRESS")
      val _columnIndexOfStressValue: Int = getColumnIndexOrThrow(_stmt, "STRESS_VALUE")
      val _result: MutableList<StressEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: StressEntity
        _item = StressEntity()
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
        val _tmpStressValue: Int
        // toInt() keeps the low 32 bits of the stored integer.
        _tmpStressValue = _stmt.getLong(_columnIndexOfStressValue).toInt()
        _item.stressValue = _tmpStressValue
        _result.add(_item)
      }
      // No matching rows gives an empty list.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
