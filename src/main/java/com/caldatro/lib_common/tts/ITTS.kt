package com.caldatro.lib_common.tts

/** A speech engine: the system's text-to-speech or the app's own. */
interface ITTS {
    fun release()
    fun startSpeak(content: String)
    fun stopSpeak()
}
