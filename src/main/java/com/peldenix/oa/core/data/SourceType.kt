/*
 * Message sources with Int values 0 to 8; AGENT, value 0, is also the fallback in
 * convertFromSourceType.
 */
package com.peldenix.oa.core.data

enum class SourceType(val value: Int) {
    AGENT(0),
    STT(1),
    TTS(2),
    IMAGE_RECOGNITION(3),
    FILE_RECOGNITION(4),
    AGENT_REASONING(5),
    AGENT_THINKING(6),
    AGENT_INTERNET_SEARCH(7),
    HINT(8)
}
