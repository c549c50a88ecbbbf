/*
 * Reports each emitted number as an Int through a long toast and a debug log line.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class IntResultCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any Number works, for example Double 5.9 becomes 5; null or non-numbers throw.
    var result = (value as Number).toInt()
    ToastUtils.showLong("返回:" + result)
    Log.d(AppGlobals.getBleLogTag(scope), result.toString())
  }
}
