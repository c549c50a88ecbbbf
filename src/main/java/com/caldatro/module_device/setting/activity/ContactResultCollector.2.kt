package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.AppGlobals
import kotlin.jvm.internal.r
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ContactResultCollector<T>(
    private val scope: CoroutineScope
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value skips the let, so the toast reads "返回:null".
        ToastUtils.showLong("返回:${value?.let { r.r(it) }}")
        // The log uses toString, not the r.r form shown in the toast.
        Log.d(AppGlobals.getBleLogTag(scope), value.toString())
    }
}
