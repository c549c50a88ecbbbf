/*
 * Shows each emitted DeviceFwInfo, or null, as a long toast and a debug log line tagged from the
 * given scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeviceFwInfoCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // The cast is nullable, so null passes through and other types throw.
    val result = value as DeviceFwInfo?
    ToastUtils.showLong("返回:$result")
    Log.d(AppGlobals.getBleLogTag(scope), result.toString())
  }
}
