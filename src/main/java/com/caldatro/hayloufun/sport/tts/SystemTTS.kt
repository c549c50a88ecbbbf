/*
 * Wraps the Android TextToSpeech engine as one lazily created shared object that speaks text and
 * forwards completion and error events to an optional callback. Building it starts the engine
 * asynchronously; when init finishes, the engine tries the system locale, falls back to English,
 * and records whether either was accepted. The object registers itself as the engine's progress
 * listener, so onDone and onError run for each utterance and notify speechCallback. After release
 * the engine is shut down and nulled, so later calls through the safe-call operator do nothing.
 */
package com.caldatro.hayloufun.sport.tts

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.github.jokar.multilanguages.library.MultiLanguage
import com.caldatro.haylou.app.HyApplication
import java.util.Locale

@SuppressLint("NewApi")
class SystemTTS : UtteranceProgressListener(), ITTS {

    // for java call
    var speechCallback: ISpeechComplete? = null
    private var context: Context? = Utils.getApp()
    private var tts: TextToSpeech? = null
    /**
     * False until onInit succeeds with a usable language; startSpeak does not consult this flag.
     */
    private var isTtsReady = false
    fun isTtsReady(): Boolean {
        return isTtsReady
    }

    fun setTtsReady(ready: Boolean) {
        isTtsReady = ready
    }


    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance even if first accessed from several
         * threads, and the engine starts on that first access.
         */
        val instance: SystemTTS by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SystemTTS()
        }
    }

    /**
     * Returns false only when neither the system locale nor English is accepted, which includes
     * tts being null, since null matches neither constant; e.g. LANG_MISSING_DATA for the system
     * locale leads to the English attempt.
     */
    override fun changeLanguage():Boolean {
        val locale = MultiLanguage.getSystemLocal(HyApplication.getInstance())
        val result = tts?.setLanguage(locale)
        // Fall back to English when the system language is not available
        if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
            val result1 = tts?.setLanguage(Locale.ENGLISH)
            if (result1 != TextToSpeech.LANG_COUNTRY_AVAILABLE && result1 != TextToSpeech.LANG_AVAILABLE) {
                return false
            }
        }
        return true
    }

    init {
        try {
            // The constructor returns immediately; onInit runs later, so the apply block below
            // configures the engine before it is ready.
            tts = TextToSpeech(context, object : TextToSpeech.OnInitListener {
                override fun onInit(status: Int) {
                    try {
                        if (status == TextToSpeech.SUCCESS) {
                            // 1、提供了收听能力
                            // 语言+国家

                            changeLanguage()
                            // Repeats the locale choice made by changeLanguage, whose return value
                            // is ignored, so that the ready flag can follow the outcome.
                            val locale = MultiLanguage.getSystemLocal(HyApplication.getInstance())
                            val result = tts?.setLanguage(locale)
                            // Set optimistically here and cleared below only if English is also
                            // refused.
                            setTtsReady(true)

                            if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                                val result1 = tts?.setLanguage(Locale.ENGLISH)
                                if (result1 != TextToSpeech.LANG_COUNTRY_AVAILABLE && result1 != TextToSpeech.LANG_AVAILABLE) {
                                    setTtsReady(false)
                                }
                            }
                            isTtsReady()

                        } else {
                            setTtsReady(false)
                        }
                    } catch (e: Exception) {
                        // Any failure during setup leaves the engine marked not ready.
                        setTtsReady(false)
                    }
                }
            }).apply {
                // 设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                setPitch(1.0f)
                // 设置语速，在这里是1.0是常规
                setSpeechRate(1.2f)
                // Routes per-utterance start, done and error events to the overrides in this
                // class.
                setOnUtteranceProgressListener(this@SystemTTS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If construction throws, tts stays null and every later engine call is skipped.
            isTtsReady = false
        }
    }

    override fun stopSpeak() {
        tts?.stop()
    }


    /**
     * 开始播报
     */
    override fun startSpeak(content: String, mode: Int) {
        try {
            // Speech is on unless the preference was explicitly stored as false.
            if (SpUtils.getBoolean("tts_is_on", true)) {
                if (mode == TextToSpeech.QUEUE_FLUSH) {
                    // Stops current speech before a flush, so the new text replaces it at once.
                    tts?.stop()
                }
                // The text doubles as the utterance id, so identical texts share an id in the
                // callbacks.
                tts?.speak(content, mode, null, content)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 在合成一个样本播放的语音时调用
    override fun onStart(utteranceId: String?) {
        LogUtils.e("onStart === $utteranceId")
        LogUtils.e("onStart === ${tts?.voice}")
    }

    // 在一个样本播放语音完成时调用。这要么是因为语音成功完成退出，或者是SPEAK_ABORT的响应QUEUE_FLUSH调用时stop()， 或后续speak(String, int, Bundle, String)叫
    override fun onDone(utteranceId: String?) {
        LogUtils.e("onDone === $utteranceId")

        // The callback receives no id, so with several queued texts it fires once per finished
        // utterance.
        speechCallback?.speechComplete()
    }

    // 在合成一个样本播放的语音中发生错误时调用。
    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
    }


    // 在合成一个样本播放的语音中发生错误时调用。
    override fun onError(utteranceId: String?, errorCode: Int) {
        super.onError(utteranceId, errorCode)

        LogUtils.e("onError === $utteranceId , $errorCode")

        speechCallback?.speechError()
    }

    /**
     * The shared instance survives release but is not rebuilt, so speech stays silent for the rest
     * of the process.
     */
    override fun release() {
        tts?.stop()
        tts?.shutdown()
        tts = null
    }


    //播报完成的回调
    interface ISpeechComplete {
        fun speechComplete()

        fun speechError()
    }

}
