package com.peldenix.oa.core.data

/** The coding of an agent's answer (see convertFromProtoFormat). */
enum class OutputFormat {
    TEXT, PCM, OPUS, OGG, PNG, JPEG
}
