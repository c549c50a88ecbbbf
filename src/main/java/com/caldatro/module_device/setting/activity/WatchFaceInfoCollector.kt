/*
 * Toasts and logs each emitted value as a WatchFaceInfo, using the given scope only for the log
 * tag.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WatchFaceInfoCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as WatchFaceInfo?).apply {
            ToastUtils.showLong(this.toString())
            Log.d(scope.getBleLogTag(), this.toString())
        }
    }
}
