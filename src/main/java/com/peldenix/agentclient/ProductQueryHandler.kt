/*
 * Converts the result of a device subscription query into either a list of ProductInfo or an error
 * code and message, delivered through the two callbacks.
 */
package com.peldenix.agentclient

import com.peldenix.oa.core.init.data.ProductInfo
import device.DeviceOuterClass

internal fun handleQueryResult(
    result: Result<Any?>,
    onProducts: (List<ProductInfo>) -> Unit,
    onError: (code: Int, errorMsg: String) -> Unit
) {
    result.fold(
        onSuccess = { res ->
            val deviceRes = res as DeviceOuterClass.DeviceSubRes
            if (deviceRes.code == 0) {
                AgentLog.logInfo("OA", "queryProducts successful")
                // Only code 0 counts as success; null entries in the subscription list are skipped
                // rather than mapped.
                onProducts(deviceRes.data.subscriptionsList.mapNotNull { sub ->
                    sub?.let {
                        ProductInfo(
                            source = it.source,
                            type = it.type,
                            remNum = it.remaining,
                            expireAt = it.expire,
                            payMark = it.payMark
                        )
                    }
                })
            } else {
                AgentLog.logError("queryProducts failed code: ${deviceRes.code}, message: ${deviceRes.info}")
                // 使用后端返回的错误信息
                onError(deviceRes.code, deviceRes.info)
            }
        },
        onFailure = { t ->
            AgentLog.logException("OA", "queryProducts failed", t)
            // 请求失败使用统一错误码 1200 和固定错误信息
            onError(1200, "Unable to access server")
        }
    )
}
