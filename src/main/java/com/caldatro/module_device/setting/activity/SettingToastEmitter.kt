/*
 * Flow collector that, for every emitted value, shows a long toast containing the start and end
 * strings, then debug-logs the value under the tag from AppGlobals.getBleLogTag(scope), so several
 * emissions repeat the toast.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SettingToastEmitter<T>(
    private val start: String,
    private val end: String,
    private val scope: CoroutineScope
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ToastUtils.showLong("设置成功 $start ~ $end")
        Log.d(AppGlobals.getBleLogTag(scope), value.toString())
    }
}
