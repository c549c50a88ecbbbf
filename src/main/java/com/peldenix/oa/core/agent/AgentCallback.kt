package com.peldenix.oa.core.agent

import com.peldenix.oa.core.agent.data.AgentError
import com.peldenix.oa.core.agent.data.AgentResult

/** Receives an agent session's results, errors, and the end of a recognition. */
interface AgentCallback {
    fun onResult(agentResult: AgentResult)

    fun onError(e: AgentError)

    fun onRecognitionStopped()
}
