/*
 * Reads sleep rows from SLEEP for one device address and source type over a half-open time window,
 * oldest first. Parameters are bound to the four placeholders in SQL order, and column positions
 * are looked up by name once. Each stepped row then fills a new SleepRecord through its setters.
 * The statement is closed in finally, so a lookup or read failure still releases it, and an empty
 * window gives an empty list.
 */
package app.dao.contract

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entity.SleepRecord

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST")
public class SleepQuery(
  private val sourceType: Int,
  private val startTime: Long,
  private val endTime: Long,
  private val macAddress: String,
) : Function1<SQLiteConnection, List<SleepRecord>> {
  override fun invoke(_connection: SQLiteConnection): List<SleepRecord> {
    // The upper bound is exclusive, unlike the inclusive range in HeartRateQuery. With startTime
    // 1000 and endTime 2000, a row at 2000 is left out, so adjacent windows such as 1000 to 2000
    // and 2000 to 3000 never return the same row twice.
    val _sql: String =
        "SELECT * FROM SLEEP WHERE MAC_ADDRESS = (?) and SOURCE_TYPE = (?) and TIME_STAMP >= (?) and  TIME_STAMP <(?)  ORDER BY TIME_STAMP ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, macAddress)
      _argIndex = 2
      _stmt.bindLong(_argIndex, sourceType.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 4
      _stmt.bindLong(_argIndex, endTime)
      // All eleven column indexes are resolved by name before the loop, so a schema without, say,
      // END_TIME fails here rather than partway through iteration.
      val _columnIndexOfTimeStamp: Int =
          getColumnIndexOrThrow(_stmt, "TIME_STAMP")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "CREATE_TIME")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "SOURCE_TYPE")
      val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "MAC_ADDRESS")
      val _columnIndexOfSmaMode: Int = getColumnIndexOrThrow(_stmt, "SMA_MODE")
      val _columnIndexOfSmaSoft: Int = getColumnIndexOrThrow(_stmt, "SMA_SOFT")
      val _columnIndexOfSmaStrong: Int = getColumnIndexOrThrow(_stmt, "SMA_STRONG")
      val _columnIndexOfSmaTime: Int = getColumnIndexOrThrow(_stmt, "SMA_TIME")
      val _columnIndexOfDayTime: Int = getColumnIndexOrThrow(_stmt, "DAY_TIME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _result: MutableList<SleepRecord> = mutableListOf()
      while (_stmt.step()) {
        val _item: SleepRecord
        _item = SleepRecord()
        val _tmpTimeStamp: Long
        _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
        _item.timeStamp = _tmpTimeStamp
        val _tmpCreateTime: String
        _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime)
        _item.createTime = _tmpCreateTime
        val _tmpSourceType: Int
        // toInt() keeps only the low 32 bits of the stored SOURCE_TYPE.
        _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
        _item.sourceType = _tmpSourceType
        val _tmpMacAddress: String
        _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress)
        _item.macAddress = _tmpMacAddress
        val _tmpSmaMode: Long
        // SMA_MODE, SMA_SOFT, SMA_STRONG, SMA_TIME and STATUS are read as Long and kept at their
        // full 64-bit range.
        _tmpSmaMode = _stmt.getLong(_columnIndexOfSmaMode)
        _item.smaMode = _tmpSmaMode
        val _tmpSmaSoft: Long
        _tmpSmaSoft = _stmt.getLong(_columnIndexOfSmaSoft)
        _item.smaSoft = _tmpSmaSoft
        val _tmpSmaStrong: Long
        _tmpSmaStrong = _stmt.getLong(_columnIndexOfSmaStrong)
        _item.smaStrong = _tmpSmaStrong
        val _tmpSmaTime: Long
        _tmpSmaTime = _stmt.getLong(_columnIndexOfSmaTime)
        _item.smaTime = _tmpSmaTime
        // DAY_TIME and END_TIME are also read as Long without narrowing.
        val _tmpDayTime: Long
        _tmpDayTime = _stmt.getLong(_columnIndexOfDayTime)
        _item.dayTime = _tmpDayTime
        val _tmpStatus: Long
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus)
        _item.status = _tmpStatus
        val _tmpEndTime: Long
        _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
        _item.endTime = _tmpEndTime
        // Rows are appended in step order, so the list keeps the ascending TIME_STAMP order set by
        // ORDER BY.
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
