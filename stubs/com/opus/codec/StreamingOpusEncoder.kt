// Stand-in for the Opus codec library's streaming encoder (com.opus.codec.StreamingOpusEncoder; a
// native codec, not served by the registry), written from its callers. It does no compression: it
// cuts the 16-bit PCM it is given into frames of frameDurationMs and hands each frame on as a packet;
// flush hands on the rest, zero-padded to a whole frame.
package com.opus.codec

import java.io.ByteArrayOutputStream

class StreamingOpusEncoder private constructor(private val frameBytes: Int) {
    private val pending = ByteArrayOutputStream()

    fun write(pcm: ByteArray): List<ByteArray> {
        pending.write(pcm)
        val all = pending.toByteArray()
        val whole = all.size / frameBytes * frameBytes
        pending.reset()
        pending.write(all, whole, all.size - whole)
        return (0 until whole step frameBytes).map { all.copyOfRange(it, it + frameBytes) }
    }

    fun flush(): List<ByteArray> {
        val rest = pending.toByteArray()
        pending.reset()
        return if (rest.isEmpty()) emptyList() else listOf(rest.copyOf(frameBytes))
    }

    fun close() = pending.reset()

    companion object {
        @JvmStatic
        fun create(
            sampleRate: Int, channels: Int, application: OpusConfig.Application, bitrateBps: Int,
            frameDurationMs: Double
        ): StreamingOpusEncoder = StreamingOpusEncoder((sampleRate * channels * 2 * frameDurationMs / 1000).toInt())
    }
}
