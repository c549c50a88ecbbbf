/*
 * Adapts the SDK's AI agent query result to the caller's untyped callbacks. A successful list is
 * mapped to AiAgentBean values, and a failure is wrapped in a PrisaVanException tagged
 * "getAiToolsList". Both callbacks are held as Any? and cast to one-argument functions only when
 * the SDK reports back.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAgentsCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiAgent
import com.brarivia.protocol.business.bean.AiAgentBean
import rf.LogExporter

/**
 * AI Agent列表查询结果
 *
 * @param onSuccessCallback 成功回调
 * @param onErrorCallback 失败回调
 *
 * @see PrisaVanWatchControlHelper.getAiToolsList
 */
internal class AiAgentsListCallback(
    private val onSuccessCallback: Any?,
    private val onErrorCallback: Any?
) : AiAgentsCallback() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(agents: List<AiAgent>?) {
        LogExporter.writeLog("PrisaVan getAiAgents $agents", 4)
        // A null list from the SDK becomes an empty list, so the success callback always gets a
        // list; each agent keeps only its type code and on flag.
        val mappedAgents = agents?.map { agent ->
            AiAgentBean(agent.type.code, agent.isOn)
        } ?: emptyList()
        (onSuccessCallback as Function1<Any?, Unit>).invoke(mappedAgents)
    }

    /**
     * Failures reach the error callback as a PrisaVanException carrying the SDK error code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFail(errCode: Int) {
        (onErrorCallback as Function1<Any?, Unit>).invoke(
            PrisaVanWatchControlHelper.PrisaVanException(
                errCode, "getAiToolsList"
            )
        )
    }
}
