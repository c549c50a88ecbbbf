/*
 * Two-argument callback chosen by handlerIndex: index 0 only casts its arguments to
 * CommonDailyManageFilterPopBinding and PopupWindow and returns Unit, throwing if either is null
 * or of another type, while every other index passes both arguments on to ConcurrentWeakMap.a.
 */
package com.brivenor.module_mine.ui.fragment

import android.widget.PopupWindow
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBinding
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

class PopWindowInitializer(
    val handlerIndex: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(first: Any?, second: Any?): Any {
        return when (handlerIndex) {
            0 -> {
                val filterBinding = first as CommonDailyManageFilterPopBinding
                val filterPopup = second as PopupWindow
                Unit
            }
            else -> ConcurrentWeakMap.a(first, second)
        }
    }
}
