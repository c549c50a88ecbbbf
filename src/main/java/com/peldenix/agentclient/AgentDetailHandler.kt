/*
 * Turns the Result of an agent-detail call into one callback: code 0 builds a single AgentInfo
 * from agentDetailed, a nonzero code forwards the server's code and info to onError, and a failed
 * call reports code 1200 with a fixed message. The field mapping matches the one used for depot
 * entries in AgentDepotHandler, so a change to AgentInfo needs both handlers updated.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigOuterClass
import com.peldenix.oa.core.agent.data.AgentInfo
import com.peldenix.oa.core.data.convertFromAgentConfigMessageTypeToInputType
import com.peldenix.oa.core.data.convertFromAgentConfigType
import com.peldenix.oa.core.data.convertFromAgentPayType

internal class AgentDetailHandler(
    private val onSuccess: (AgentInfo) -> Unit,
    private val onError: (code: Int, message: String) -> Unit
) : (Result<AgentConfigOuterClass.AgentDetailedRes>) -> Unit {
    /**
     * Exactly one of onSuccess or onError is called per invocation, because onSuccess on the
     * returned Result only runs when onFailure did not.
     */
    override fun invoke(result: Result<AgentConfigOuterClass.AgentDetailedRes>) {
        result.onFailure { exception ->
            AgentLog.logException("OA", "Failed load agent detail", exception)
            onError(
                1200,
                "Unable to access server"
            )
        }.onSuccess { response ->
            if (response.code == 0) {
                AgentLog.logInfo(
                    "OA", "load agent detail success "
                )
                // Enum-like fields go through the shared convert functions; the rest are copied as
                // they come from the response.
                onSuccess.invoke(
                    AgentInfo(
                        agentCode = response.agentDetailed.agentCode,
                        icon = response.agentDetailed.icon,
                        agentName = response.agentDetailed.agentName,
                        presetGreet = response.agentDetailed.presetGreet,
                        presetQuizList = response.agentDetailed.presetQuizList,
                        inputList = response.agentDetailed.inputList.map { type ->
                            convertFromAgentConfigMessageTypeToInputType(
                                type
                            )
                        },
                        agentType = convertFromAgentConfigType(response.agentDetailed.agentType),
                        payMark = response.agentDetailed.payMark,
                        payType = convertFromAgentPayType(response.agentDetailed.payType)
                    )
                )
            } else {
                onError(response.code, response.info)
            }
        }
    }
}
