/*
 * Describes an agent: code, name, icon, preset greeting and question list, accepted input types,
 * agent type, and payment mark and type.
 */
package com.peldenix.oa.core.agent.data

import com.peldenix.oa.core.data.AgentType
import com.peldenix.oa.core.data.InputType
import com.peldenix.oa.core.data.PayType

data class AgentInfo(
    val agentCode: String,
    val agentName: String,
    val icon: String,
    val presetGreet: String,
    val presetQuizList: List<String>,
    val inputList: List<InputType>,
    val agentType: AgentType,
    val payMark: String,
    val payType: PayType,
)
