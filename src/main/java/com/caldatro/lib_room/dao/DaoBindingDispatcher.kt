/*
 * Routes each invocation by kind. Kinds 0 to 2 run a recent dial plate query, an Spo2 list insert
 * or a vitality index delete on the SQLiteConnection in p1. Kind 3 passes a String result to
 * VerificationCodeActivity.onSmsSendSuccess. Any other kind adds key and value elements to the
 * SerialDescriptorBuilder in p1.
 */
package com.caldatro.lib_room.dao

import app.error.AlertHandler
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.table.VitalityIndexTable
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import descriptors.SerialDescriptorBuilder
import serialization.util.ElementSerializer

class DaoBindingDispatcher(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
          @Suppress("UNCHECKED_CAST")
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            // In kinds 0 and 3 the DAO or activity arrives as argument, whereas in kinds 1 and 2
            // it arrives as owner.
            0 -> RecentDialPlateDao_Impl.queryAllRecentCustomDialPlates(owner as String, argument as RecentDialPlateDao_Impl, p1 as SQLiteConnection)
            1 -> Spo2Dao_Impl.insertListTask(owner as Spo2Dao_Impl, argument as List<Nothing>, p1 as SQLiteConnection)
            2 -> VitalityIndexDao_Impl.deleteItem(owner as VitalityIndexDao_Impl, argument as VitalityIndexTable, p1 as SQLiteConnection)
            3 -> VerificationCodeActivity.onSmsSendSuccess(owner as AlertHandler, argument as VerificationCodeActivity, p1 as String)
            else -> {
                val keySerializer = owner as ElementSerializer<*>
                val valueSerializer = argument as ElementSerializer<*>
                p1 as SerialDescriptorBuilder
                p1.element("key", keySerializer.descriptor)
                p1.element("value", valueSerializer.descriptor)
                Unit
            }
        }
      }
