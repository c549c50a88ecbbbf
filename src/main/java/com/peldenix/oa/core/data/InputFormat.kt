package com.peldenix.oa.core.data

/** The coding of a request's content; [value] is the wire number of the AiAgent message format. */
enum class InputFormat(val value: Int) {
    TEXT(0),
    OGG(12)
}
