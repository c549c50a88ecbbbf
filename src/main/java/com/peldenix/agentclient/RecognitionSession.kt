/*
 * Holds the state of one streaming recognition: its messageId, its config, a one-shot stop flag
 * and a lazily created Opus encoder. Stop handling uses it to flush buffered audio and to build
 * the final STREAM_STOP request, both tagged with the same messageId.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import com.peldenix.oa.core.data.AudioFormat
import com.peldenix.oa.core.data.RecognitionConfig
import com.opus.codec.OpusConfig
import com.opus.codec.StreamingOpusEncoder

class RecognitionSession {
    @Volatile
    var messageId: String = ""

    @Volatile
    var config: RecognitionConfig? = null

    @Volatile
    var stopped: Boolean = false

    /**
     * Not volatile; buildAudioRequests creates and stores one here when none is set.
     */
    var encoder: StreamingOpusEncoder? = null

    /**
     * 构建 STREAM_STOP request，未设置配置时返回 null。
     */
    fun buildStopRequest(): AiAgent.AgentStreamReq? {
        val config = config ?: return null
        val inputConfig = AiAgent.InputConfig.newBuilder()
            .setMessageFormat(
                when (config.audioFormat) {
                    AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> AiAgent.MessageFormat.PCM
                    AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> AiAgent.MessageFormat.RAW_OPUS
                    AudioFormat.RAW_48KHZ_16BIT_MONO_PCM, AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> AiAgent.MessageFormat.OPUS
                }
            )
            .setMessageType(AiAgent.MessageType.STREAM_STOP)
            .setContextId(config.contextId)
            .build()
        val outputConfig = AiAgent.OutputConfig.newBuilder()
            .setOutputLanguage(config.outputLanguage)
            .setDrawResolution(config.ratio.value)
            .setTtsVoice(config.ttsVoice)
            .setTtsLimit(!config.ttsEnable)
            .build()
        return RequestBuilder2.buildStreamRequest(messageId, inputConfig, outputConfig)
    }

    /**
     * 将编码器缓冲区中的残留数据冲刷为 gRPC 音频请求。
     * 仅在 [AudioFormat.RAW_48KHZ_16BIT_MONO_PCM] 与
     * [AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS] 下冲刷编码器，
     * 其它格式返回空列表。
     */
    fun buildAudioRequests(): List<AiAgent.AgentStreamReq> {
        val config = config ?: return emptyList();
        when (config.audioFormat) {
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM,
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> {
                // 最后一块可能不足 20ms，需冲刷编码器残留帧
                val enc = encoder ?: StreamingOpusEncoder.create(
                    sampleRate = 48_000,
                    channels = 1,
                    application = OpusConfig.Application.VOIP,
                    bitrateBps = 16_000,
                    frameDurationMs = 20.0,
                )
                    .also { encoder = it }
                // Each flushed packet becomes its own request under the session's messageId.
                return enc.flush().map {
                    RequestBuilder2.buildStreamRequest(messageId, config, it)
                }
            }

            else -> return emptyList();
        }
    }

    /**
     * 会话级停流门闸。
     * - 首次调用返回 true（调用方可继续发送 stop）
     * - 后续调用返回 false（调用方应忽略）
     */
    fun claimStop(): Boolean = synchronized(this) {
        // The check and the set happen under the session's lock, so of two concurrent callers
        // exactly one gets true.
        if (stopped) return false
        stopped = true
        true
    }
}
