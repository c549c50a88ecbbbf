/*
 * Id 0 forwards a warning choice to AllDayBOMonitorActivity. Other ids search p1 from index p2 for
 * any of the target's characters, case-sensitively: "a;b" with [';'] from 0 gives (1, 1), and no
 * match gives null.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.setting.activity.AllDayBOMonitorActivity
import kotlin.text.indexOfAny

class ForwardingFunction2(private val target: Any, private val id: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> return (target as AllDayBOMonitorActivity).onWarningSelected(p1 as Int, p2 as String)
        }
        return (p1 as CharSequence).indexOfAny(target as CharArray, p2 as Int, false).let { if (it < 0) null else it to 1 }
    }
}
