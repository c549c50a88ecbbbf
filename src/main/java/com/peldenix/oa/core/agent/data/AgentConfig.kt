/*
 * Holds an agent code and an input language that can be reassigned.
 */
package com.peldenix.oa.core.agent.data

data class AgentConfig(val agentCode: String, var inputLanguage: String)
