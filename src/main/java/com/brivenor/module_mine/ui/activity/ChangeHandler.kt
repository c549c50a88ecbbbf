package com.brivenor.module_mine.ui.activity

import app.error.AlertHandler
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import kotlin.jvm.functions.Function1

/**
 * One callback type serves many screens. `kind` picks the branch, and `target` and `p1` are cast
 * to the types that branch expects, so a mismatched pair throws ClassCastException. The inline
 * branches end in Unit because invoke must return a value.
 */
class ChangeHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> (target as PersonInfoTargetActivity).configureAlert(p1 as AlertHandler<*>)
    }
}
