/*
 * Reports every emitted value, null included, with a long toast after the 返回 prefix and a debug
 * log under the BLE tag derived from the scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ObjectResultCollector49(val viewModelScope: CoroutineScope):FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        ToastUtils.showLong("返回:$value")
        // A null value is logged as the text "null" because Any?.toString() accepts null.
        Log.d(AppGlobals.getBleLogTag(viewModelScope), value.toString())
    }
}
