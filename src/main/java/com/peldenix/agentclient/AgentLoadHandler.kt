/*
 * Turns the result of a fetch of all agents into one of two callbacks. A thrown failure is logged
 * and reported as code 1200, and a nonzero server code is passed on with its info. A zero code
 * maps each agent config to an AgentInfo and reports the current page, the total page count and
 * the list. It implements Function1, so it can be passed wherever a (Result) -> Unit is expected.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigOuterClass
import com.peldenix.oa.core.agent.data.AgentInfo
import com.peldenix.oa.core.data.convertFromAgentConfigMessageTypeToInputType
import com.peldenix.oa.core.data.convertFromAgentConfigType
import com.peldenix.oa.core.data.convertFromAgentPayType

class AgentLoadHandler(
    private val onSuccess: (Int, Int, List<AgentInfo>) -> Unit,
    private val onFailure: (Int, String) -> Unit
) : Function1<Result<AgentConfigOuterClass.GetAllAgentRes>, Unit> {

    override fun invoke(result: Result<AgentConfigOuterClass.GetAllAgentRes>) {
        val e = result.exceptionOrNull();
        if (e != null) {
            AgentLog.logException("OA", "Failed load agents", e)
            onFailure(1200, "Unable to access server")
            return
        }

        // getOrThrow cannot throw here, because the failure case has already returned.
        val res = result.getOrThrow()
        if (res.code != 0) {
            onFailure(res.code, res.info)
            return
        }

        // Type, input and pay fields go through the core conversion functions; every other field
        // is copied as is.
        val list = res.agentConfigsList.map { agent ->
            AgentInfo(
                agentCode = agent.agentCode,
                agentName = agent.agentName,
                icon = agent.icon,
                presetGreet = agent.presetGreet,
                presetQuizList = agent.presetQuizList,
                inputList = agent.inputList.map { convertFromAgentConfigMessageTypeToInputType(it) },
                agentType = convertFromAgentConfigType(agent.agentType),
                payMark = agent.payMark,
                payType = convertFromAgentPayType(agent.payType)
            )
        }
        AgentLog.logInfo("OA", "load agents success ")
        onSuccess(res.currentPage, res.totalPage, list)
    }
}
