/*
 * Reads both sounds fully into memory as 16-bit samples and sums them into one buffer whose length
 * matches the video's duration. That buffer is encoded to AAC before the muxer starts, because the
 * muxer's audio track can only be added once the encoder has reported its output format. The video
 * samples are copied unchanged from the source file, and all encoded audio is written after them.
 * The muxer, the encoder and the video extractor are released in finally blocks even when a step
 * throws.
 */
package com.caldatro.hayloufun.sport.screenrecorder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Lays the playback sound and the outro sound (16-bit PCM tracks, as the app's raw sounds are)
 * over a recorded video at the given offsets, encodes the mix as AAC and writes video and sound
 * into a new MP4. Throws when a track is missing or the sounds are not PCM of one sample rate.
 */
object AudioMixingUtil {

    fun mixAudio(
        videoPath: String,
        outputPath: String,
        mainAudio: MediaExtractor,
        outroAudio: MediaExtractor,
        mainStartUs: Long,
        outroStartUs: Long,
    ) {
        // This extractor is opened and released here; the two sound extractors come from the
        // caller and are read to their end but not released.
        val video = MediaExtractor()
        try {
            video.setDataSource(videoPath)
            val videoTrack = selectTrack(video, "video/")
            val videoFormat = video.getTrackFormat(videoTrack)
            // The mix is sized from this duration, so sound placed past the video's end is
            // dropped.
            val durationUs = videoFormat.getLong(MediaFormat.KEY_DURATION)
            val main = readPcm(mainAudio)
            val outro = readPcm(outroAudio)
            // The sounds are summed sample by sample, so a mismatch in rate or channel count would
            // misplace one of them; a mismatch throws IllegalArgumentException instead.
            require(main.rate == outro.rate && main.channels == outro.channels) { "sounds differ in format" }
            // The main sound stops where the outro begins.
            val mix = ShortArray((durationUs * main.rate / 1_000_000L).toInt() * main.channels)
            // Example at 44100 Hz stereo with outroStartUs at 25 s: the main sound may fill
            // indices only below 2,205,000. If the outro does not start after the main sound, the
            // main sound runs to the end of the mix and both overlap.
            val mainEnd = if (outroStartUs > mainStartUs) offset(outroStartUs, main) else mix.size
            // Both sounds are added into a zeroed buffer, so any span covered by neither of them
            // stays silent.
            addAt(mix, main.samples, offset(mainStartUs, main), mainEnd)
            addAt(mix, outro.samples, offset(outroStartUs, outro), mix.size)

            val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                val outVideo = muxer.addTrack(videoFormat)
                // Only the encoder's output format, known once encoding has run, can be handed to
                // addTrack, so the whole encoded stream is built and held in memory before
                // muxer.start.
                val encoded = encodeAac(mix, main.rate, main.channels)
                val outAudio = muxer.addTrack(encoded.first)
                muxer.start()
                // Each video sample is read into this one reused buffer and written with the
                // extractor's own timestamp and flags.
                val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
                val info = MediaCodec.BufferInfo()
                while (true) {
                    info.size = video.readSampleData(buffer, 0)
                    // A negative size from readSampleData marks the end of the selected video
                    // track.
                    if (info.size < 0) break
                    info.offset = 0
                    info.presentationTimeUs = video.sampleTime
                    info.flags = video.sampleFlags
                    muxer.writeSampleData(outVideo, buffer, info)
                    video.advance()
                }
                // Audio samples keep the presentation times the encoder gave them, which start at
                // zero at the mix's first sample.
                for ((data, sampleInfo) in encoded.second) muxer.writeSampleData(outAudio, data, sampleInfo)
                muxer.stop()
            } finally {
                muxer.release()
            }
        } finally {
            video.release()
        }
    }

    private class Pcm(val samples: ShortArray, val rate: Int, val channels: Int)

    /**
     * Turns a time into an index in an interleaved buffer; multiplying by channels keeps it on a
     * frame boundary. Example: 1.5 s at 44100 Hz stereo gives 66150 frames, index 132300.
     */
    private fun offset(us: Long, pcm: Pcm) = (us * pcm.rate / 1_000_000L).toInt() * pcm.channels

    /**
     * start and end are absolute indices into mix; copying stops at whichever of end or the mix's
     * size comes first.
     */
    private fun addAt(mix: ShortArray, samples: ShortArray, start: Int, end: Int) {
        for (i in samples.indices) {
            val at = start + i
            if (at >= end || at >= mix.size) break
            // Sums are clamped to the 16-bit range instead of wrapping: 30000 + 10000 gives 32767.
            mix[at] = (mix[at] + samples[i]).coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()
        }
    }

    /**
     * Selects the first track whose MIME type begins with the prefix, so that readSampleData
     * returns only its samples; with no match it throws.
     */
    private fun selectTrack(extractor: MediaExtractor, mimePrefix: String): Int {
        for (i in 0 until extractor.trackCount) {
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true) {
                extractor.selectTrack(i)
                return i
            }
        }
        throw IllegalArgumentException("no $mimePrefix track")
    }

    /**
     * Collects every sample of the sound into one byte stream, then reads it as interleaved 16-bit
     * samples along with the track's rate and channel count.
     */
    private fun readPcm(extractor: MediaExtractor): Pcm {
        val format = extractor.getTrackFormat(selectTrack(extractor, "audio/"))
        require(format.getString(MediaFormat.KEY_MIME) == MediaFormat.MIMETYPE_AUDIO_RAW) { "sound is not PCM" }
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteBuffer.allocate(256 * 1024)
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0) break
            val bytes = ByteArray(size)
            buffer.get(bytes, 0, size)
            // The buffer is cleared so the next sample is read into it from the start.
            buffer.clear()
            out.write(bytes)
            extractor.advance()
        }
        // Bytes are read as little-endian 16-bit values; an odd trailing byte is left out.
        val bytes = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = ShortArray(bytes.remaining()).also { bytes.get(it) }
        return Pcm(samples, format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT))
    }

    /** Encodes the PCM mix; returns the encoder's output format and its samples in order. */
    private fun encodeAac(pcm: ShortArray, rate: Int, channels: Int): Pair<MediaFormat, List<Pair<ByteBuffer, MediaCodec.BufferInfo>>> {
        // AAC-LC at 96 kbps, using the rate and channel count of the mix.
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, rate, channels)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, 96_000)
        val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        val samples = ArrayList<Pair<ByteBuffer, MediaCodec.BufferInfo>>()
        var outFormat: MediaFormat? = null
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()
            // The whole mix is copied into one little-endian byte buffer whose position records
            // how much has been fed to the encoder.
            val bytes = ByteBuffer.allocate(pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
            bytes.asShortBuffer().put(pcm)
            var inputDone = false
            val info = MediaCodec.BufferInfo()
            while (true) {
                if (!inputDone) {
                    val index = codec.dequeueInputBuffer(10_000)
                    if (index >= 0) {
                        val input = codec.getInputBuffer(index)!!
                        // Timestamp of the next chunk from bytes already fed: bytes / 2 gives
                        // samples, / channels gives frames, then * 1,000,000 / rate gives
                        // microseconds. Example at 44100 Hz stereo: 176400 bytes fed gives
                        // 1,000,000 µs.
                        val ptsUs = bytes.position() / 2L / channels * 1_000_000L / rate
                        val n = minOf(input.remaining(), bytes.remaining())
                        // When no bytes remain, an empty buffer with the end-of-stream flag is
                        // queued, and no further input is sent.
                        if (n <= 0) {
                            codec.queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            // A duplicate limited to n bytes lets put copy only what fits in the
                            // input buffer; the source position is then advanced by hand.
                            val chunk = bytes.duplicate().also { it.limit(it.position() + n) }
                            input.put(chunk)
                            bytes.position(bytes.position() + n)
                            codec.queueInputBuffer(index, 0, n, ptsUs, 0)
                        }
                    }
                }
                // Input and output are handled in one loop with a 10 ms timeout each, so the
                // encoder can drain while it is still being fed.
                val out = codec.dequeueOutputBuffer(info, 10_000)
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    outFormat = codec.outputFormat
                } else if (out >= 0) {
                    // Codec config buffers are skipped; the muxer gets that data from the output
                    // format passed to addTrack.
                    if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                        val data = codec.getOutputBuffer(out)!!
                        // The output buffer goes back to the codec on release and info is reused,
                        // so both the bytes and the BufferInfo are copied.
                        val copy = ByteBuffer.allocate(info.size)
                        data.position(info.offset)
                        data.limit(info.offset + info.size)
                        copy.put(data).flip()
                        samples += copy to MediaCodec.BufferInfo().apply { set(0, info.size, info.presentationTimeUs, info.flags) }
                    }
                    codec.releaseOutputBuffer(out, false)
                    // The loop ends only when the encoder sends the end-of-stream flag back.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
        } finally {
            codec.stop()
            codec.release()
        }
        // If the encoder never reported a format change, this throws instead of returning a
        // format.
        return requireNotNull(outFormat) { "encoder gave no format" } to samples
    }
}
