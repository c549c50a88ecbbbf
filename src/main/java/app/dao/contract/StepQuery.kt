/*
 * Reads step totals from STEP for one device address within an inclusive time window, oldest
 * first, with SOURCE_TYPE fixed at 2. The three constructor values are bound to the matching
 * placeholders, and columns are located by name. Each row fills a new StepEntity through its
 * setters before being appended. The statement is closed in finally whether reading finishes or
 * throws.
 */
package app.dao.contract

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.StepEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST")
public class StepQuery(
  private val macAddress: String,
  private val startTime: Long,
  private val endTime: Long,
) : Function1<SQLiteConnection, List<StepEntity>> {
  override fun invoke(_connection: SQLiteConnection): List<StepEntity> {
    // Both bounds are inclusive, so startTime 1000 and endTime 2000 return rows at 1000 and at
    // 2000.
    val _sql: String =
        "SELECT * FROM STEP WHERE MAC_ADDRESS = (?) and SOURCE_TYPE = (?) and TIME_STAMP >= (?) and  TIME_STAMP <=(?)  ORDER BY TIME_STAMP ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, macAddress)
      _argIndex = 2
      // The source type is a fixed 2, not a constructor argument.
      _stmt.bindLong(_argIndex, 2)
      _argIndex = 3
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 4
      _stmt.bindLong(_argIndex, endTime)
      val _columnIndexOfTimeStamp: Int =
          getColumnIndexOrThrow(_stmt, "TIME_STAMP")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "CREATE_TIME")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "SOURCE_TYPE")
      val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "MAC_ADDRESS")
      val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "STEP")
      val _columnIndexOfCalorie: Int = getColumnIndexOrThrow(_stmt, "CALORIE")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      val _result: MutableList<StepEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: StepEntity
        _item = StepEntity()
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
        val _tmpStep: Int
        // STEP, CALORIE and DISTANCE are all narrowed from the stored 64-bit integer with toInt(),
        // which keeps the low 32 bits, so a stored 2147483648 comes back as -2147483648.
        _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
        _item.step = _tmpStep
        val _tmpCalorie: Int
        _tmpCalorie = _stmt.getLong(_columnIndexOfCalorie).toInt()
        _item.calorie = _tmpCalorie
        val _tmpDistance: Int
        _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
        _item.distance = _tmpDistance
        // Append order follows step order, which is ascending TIME_STAMP.
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
