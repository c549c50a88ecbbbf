/*
 * Maps protobuf enums from the AiAgent and AgentConfigOuterClass schemas onto the app's own enums.
 * Each function is a plain when over the listed constants, and every other value falls back to a
 * fixed default instead of throwing. Callers therefore always get a value, but they cannot tell an
 * unmapped input from a real default.
 */
package com.peldenix.oa.core.data

import agentConfig.AgentConfigOuterClass
import aiAgent.AiAgent

/**
 * Unlisted message types become TEXT_STREAM_BYTES, so anything unknown is handled as streamed
 * text.
 */
fun convertFromProtoType(messageType: AiAgent.MessageType): OutputType {
    return when (messageType) {
        AiAgent.MessageType.TEXT_STREAM_BYTES -> OutputType.TEXT_STREAM_BYTES
        AiAgent.MessageType.TEXT_STATIC_STREAM_BYTES -> OutputType.TEXT_STATIC_STREAM_BYTES
        AiAgent.MessageType.TEXT_LID -> OutputType.TEXT_LID
        AiAgent.MessageType.AUDIO_STREAM_BYTES -> OutputType.AUDIO_STREAM_BYTES
        AiAgent.MessageType.AUDIO_FILE_BYTES -> OutputType.AUDIO_FILE_BYTES
        AiAgent.MessageType.IMG_FILE_BYTES -> OutputType.IMG_FILE_BYTES
        AiAgent.MessageType.AGENT_READY -> OutputType.AGENT_READY
        else -> OutputType.TEXT_STREAM_BYTES
    }
}

/**
 * Unlisted formats fall back to TEXT; for example, a format missing from the list is reported as
 * TEXT even if the payload is audio or an image.
 */
fun convertFromProtoFormat(messageFormat: AiAgent.MessageFormat): OutputFormat {
    return when (messageFormat) {
        AiAgent.MessageFormat.TEXT -> OutputFormat.TEXT
        AiAgent.MessageFormat.OPUS -> OutputFormat.OPUS
        AiAgent.MessageFormat.PCM -> OutputFormat.PCM
        AiAgent.MessageFormat.OGG -> OutputFormat.OGG
        AiAgent.MessageFormat.PNG -> OutputFormat.PNG
        AiAgent.MessageFormat.JPEG -> OutputFormat.JPEG
        else -> OutputFormat.TEXT
    }
}

/**
 * Unlisted sources map to AGENT, the same result as a real AGENT source.
 */
fun convertFromSourceType(sourceType: AiAgent.SourceType): SourceType {
    return when (sourceType) {
        AiAgent.SourceType.AGENT -> SourceType.AGENT
        AiAgent.SourceType.STT -> SourceType.STT
        AiAgent.SourceType.TTS -> SourceType.TTS
        AiAgent.SourceType.IMAGE_RECOGNITION -> SourceType.IMAGE_RECOGNITION
        AiAgent.SourceType.FILE_RECOGNITION -> SourceType.FILE_RECOGNITION
        AiAgent.SourceType.AGENT_REASONING -> SourceType.AGENT_REASONING
        AiAgent.SourceType.AGENT_THINKING -> SourceType.AGENT_THINKING
        AiAgent.SourceType.AGENT_INTERNET_SEARCH -> SourceType.AGENT_INTERNET_SEARCH
        AiAgent.SourceType.HINT -> SourceType.HINT
        else -> SourceType.AGENT
    }
}

/**
 * Unlisted agent types become CHAT.
 */
fun convertFromAgentConfigType(agentType: AgentConfigOuterClass.AgentType): AgentType {
    return when (agentType) {
        AgentConfigOuterClass.AgentType.CHAT -> AgentType.CHAT
        AgentConfigOuterClass.AgentType.DRAW -> AgentType.DRAW
        AgentConfigOuterClass.AgentType.IMG_RECOGNITION -> AgentType.IMG_RECOGNITION
        AgentConfigOuterClass.AgentType.STT -> AgentType.STT
        AgentConfigOuterClass.AgentType.STT_STREAM -> AgentType.STT_STREAM
        AgentConfigOuterClass.AgentType.TTS -> AgentType.TTS
        AgentConfigOuterClass.AgentType.TRANSLATE -> AgentType.TRANSLATE
        AgentConfigOuterClass.AgentType.MEETING -> AgentType.MEETING
        AgentConfigOuterClass.AgentType.HEALTH -> AgentType.HEALTH
        AgentConfigOuterClass.AgentType.SETTING -> AgentType.SETTING
        else -> AgentType.CHAT
    }
}

/**
 * Any pay type other than NUM or TIME is treated as NUM.
 */
fun convertFromAgentPayType(payType: AgentConfigOuterClass.PayType): PayType {
    return when (payType) {
        AgentConfigOuterClass.PayType.NUM -> PayType.NUM
        AgentConfigOuterClass.PayType.TIME -> PayType.TIME
        else -> PayType.NUM
    }
}

/**
 * Converts an agent config message type into an input type; unlisted values become
 * TEXT_BLOCK_BYTES.
 */
fun convertFromAgentConfigMessageTypeToInputType(messageType: AgentConfigOuterClass.MessageType): InputType {
    return when (messageType) {
        AgentConfigOuterClass.MessageType.TEXT_BLOCK_BYTES -> InputType.TEXT_BLOCK_BYTES
        AgentConfigOuterClass.MessageType.AUDIO_STREAM_BYTES -> InputType.AUDIO_STREAM_BYTES
        AgentConfigOuterClass.MessageType.AUDIO_FILE_BYTES -> InputType.AUDIO_FILE_BYTES
        AgentConfigOuterClass.MessageType.AUDIO_FILE_URL -> InputType.AUDIO_FILE_URL
        AgentConfigOuterClass.MessageType.IMG_FILE_BYTES -> InputType.IMG_FILE_BYTES
        AgentConfigOuterClass.MessageType.IMG_FILE_URL -> InputType.IMG_FILE_URL
        else -> InputType.TEXT_BLOCK_BYTES
    }
}
