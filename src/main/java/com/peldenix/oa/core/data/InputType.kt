package com.peldenix.oa.core.data

/** What a request to an agent carries; [value] is the wire number of the AiAgent message type. */
enum class InputType(val value: Int) {
    TEXT_BLOCK_BYTES(0),
    AUDIO_STREAM_BYTES(10),
    AUDIO_FILE_BYTES(11),
    AUDIO_FILE_URL(12),
    IMG_FILE_BYTES(20),
    IMG_FILE_URL(21)
}
