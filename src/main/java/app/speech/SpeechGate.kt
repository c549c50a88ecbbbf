/*
 * Forwards speech to the shared TtsSpeaker only when the stored speech flag is on and that speaker
 * is ready; otherwise the text is dropped.
 */
package app.speech

import com.caldatro.module_device.util.ext.CommonUtils

/**
 * 语音开关开启且 TTS 已就绪时，交由 TtsSpeaker 播报
 */
class SpeechGate : Speaker {

    companion object {
        val instance: SpeechGate by lazy { SpeechGate() }
    }

    override fun speak(queueMode: Int, content: String) {
        // 统一检查：是否启用语音
        val textContent = content
        if (CommonUtils.mmkv.decodeBool("sport_key_is_speech", false)) {
            if (TtsSpeaker.lazyInstance.value.ready) {
                TtsSpeaker.lazyInstance.value.speak(queueMode, textContent)
            }
        }
    }
}
