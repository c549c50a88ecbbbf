// Stand-in for the Opus codec library's Ogg/Opus stream decoder (com.opus.codec.OggOpusStreamDecoder;
// a native codec, not served by the registry), written from its callers. It does no decoding: what it
// is fed goes to onPcm as it stands, with the running time of the 16-bit PCM it amounts to; end()
// reports the end time to onEnd.
package com.opus.codec

class OggOpusStreamDecoder private constructor(
    private val bytesPerMs: Double,
    private val onPcm: (ByteArray, Long) -> Unit,
    private val onEnd: (Long) -> Unit
) {
    private var timestampMs = 0L
    private var closed = false

    fun feed(data: ByteArray) {
        if (closed || data.isEmpty()) return
        onPcm(data, timestampMs)
        timestampMs += (data.size / bytesPerMs).toLong()
    }

    fun end() {
        if (!closed) onEnd(timestampMs)
    }

    fun close() {
        closed = true
    }

    companion object {
        @JvmStatic
        fun createWithProgressCallbacks(
            sampleRate: Int, channels: Int, onPcm: (ByteArray, Long) -> Unit, onEnd: (Long) -> Unit
        ): OggOpusStreamDecoder = OggOpusStreamDecoder(sampleRate * channels * 2 / 1000.0, onPcm, onEnd)
    }
}
