/*
 * Singleton Speaker that passes text on only when both the stored speech flag and its own
 * playSound switch are on.
 */
package app.speech

import com.caldatro.module_device.util.ext.CommonUtils

/**
 * 统一管理语音播放的代理类
 */
class SpeechProxy : Speaker {

    companion object {
        val lazyInstance: Lazy<SpeechProxy> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SpeechProxy() }

        fun getInstance(): SpeechProxy = lazyInstance.value
    }

    var playSound = true
    /**
     * Picked once at construction: if TtsSpeaker is not ready then, a new SpeechGate is used for
     * good, and it re-checks readiness on each call.
     */
    val speech: Speaker =
            if (TtsSpeaker.lazyInstance.value.ready)
                TtsSpeaker.lazyInstance.value
            else
                SpeechGate()

    override fun speak(queueMode: Int, content: String) {

        if (CommonUtils.mmkv.decodeBool("sport_key_is_speech", false)) {
            if (playSound) {
                speech.speak(queueMode, content)
            }
        }
    }
}
