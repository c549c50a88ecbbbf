/*
 * Turns agent stream responses into AgentCallback events. Error codes, stop signals and every
 * output that is not OGG audio bytes go straight to the callback through callbackExecutor. OGG
 * audio chunks are routed by messageId to an OpusStreamSession, which feeds its own Ogg Opus
 * decoder and posts PCM results through workerExecutor. A session stays in decoderSessions from
 * its first chunk until a chunk with status 1 ends its decoder. callback is read only when each
 * event runs, so events that run while it is null are lost.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent.AgentOutput
import aiAgent.AiAgent.AgentStreamResp
import aiAgent.AiAgent.MessageFormat
import aiAgent.AiAgent.MessageType
import android.content.Context
import android.util.Base64
import com.peldenix.oa.core.agent.AgentCallback
import com.peldenix.oa.core.agent.data.AgentError
import com.peldenix.oa.core.agent.data.AgentResult
import com.peldenix.oa.core.data.OutputFormat
import com.peldenix.oa.core.data.OutputType
import com.peldenix.oa.core.data.SourceType
import com.peldenix.oa.core.data.convertFromProtoFormat
import com.peldenix.oa.core.data.convertFromProtoType
import com.peldenix.oa.core.data.convertFromSourceType
import com.opus.codec.OggOpusStreamDecoder
import java.util.concurrent.ConcurrentHashMap

class DecodeSessionManager(
    private val context: Context
) {
    companion object {
        /**
         * With verbose true, the whole payload is appended as unwrapped Base64, which can make the
         * line long.
         */
        fun describeStreamResp(resp: AgentStreamResp, verbose: Boolean): String {
            val output = resp.agentResp.agentOutput
            val dataBase64 = if (verbose) {
                ", output.dataBase64=${Base64.encodeToString(output.data.toByteArray(), Base64.NO_WRAP)}"
            } else {
                ""
            }
            return "messageId=${resp.messageId}" +
                ", code=${resp.code}" +
                ", info=${resp.info}" +
                ", utteranceId=${resp.agentResp.utteranceId}" +
                ", output.messageType=${output.messageType}" +
                ", output.messageFormat=${output.messageFormat}" +
                ", output.sourceType=${output.sourceType}" +
                ", output.status=${output.status}" +
                ", output.contextId=${output.contextId}" +
                ", output.lid=${output.lid}" +
                ", output.dataSize=${output.data.size()}" +
                dataBase64
        }

        /**
         * Passes the output through in its original format, with timestamp 0, unlike decoded PCM,
         * which carries the decoder's timestamp.
         */
        private fun notifyResult(mgr: DecodeSessionManager, agentStreamResp: AgentStreamResp) {
            val agentOutput = agentStreamResp.agentResp.agentOutput
            mgr.callback?.onResult(
                AgentResult(
                    agentStreamResp.messageId,
                    convertFromSourceType(agentOutput.sourceType),
                    convertFromProtoType(agentOutput.messageType),
                    convertFromProtoFormat(agentOutput.messageFormat),
                    agentOutput.data.toByteArray(),
                    agentOutput.contextId,
                    agentOutput.status,
                    agentOutput.lid,
                    agentStreamResp.agentResp.utteranceId,
                    0L,
                )
            )
        }

        private fun deliverResult(mgr: DecodeSessionManager, result: AgentResult) {
            mgr.callback?.onResult(result)
        }

        private fun notifyError(mgr: DecodeSessionManager, messageId: String, code: Int, info: String) {
            mgr.callback?.onError(AgentError(messageId, code, info))
        }

        private fun notifyRecognitionStopped(mgr: DecodeSessionManager) {
            mgr.callback?.onRecognitionStopped()
        }
    }

    /**
     * Errors, stop signals and passed-through results use this executor; decoded PCM goes through
     * workerExecutor instead.
     */
    private val callbackExecutor = SerializingExecutor(ThreadPools.serialPool)
    private val workerExecutor = SerializingExecutor(ThreadPools.workerPool)
    /**
     * One decoding session per messageId for OGG audio; removed when that message's final chunk is
     * decoded.
     */
    internal val decoderSessions = ConcurrentHashMap<String, OpusStreamSession>()

    @Volatile
    var callback: AgentCallback? = null

    fun reportError(messageId: String, code: Int, info: String) {
        callbackExecutor.execute {
            notifyError(this, messageId, code, info)
        }
    }

    /**
     * Checks run in order: a non-zero code becomes an error and nothing else, then STREAM_STOP,
     * then pass-through of anything that is not OGG audio bytes.
     */
    fun onStreamResponse(agentStreamResp: AgentStreamResp) {
        DebugLogger.log(context) {
            "AgentModel.onNext rec | " + describeStreamResp(agentStreamResp, DebugLogger.isVerbose())
        }
        if (agentStreamResp.code != 0) {
            reportError(agentStreamResp.messageId, agentStreamResp.code, agentStreamResp.info)
            return
        }

        val agentOutput = agentStreamResp.agentResp.agentOutput
        AgentLog.logInfo(
            "OA",
            "messageId: ${agentStreamResp.messageId}" +
                "，status: ${agentOutput.status}" +
                "，messageType: ${agentOutput.messageType}" +
                "，messageFormat: ${agentOutput.messageFormat}" +
                "，sourceType: ${agentOutput.sourceType}"
        )

        if (agentOutput.messageType == MessageType.STREAM_STOP) {
            callbackExecutor.execute {
                notifyRecognitionStopped(this)
            }
            return
        } else if (
            agentOutput.messageType != MessageType.AUDIO_STREAM_BYTES ||
            agentOutput.messageFormat != MessageFormat.OGG
        ) {
            // Audio in another format, or any other message type in OGG, takes this path
            // undecoded.
            callbackExecutor.execute { notifyResult(this, agentStreamResp) }
            return
        }

        // PCM results take their metadata from the latest chunk, not the first.
        val sessionInfo = ResponseInfo(
            messageId = agentStreamResp.messageId,
            sourceType = convertFromSourceType(agentOutput.sourceType),
            outputType = convertFromProtoType(agentOutput.messageType),
            contextId = agentOutput.contextId,
            status = agentOutput.status,
            lid = agentOutput.lid,
            utteranceId = agentStreamResp.agentResp.utteranceId,
        )
        // The first chunk of a messageId creates its session; later chunks reuse it.
        val session = decoderSessions.getOrPut(agentStreamResp.messageId) {
            OpusStreamSession(sessionInfo)
        }
        // Refreshed on every chunk, so PCM emitted afterwards carries this chunk's contextId, lid
        // and utteranceId.
        session.info = sessionInfo
        session.submitOutput(agentStreamResp.messageId, agentOutput)
    }

    /**
     * Decodes one message's OGG chunks. lock guards the decoder and finished, so feeding, closing
     * and the decoder callbacks never overlap, and no PCM is emitted once finished is set.
     */
    internal inner class OpusStreamSession(initialInfo: ResponseInfo) {
        private val lock = Any()
        private val executor = SerializingExecutor(ThreadPools.defaultPool)

        /**
         * The first callback emits decoded PCM with status 0; the second emits an empty array with
         * status 1 to mark the end.
         */
        private val decoder = OggOpusStreamDecoder.createWithProgressCallbacks(
            16000,
            1,
            { pcm, timestampMs ->
                synchronized(lock) {
                    if (!finished) {
                        emitPcm(pcm, 0, timestampMs)
                    }
                }
            },
            { timestampMs ->
                synchronized(lock) {
                    if (!finished) {
                        emitPcm(ByteArray(0), 1, timestampMs)
                    }
                }
            },
        )

        @Volatile
        var info: ResponseInfo = initialInfo

        @Volatile
        private var finished = false

        /**
         * Hands the chunk to this session's executor, which runs feedOutput.
         */
        fun submitOutput(messageId: String, output: AgentOutput) {
            executor.execute {
                feedOutput(messageId, output)
            }
        }

        /**
         * Sets finished so callbacks stop emitting, then closes the decoder; decoder.close runs
         * even when finished was already set, as it is after a final chunk.
         */
        fun close() {
            synchronized(lock) {
                if (!finished) {
                    finished = true
                }
                decoder.close()
            }
        }

        /**
         * Feeds one chunk; a chunk with status 1 also ends the decoder, and chunks arriving after
         * that are ignored.
         */
        private fun feedOutput(messageId: String, output: AgentOutput) {
            var terminal = false
            synchronized(lock) {
                if (finished) {
                    return
                }
                decoder.feed(output.data.toByteArray())
                if (output.status == 1) {
                    // end() runs before finished is set, so a callback made during end() still
                    // passes its finished check and can emit the status 1 marker.
                    decoder.end()
                    finished = true
                    terminal = true
                }
            }
            // remove(messageId, this) removes the entry only while it still maps to this session,
            // so a newer session under the same id stays.
            if (terminal) {
                decoderSessions.remove(messageId, this)
                close()
            }
        }

        /**
         * status here is the decoder's 0 or 1, not the server's status, and the timestamp comes
         * from the decoder.
         */
        fun emitPcm(pcm: ByteArray, status: Int, timestampMs: Long) {
            val responseInfo = info
            val event = AgentResult(
                responseInfo.messageId,
                responseInfo.sourceType,
                responseInfo.outputType,
                OutputFormat.PCM,
                pcm,
                responseInfo.contextId,
                status,
                responseInfo.lid,
                responseInfo.utteranceId,
                timestampMs,
            )
            workerExecutor.execute {
                deliverResult(this@DecodeSessionManager, event)
            }
        }
    }

    /**
     * Per-message metadata copied into each decoded PCM result; its status field is not used
     * there.
     */
    data class ResponseInfo(
        val messageId: String,
        val sourceType: SourceType,
        val outputType: OutputType,
        val contextId: String,
        val status: Int,
        val lid: String,
        val utteranceId: String,
    )
}
