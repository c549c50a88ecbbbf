/*
 * Runs a database step keyed by MAC address. Branch 0 defers to the alarm DAO helper, and any
 * other branch deletes every SLEEP row whose MAC_ADDRESS equals macAddress.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection

/**
 * Shared callback whose behaviour is selected by [branch].
 */
class MacDeleteCallback(
    private val macAddress: String,
    private val branch: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (branch) {
        0 -> AlarmDao_Impl.getDataByMacStatement(macAddress, param as SQLiteConnection)
        else -> {
            val connection = param as SQLiteConnection
            val statement = connection.prepare(
                sql = "DELETE FROM SLEEP WHERE MAC_ADDRESS = (?)",
            )
            try {
                statement.bindText(
                    index = 1,
                    value = macAddress,
                )
                statement.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                // If no rows match, nothing is deleted.
                statement.close()
            }
            Unit
        }
    }
}
