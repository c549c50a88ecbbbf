/*
 * Runs one of two actions chosen by kind: kind 1 reports a failure by passing false to the Boolean
 * callback in target, then logs it and shows the throwable's message as a toast; any other kind
 * deletes the Spo2 rows whose MAC_ADDRESS equals target, through the given SQLite connection.
 */
package com.brivenor.module_mine.ui.activity

import androidx.sqlite.SQLiteConnection
import com.brarivia.lib_base.ext.showToastWithDuration
import rf.LogExporter
import kotlin.jvm.functions.Function1

class ActivityCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val callback = target as (Boolean) -> Unit
            val e = p1 as Throwable
            callback.invoke(false)
            LogExporter.writeLog("bindStrava requestError", 4)
            // A null message is shown as the text "null".
            showToastWithDuration(e.message.toString(), true)
            Unit
        }
        else -> {
            val macAddress = target as String
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare("DELETE FROM Spo2 WHERE MAC_ADDRESS = (?)")
            // The finally block closes the statement even when binding or stepping throws.
            try {
                statement.bindText(1, macAddress)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
