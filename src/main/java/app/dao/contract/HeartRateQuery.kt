/*
 * Reads heart-rate rows from HR for one device address and source type within a time window,
 * oldest first. The four placeholders are bound in SQL order. Each row is then copied field by
 * field into a freshly built HeartRateRecord2 through its setters. The statement is closed in
 * finally whether the read completes or throws.
 */
package app.dao.contract

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.HeartRateRecord2

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST")
public class HeartRateQuery(
  private val sourceType: Int,
  private val startTime: Long,
  private val endTime: Long,
  private val macAddress: String,
) : Function1<SQLiteConnection, List<HeartRateRecord2>> {
  override fun invoke(_connection: SQLiteConnection): List<HeartRateRecord2> {
    // Both bounds are inclusive, so with startTime 1000 and endTime 2000 the rows stamped 1000 and
    // 2000 are both returned.
    val _sql: String =
        "SELECT * FROM HR WHERE MAC_ADDRESS = (?) and SOURCE_TYPE = (?) and TIME_STAMP >= (?) and  TIME_STAMP <=(?)  ORDER BY TIME_STAMP ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Binding indexes are 1-based and follow placeholder order, so MAC_ADDRESS takes 1 and the
      // upper bound takes 4.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, macAddress)
      _argIndex = 2
      _stmt.bindLong(_argIndex, sourceType.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 4
      _stmt.bindLong(_argIndex, endTime)
      val _columnIndexOfTimeStamp: Int =
          getColumnIndexOrThrow(_stmt, "TIME_STAMP")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "CREATE_TIME")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "SOURCE_TYPE")
      val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "MAC_ADDRESS")
      val _columnIndexOfHeart: Int = getColumnIndexOrThrow(_stmt, "HEART")
      val _result: MutableList<HeartRateRecord2> = mutableListOf()
      while (_stmt.step()) {
        val _item: HeartRateRecord2
        _item = HeartRateRecord2()
        val _tmpTimeStamp: Long
        _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
        _item.timeStamp = _tmpTimeStamp
        val _tmpCreateTime: String
        _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime)
        _item.createTime = _tmpCreateTime
        val _tmpSourceType: Int
        // SOURCE_TYPE and HEART are stored as integers but narrowed with toInt(), which keeps the
        // low 32 bits, so a stored 4294967297 becomes 1.
        _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
        _item.sourceType = _tmpSourceType
        val _tmpMacAddress: String
        _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress)
        _item.macAddress = _tmpMacAddress
        val _tmpHeart: Int
        _tmpHeart = _stmt.getLong(_columnIndexOfHeart).toInt()
        _item.heart = _tmpHeart
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
