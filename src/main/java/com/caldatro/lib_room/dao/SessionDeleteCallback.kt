/*
 * Deletes by session id. Selector 0 defers to the sleep DAO helper, and any other selector removes
 * all GPS rows whose SESSION_ID equals sessionId.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection

/**
 * Shared callback whose behaviour is selected by [selector].
 */
class SessionDeleteCallback(
    private val sessionId: Long,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (selector) {
        0 -> SleepDataDao_Impl.runDeleteForRecordDate(sessionId, param as SQLiteConnection)
        else -> {
            val connection = param as SQLiteConnection
            val statement = connection.prepare(
                sql = "DELETE FROM GPS WHERE SESSION_ID = (?)",
            )
            try {
                // SQLite parameter indexes start at 1, so index 1 fills the single placeholder.
                statement.bindLong(index = 1, value = sessionId)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
