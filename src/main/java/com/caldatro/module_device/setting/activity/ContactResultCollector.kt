/*
 * Shows each emitted value, which must be a List or null, as a long toast and logs it under the
 * tag derived from the given scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.getBleLogTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ContactResultCollector<T>(private val scope: CoroutineScope) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<*>?
        ToastUtils.showLong("返回:" + list?.toString())
        Log.d(scope.getBleLogTag(), list.toString())
    }
}
