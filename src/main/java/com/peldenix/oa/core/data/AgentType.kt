package com.peldenix.oa.core.data

/** The kinds of agent the agent configuration lists (see convertFromAgentConfigType). */
enum class AgentType {
    CHAT, DRAW, IMG_RECOGNITION, STT, STT_STREAM, TTS, TRANSLATE, MEETING, HEALTH, SETTING
}
