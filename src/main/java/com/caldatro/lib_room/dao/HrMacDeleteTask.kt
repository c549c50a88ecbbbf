/*
 * Deletes by MAC address on the SQLiteConnection in p1. Kind 0 defers to
 * StepDataDao_Impl.runDeleteByMac, and any other kind deletes HR rows whose MAC_ADDRESS equals
 * macAddress.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class HrMacDeleteTask(
    val macAddress: String,
    val kind: Int,
) : (Any?) -> Any? {
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> StepDataDao_Impl.runDeleteByMac(macAddress, p1 as SQLiteConnection)
            else -> {
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM HR WHERE MAC_ADDRESS = (?)")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, macAddress)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
        }
      }
