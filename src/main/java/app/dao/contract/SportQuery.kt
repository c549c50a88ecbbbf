/*
 * Loads sport sessions from SPORT for one device address within an inclusive time window, oldest
 * first, with SOURCE_TYPE fixed at 2. Each row is copied into a new SportEntity. The nullable
 * SPORT_ITEM text is parsed with Gson into a list of SportItem values. The statement is closed in
 * finally, so a failing bind, column lookup or JSON parse still releases it.
 */
package app.dao.contract

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldatro.original.dao.SportOriginalTableDao_Impl
import entity.SportItem as SportOriginalData
import entity.SportEntity
import java.lang.reflect.Type

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER")
public class SportQuery(
  private val macAddress: String,
  private val startTime: Long,
  private val endTime: Long,
  __tmp: SportOriginalTableDao_Impl,
) : Function1<SQLiteConnection, List<SportEntity>> {
  override fun invoke(_connection: SQLiteConnection): List<SportEntity> {
    val _sql: String =
        "SELECT * FROM SPORT WHERE MAC_ADDRESS = (?) and SOURCE_TYPE = (?) and TIME_STAMP >= (?) and  TIME_STAMP <=(?)  ORDER BY TIME_STAMP ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, macAddress)
      _argIndex = 2
      // SOURCE_TYPE is bound to the literal 2, so every returned row has a stored source type of
      // 2.
      _stmt.bindLong(_argIndex, 2)
      _argIndex = 3
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 4
      _stmt.bindLong(_argIndex, endTime)
      // All eleven columns, SPORT_ITEM included, must exist in the result, or
      // getColumnIndexOrThrow fails before the first row is read.
      val _columnIndexOfTimeStamp: Int =
          getColumnIndexOrThrow(_stmt, "TIME_STAMP")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "CREATE_TIME")
      val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "SOURCE_TYPE")
      val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "MAC_ADDRESS")
      val _columnIndexOfSportType: Int = getColumnIndexOrThrow(_stmt, "SPORT_TYPE")
      val _columnIndexOfSportDuration: Int = getColumnIndexOrThrow(_stmt, "SPORT_DURATION")
      val _columnIndexOfSportDistance: Int = getColumnIndexOrThrow(_stmt, "SPORT_DISTANCE")
      val _columnIndexOfSportCalories: Int = getColumnIndexOrThrow(_stmt, "SPORT_CALORIES")
      val _columnIndexOfSportSteps: Int = getColumnIndexOrThrow(_stmt, "SPORT_STEPS")
      val _columnIndexOfSportSportId: Int = getColumnIndexOrThrow(_stmt, "SPORT_SPORT_ID")
      val _columnIndexOfSportItem: Int = getColumnIndexOrThrow(_stmt, "SPORT_ITEM")
      val _result: MutableList<SportEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: SportEntity
        _item = SportEntity()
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
        val _tmpSportType: Int
        _tmpSportType = _stmt.getLong(_columnIndexOfSportType).toInt()
        _item.sportType = _tmpSportType
        val _tmpSportDuration: Long
        _tmpSportDuration = _stmt.getLong(_columnIndexOfSportDuration)
        _item.sportDuration = _tmpSportDuration
        val _tmpSportDistance: Double
        // Duration, distance and calories keep their stored range and precision; steps and type
        // are narrowed to Int.
        _tmpSportDistance = _stmt.getDouble(_columnIndexOfSportDistance)
        _item.sportDistance = _tmpSportDistance
        val _tmpSportCalories: Double
        _tmpSportCalories = _stmt.getDouble(_columnIndexOfSportCalories)
        _item.sportCalories = _tmpSportCalories
        val _tmpSportSteps: Int
        // toInt() keeps the low 32 bits, so a stored 4294967297 becomes 1.
        _tmpSportSteps = _stmt.getLong(_columnIndexOfSportSteps).toInt()
        _item.sportSteps = _tmpSportSteps
        val _tmpSportSportId: String
        // The SPORT_SPORT_ID column is stored on the entity's sportId property.
        _tmpSportSportId = _stmt.getText(_columnIndexOfSportSportId)
        _item.sportId = _tmpSportSportId
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfSportItem)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfSportItem)
        }
        // SPORT_ITEM holds the item list as JSON
        if (_tmp == null) {
          _item.sportItem = null
        } else {
          // The anonymous TypeToken subclass captures the full List<SportItem> type, so Gson
          // builds list elements of that class instead of generic maps.
          val _type: Type = object : TypeToken<List<SportOriginalData>>() {}.type
          // A new Gson instance is created for every row. Malformed JSON throws out of invoke, and
          // the finally block still closes the statement.
          _item.sportItem = Gson().fromJson<List<SportOriginalData>>(_tmp, _type)
        }
        _result.add(_item)
      }
      // An empty window returns an empty list, not null.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
