/*
 * Reports each emitted Boolean from a flow as a long toast and a debug log line.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BooleanResultCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A null or non-Boolean value makes this cast throw inside collect.
    var result = value as Boolean
    ToastUtils.showLong("返回:" + result)
    Log.d(AppGlobals.getBleLogTag(scope), result.toString())
  }
}
