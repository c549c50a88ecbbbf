/*
 * Turns an agent-operate result into callbacks: a response with code 0 reports its status through
 * onStatus, any other code passes that code and info to onError, and a failed call reports code
 * 1200 with a fixed message.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigOuterClass

internal class DayDataObserver(private val onStatus: (Boolean) -> Unit,
                               private val onError: (Int, String) -> Unit
) : (Result<AgentConfigOuterClass.AgentOperateRes>) -> Unit {
    override fun invoke(result: Result<AgentConfigOuterClass.AgentOperateRes>) {
        result.onSuccess { response ->
            if (response.code == 0) {
                AgentLog.logInfo("OA","operate agent success ")
                onStatus(response.status)
            } else {
                onError(response.code, response.info)
            }
        }.onFailure { throwable ->
            AgentLog.logException("OA",  "Failed operate agent", throwable)
            onError(1200, "Unable to access server")
        }
    }
}
