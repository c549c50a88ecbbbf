/*
 * Kind 0 passes timeStamp to SportDao_Impl.runSoftDeleteByRecordTime on the connection in p1. Any
 * other kind removes STEP rows whose TIME_STAMP is strictly below timeStamp.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class StepTimePurgeTask(
    val timeStamp: Long,
    val kind: Int,
) : (Any?) -> Any? {
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> SportDao_Impl.runSoftDeleteByRecordTime(timeStamp, p1 as SQLiteConnection)
            else -> {
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM STEP WHERE TIME_STAMP < (?)")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, timeStamp)
                    _stmt.step()
                } finally {
                    // Closing in finally frees the prepared statement even if binding or stepping
                    // fails.
                    _stmt.close()
                }
                Unit
            }
        }
      }
