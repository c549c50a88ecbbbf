/*
 * Turns each SpO2 emission into a reload signal. The reading itself is ignored, and every emission
 * calls the loader's throttled reload on the owner's lifecycle scope with the IO dispatcher.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brarivia.protocol.data.bean.RealSpo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * SpO2 数据流收集器
 *
 * 功能：
 * - 监听 HealthDataFetcher.spo2Flow 数据流
 * - 当数据发生变化时自动触发重新加载（在 owner.lifecycleScope 上，使用 IO 调度器）
 */
class Spo2FlowCollector(
    private val loader: Spo2WidgetDataLoader,
    private val owner: LifecycleOwner,
) : FlowCollector<RealSpo2> {
    override suspend fun emit(spo2: RealSpo2) {
        loader.reloadThrottled(owner.lifecycleScope, Dispatchers.IO)
    }
}
