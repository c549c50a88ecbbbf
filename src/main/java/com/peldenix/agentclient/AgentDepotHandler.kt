/*
 * Adapts the result of a depot-agents call into two callbacks: a failed Result becomes onError
 * with code 1200, a response with a nonzero code passes its own code and info to onError, and code
 * 0 maps every depot entry to an AgentInfo and hands the page numbers and list to onSuccess. Being
 * a function type, an instance can be passed wherever a callback taking this Result is expected.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigOuterClass
import com.peldenix.oa.core.agent.data.AgentInfo
import com.peldenix.oa.core.data.convertFromAgentConfigMessageTypeToInputType
import com.peldenix.oa.core.data.convertFromAgentConfigType
import com.peldenix.oa.core.data.convertFromAgentPayType

internal class AgentDepotHandler(
    private val onSuccess: (Int, Int, List<AgentInfo>) -> Unit,
    private val onError: (code: Int, message: String) -> Unit
) : (Result<AgentConfigOuterClass.AgentDepotRes>) -> Unit {
    override fun invoke(result: Result<AgentConfigOuterClass.AgentDepotRes>) {
        // onFailure returns the same Result, so the chained onSuccess runs only when this branch
        // did not; exactly one of the two callbacks fires per call.
        result.onFailure { exception ->
            AgentLog.logException("OA", "Failed load depot agents", exception)
            // Every failure gets the same code and text, whatever the exception type.
            onError(
                1200,
                "Unable to access server"
            )
        }
            .onSuccess { response ->
                if (response.code == 0) {
                    // An empty depot list still reaches onSuccess, as an empty list.
                    val infoList = response.agentDepotList.map { agent ->
                        AgentInfo(
                            agentCode = agent.agentCode,
                            icon = agent.icon,
                            agentName = agent.agentName,
                            presetGreet = agent.presetGreet,
                            presetQuizList = agent.presetQuizList,
                            inputList = agent.inputList.map { type ->
                                convertFromAgentConfigMessageTypeToInputType(
                                    type
                                )
                            },
                            agentType = convertFromAgentConfigType(agent.agentType),
                            payMark = agent.payMark,
                            payType = convertFromAgentPayType(agent.payType)
                        )
                    }

                    AgentLog.logInfo("OA", "load depot agents success")
                    onSuccess.invoke(
                        response.currentPage,
                        response.totalPage,
                        infoList
                    )
                } else {
                    onError(response.code, response.info)
                }
            }
    }
}
