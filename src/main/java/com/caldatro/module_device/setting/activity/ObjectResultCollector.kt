/*
 * Reports any emitted value, null included, as a long toast and a debug log line using its string
 * form.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObjectResultCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    ToastUtils.showLong("返回:$value")
    // A null value logs as the text null.
    Log.d(AppGlobals.getBleLogTag(scope), value.toString())
  }
}
