/*
 * Wraps one of two Room DAO calls as a function of the SQLiteConnection in p1. Kind 0 returns the
 * result of BoundedDeviceDao_Impl.queryByMac, and any other kind inserts the items list through
 * StressOriginalTableDao_Impl's insert adapter.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import com.caldatro.original.dao.StressOriginalTableDao_Impl

class BatchInsertTask(
    val kind: Int,
    val owner: Any?,
    val items: Any?,
) : (Any?) -> Any? {
          @Suppress("UNCHECKED_CAST")
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> BoundedDeviceDao_Impl.queryByMac(owner as String, items as BoundedDeviceDao_Impl, p1 as SQLiteConnection)
            else -> {
                (owner as StressOriginalTableDao_Impl).insertAdapter.insert(p1 as SQLiteConnection, items as ArrayList<Nothing>)
                Unit
            }
        }
      }
