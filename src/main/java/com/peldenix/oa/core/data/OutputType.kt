/*
 * Output kinds, each with an Int value; the values are not contiguous.
 */
package com.peldenix.oa.core.data

enum class OutputType(val value: Int) {
    TEXT_STREAM_BYTES(1),
    TEXT_STATIC_STREAM_BYTES(2),
    TEXT_LID(9),
    AUDIO_STREAM_BYTES(10),
    AUDIO_FILE_BYTES(11),
    IMG_FILE_BYTES(20),
    AGENT_READY(105)
}
