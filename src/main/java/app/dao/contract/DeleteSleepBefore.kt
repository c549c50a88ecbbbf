/*
 * Deletes SLEEP rows older than a cutoff on the supplied connection, and closes the statement even
 * if stepping fails.
 */
package app.dao.contract

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class DeleteSleepBefore(
  private val timeStamp: Long,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    // Strict less-than, so a row stamped exactly at the cutoff is kept.
    val _sql: String = "DELETE FROM SLEEP WHERE TIME_STAMP < (?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, timeStamp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
