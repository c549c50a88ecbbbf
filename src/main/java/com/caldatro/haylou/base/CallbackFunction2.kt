package com.caldatro.haylou.base

import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.setting.activity.ToDoListActivity

// Holds several two-argument callbacks; type selects which one runs
class CallbackFunction2(val target: Any?, val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Type 1 forwards a to-do child delete; any other type returns Unit. The branch casts target
     * and both arguments, so a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            1 -> return (target as ToDoListActivity).onChildDeleteRequest(p1 as ToDoChildBean, p2 as Int)

            else -> return Unit

        }

    }


}
