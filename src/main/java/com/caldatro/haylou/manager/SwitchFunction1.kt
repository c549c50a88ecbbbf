/*
 * A one-argument dispatcher whose selector chooses which cast and call to apply to the argument.
 */
package com.caldatro.haylou.manager

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.dao.SleepDataDao_Impl
import com.caldatro.lib_room.dao.WeightDao_Impl
import com.brarivia.lib_base.entity.ApiLsResponse

class SwitchFunction1(val selector: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (selector) {
        // Returns a new copy of the list.
        0 -> (it as List<*>).toList()
        1 -> SleepDataDao_Impl.deleteAll(it as SQLiteConnection)
        2 -> WeightDao_Impl.getNotUploadData(it as SQLiteConnection)
        else -> {
            // An argument of another type throws ClassCastException; otherwise this branch only
            // returns Unit.
            it as ApiLsResponse
            Unit
        }
    }
}
