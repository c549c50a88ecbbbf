package com.caldatro.module_device.setting.aitools

import com.brarivia.protocol.business.bean.AiAgentBean

internal class SendAiAgentHelperLambda(private val list: ArrayList<AiAgentBean>) {
    // the helper lookup yields the WatchControlHelper, or null when there is none
    suspend operator fun invoke() =
        androidx.compose.animation.c.c(Unit)?.setAiToolsList(list)
}
