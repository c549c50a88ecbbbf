/*
 * Wraps Android TextToSpeech as a lazily built singleton Speaker. The constructor creates the
 * engine and sets pitch, rate and this object as the progress listener. The engine's asynchronous
 * init callback then runs applySpeechLocale, which sets the ready flag that SpeechGate and
 * SpeechProxy read. speak re-checks the stored speech flag before queuing text, and the progress
 * callbacks only log.
 */
package app.speech

import android.annotation.SuppressLint
import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_device.util.ext.CommonUtils
import locale.LocaleProvider
import java.util.Locale

/**
 * 具体：仅真正发声（Android TextToSpeech）
 * 实现要点：初始化 TTS，朗读前按需调用 stop()
 */
@SuppressLint("NewApi")
class TtsSpeaker : UtteranceProgressListener(), Speaker {

    companion object {
        val lazyInstance: Lazy<TtsSpeaker> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TtsSpeaker() }
    }

    var tts: TextToSpeech? = null

    /**
     * Stays false until init succeeds and some language is accepted; any init failure sets it
     * false.
     */
    var ready = false

    // 先设置应用语言，不可用时改用英文；再次设置后仍不可用则标记为未就绪
    private fun applySpeechLocale() {
        HyApplication.getInstance()
        val appLocale: Locale = LocaleProvider.currentLocale()
        val firstTts = tts
        val firstResult = firstTts?.setLanguage(appLocale)
        if (firstResult != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
            firstResult != TextToSpeech.LANG_AVAILABLE &&
            firstTts != null
        ) {
            firstTts.setLanguage(Locale.ENGLISH)
        }
        HyApplication.getInstance()
        val secondLocale: Locale = LocaleProvider.currentLocale()
        // Only this second round decides ready: it is true if this locale is accepted, or else if
        // English is; a null tts leaves it false.
        val secondResult = tts?.setLanguage(secondLocale)
        ready = true
        if (secondResult != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
            secondResult != TextToSpeech.LANG_AVAILABLE
        ) {
            val englishResult = tts?.setLanguage(Locale.ENGLISH)
            if (englishResult != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                englishResult != TextToSpeech.LANG_AVAILABLE
            ) {
                ready = false
            }
        }
    }

    init {
        val context: Application = Utils.getApp()
        try {
            // The callback runs after the engine binds, so ready is still false when the
            // constructor returns.
            tts = TextToSpeech(context) { status ->
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        applySpeechLocale()
                    } else {
                        ready = false
                    }
                } catch (e: Exception) {
                    ready = false
                }
            }
            // If the constructor throws, this block is skipped and the catch leaves ready false.
            tts!!.apply {
                setPitch(1f)
                setSpeechRate(1.2f)
                setOnUtteranceProgressListener(this@TtsSpeaker)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ready = false
        }
    }

    override fun onStart(utteranceId: String?) {
        LogUtils.e("onStart === $utteranceId")
        LogUtils.e("onStart === ${tts?.voice}")
    }

    override fun onDone(utteranceId: String?) {
        LogUtils.e("onDone === $utteranceId")
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {}

    override fun onError(utteranceId: String?, errorCode: Int) {
        super.onError(utteranceId, errorCode)
        LogUtils.e("onError === $utteranceId , $errorCode")
    }

    override fun speak(queueMode: Int, content: String) {
        try {
            // A failing settings read is treated as speech being off.
            if (!CommonUtils.mmkv.decodeBool("sport_key_is_speech", false)) return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val t = tts
        try {
            // QUEUE_FLUSH stops current output first. The text itself is the utterance id, so
            // identical texts share one id in the callbacks.
            if (queueMode == TextToSpeech.QUEUE_FLUSH && t != null) t.stop()
            t?.speak(content, queueMode, null, content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
