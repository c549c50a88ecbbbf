/*
 * Builds one shared, lazily created speaker that picks its backend once, when it is built. It uses
 * the system engine if that engine already reports ready, and otherwise AppTTS. Speaking is gated
 * by a stored preference, while stop and release are passed straight through.
 */
package com.caldatro.lib_common.tts

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SharedPrefUtils

class TTSControl private constructor() : ITTS {

    companion object {
        val instance: TTSControl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TTSControl()
        }
    }

    private val appContext: Context
    private var speaker: ITTS? = null

    init {
        appContext = Utils.getApp()
        val systemSpeaker = SystemTTS.getOrCreate(appContext)
        // ready is read right after getOrCreate, so it reflects only an engine init callback that
        // has already run.
        speaker = if (systemSpeaker!!.ready) {
            SystemTTS.getOrCreate(appContext)
        } else {
            AppTTS()
        }
    }

    override fun release() {
        speaker?.release()
    }

    override fun startSpeak(content: String) {
        // Text is spoken only while the key_is_speech preference is true; otherwise it is silently
        // ignored.
        if (SharedPrefUtils.getBoolean("key_is_speech")) {
            speaker?.startSpeak(content)
        }
    }

    override fun stopSpeak() {
        speaker?.stopSpeak()
    }
}
