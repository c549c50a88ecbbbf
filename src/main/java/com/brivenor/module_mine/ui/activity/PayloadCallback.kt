/*
 * Forwards one argument to a target chosen by tag, together with two strings fixed at
 * construction. Tag 0 passes an AlertHandler to the account screen's confirm handler and returns
 * its result. Other tags write a byte array through a CmdTask.
 */
package com.brivenor.module_mine.ui.activity

import app.error.AlertHandler
import com.brarivia.protocol.task.CmdTask
import kotlin.jvm.functions.Function1

class PayloadCallback(
    val firstArg: String,
    val secondArg: String,
    val tag: Int,
    val target: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val p0 = p1 as AlertHandler
                return AccountAndSecurityActivity.onAccountConfirm(target as AccountAndSecurityActivity, firstArg, secondArg, p0)
            }
            else -> {
                val p0 = p1 as ByteArray
                (target as CmdTask).writeValue(firstArg, secondArg, p0)
                return Unit
            }
        }
    }

}
