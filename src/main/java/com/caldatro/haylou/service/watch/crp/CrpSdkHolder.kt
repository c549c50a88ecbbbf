package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.CRPBleClient
import com.caldatro.haylou.app.HyApplication

/**
 * CRP SDK 持有者
 *
 * 持有 [CRPBleClient] 单例，并提供距离值修正。
 */
object CrpSdkHolder {
    private val state = CrpBleClientHolder()

    /**
     * 修正 CRP SDK 返回的距离值。
     * 大于 4000 时减去 4294.967296 再减去 1e-7，否则原样返回。
     *
     * @param distance CRP SDK 返回的距离值
     * @return 修正后的距离值
     */
    fun unwrapOverflow(distance: Double): Double {
        // 4300.0 gives 4300 − 4294.967296 − 0.0000001 ≈ 5.0327039. Values up to 4000 pass through
        // unchanged.
        return if (distance > 4000.0) distance - 4294.967296 - 1.0E-7 else distance
    }

    /**
     * 获取 CRP SDK 实例。
     * 懒初始化：首次调用时创建 [CRPBleClient]，后续直接返回同一实例。
     *
     * @param application 未使用，客户端通过 [HyApplication.getContext] 创建
     * @return CRP 蓝牙客户端实例
     */
    fun getCrpSdk(application: HyApplication): CRPBleClient {
        val client = state.client
        if (client == null) {
            // Only the first caller to get the lock creates the client; the others see it already
            // set.
            synchronized(state.lock) {
                if (state.client == null) {
                    state.client = CRPBleClient.create(HyApplication.getContext())
                }
                return state.client!!
            }
        }
        return client
    }
}
