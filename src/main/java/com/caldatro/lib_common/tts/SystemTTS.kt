/*
 * Wraps the Android TextToSpeech engine as one shared instance behind the ITTS start, stop and
 * release calls. Creating it starts the engine, whose init callback later tries the default
 * locale, then English, and sets ready. Only when a language is usable does that callback set
 * pitch, rate and the progress listeners. Done and error events reach speechCompleteListener, if
 * one is set. release shuts the engine down and clears the shared instance, so the next
 * getOrCreate builds a fresh one.
 */
package com.caldatro.lib_common.tts

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

@SuppressLint("NewApi")
class SystemTTS private constructor(context: Context) : TextToSpeech.OnUtteranceCompletedListener, ITTS {

    /**
     * Stays false until the init callback accepts a language, so code that reads it right after
     * creation sees false.
     */
    var ready: Boolean = false
    private var tts: TextToSpeech? = null
    private var appContext: Context? = null
    /**
     * Receives done and error events from SpeechProgressListener; while it is null those events
     * are dropped.
     */
    private var speechCompleteListener: ISpeechComplete? = null

    interface ISpeechComplete {
        fun speechComplete()
        fun speechError()
    }

    companion object {
        private var instance: SystemTTS? = null

        /**
         * Double-checked locking creates one instance; the context is used only on the creating
         * call, and later calls ignore it.
         */
        fun getOrCreate(context: Context): SystemTTS? {
            if (instance == null) {
                synchronized(SystemTTS::class.java) {
                    if (instance == null) {
                        instance = SystemTTS(context)
                    }
                }
            }
            return instance
        }
    }

    init {
        try {
            // Only the application context is kept, so the shared instance does not hold on to the
            // Activity or Service that was passed in.
            appContext = context.applicationContext
            tts = TextToSpeech(appContext) { status ->
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        val localDefault = Locale.getDefault()
                        // setLanguage returns an availability code, and only LANG_AVAILABLE or
                        // LANG_COUNTRY_AVAILABLE count as usable; for example, LANG_MISSING_DATA
                        // for the default locale leads to a retry with English.
                        var result = tts!!.setLanguage(localDefault)
                        ready = true
                        // Fall back to English when the default locale is not supported
                        if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                            result = tts!!.setLanguage(Locale.ENGLISH)
                            if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                                ready = false
                            }
                        }
                        // Pitch, rate and listeners are set only when some language is usable.
                        if (!ready) {
                            return@TextToSpeech
                        }
                        tts!!.setPitch(1.0f)
                        tts!!.setSpeechRate(1.0f)
                        tts!!.setOnUtteranceProgressListener(SpeechProgressListener())
                        tts!!.setOnUtteranceCompletedListener(this)
                    } else {
                        ready = false
                    }
                } catch (e: Exception) {
                    ready = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ready = false
        }
    }

    private inner class SpeechProgressListener : UtteranceProgressListener() {

        override fun onDone(utteranceId: String) {
            speechCompleteListener?.speechComplete()
        }

        override fun onError(utteranceId: String) {
            speechCompleteListener?.speechError()
        }

        override fun onStart(utteranceId: String) {
        }
    }

    override fun onUtteranceCompleted(utteranceId: String) {
    }

    override fun release() {
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
            tts = null
            // Clearing the instance lets getOrCreate build a new engine; a second release does
            // nothing because tts is already null.
            instance = null
        }
    }

    override fun startSpeak(content: String) {
        try {
            if (tts != null) {
                stopSpeak()
                // QUEUE_FLUSH drops anything still queued, and every utterance uses the same id,
                // so listeners cannot tell utterances apart.
                tts!!.speak(content, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopSpeak() {
        tts?.stop()
    }
}
