// Stand-in for the AI SDK's facade (com.chat.lib.AFlash; vendor SDK, not served). Its services
// (speech, chat, drawing, meeting notes, health analysis, subscriptions) run on the vendor's server,
// which this project can't have: every request answers through its failure callback with
// ErrorCode("1102", "AI service unavailable"), the code the SDK gives a failed request; the health
// analysis is answered with the figures it was sent, the drawing with a plain picture (a renderer is not rebuilt),
// the speech to text (a meeting's recording too), the text to speech, the text chat, the bots' chat (translation, agents, commands)
// and the meeting notes by the AI server's stand-in on the server that the system property app.server.url names (aflash/...).
package com.chat.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.qw.lib.data.ErrorCode
import com.qw.lib.data.WatchInfo
import com.qw.lib.enums.Region
import org.json.JSONObject

class AFlash {

    fun initialize(context: Context?, region: Region, watchInfos: Array<WatchInfo>, onSuccess: Any?, onFailure: Any?) =
        fail(onFailure, null)

    /** The answer to [text]: handed to onComplete (requestId, deviceId, answer, text, no subscription info). */
    @Suppress("UNCHECKED_CAST")
    fun textChat(
        context: Context?, requestId: String?, deviceId: String?, token: String?, text: String?, onStream: Any?,
        locale: String?, onComplete: Any?, onFailure: Any?
    ) {
        val answer = ask("aflash/textChat", text.orEmpty().toByteArray()) ?: return fail(onFailure, requestId)
        (onComplete as (Any?, Any?, Any?, Any?, Any?) -> Any?)(requestId, deviceId, answer, text, null)
    }

    /**
     * The bot's answer to [text] in [outputLanguage] (the AI server's: a translation it knows, or its answer for the bot and text): handed to onResult
     * (requestId, deviceId, botId, text, answer, inputLanguage, outputLanguage, no subscription info).
     */
    @Suppress("UNCHECKED_CAST")
    fun chat(
        context: Context?, requestId: String?, deviceId: String?, token: String?, botId: String?, inputType: String?,
        inputUrl: String?, text: String?, imageBytes: Any?, extra: Any?, inputLanguage: String?, outputLanguage: String?,
        onResult: Any?, onFailure: Any?
    ) {
        val asked = JSONObject().put("botId", botId).put("text", text).put("inputLanguage", inputLanguage).put("outputLanguage", outputLanguage)
        val answer = ask("aflash/chat", asked.toString().toByteArray()) ?: return fail(onFailure, requestId)
        (onResult as kotlin.jvm.functions.Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
            .invoke(requestId, deviceId, botId, text, answer, inputLanguage, outputLanguage, null)
    }

    fun fetchAgentList(
        context: Context?, requestId: String?, deviceId: String?, locale: String?, pageNum: Int, pageSize: Int,
        onResult: Any?, onFailure: Any?
    ) = fail(onFailure, requestId)

    /** The text of the audio [bytes]: handed to onResult (requestId, text). */
    @Suppress("UNCHECKED_CAST")
    fun speechToText(
        context: Context?, requestId: String?, wid: String?, token: String?, bytes: ByteArray, fileFormat: String?,
        locale: String?, onResult: Any?, onFailure: Any?
    ) {
        val text = ask("aflash/speechToText", bytes) ?: return fail(onFailure, requestId)
        (onResult as (Any?, Any?) -> Any?)(requestId, text)
    }

    /** The AI server's answer (its body) to [body] posted at [path]; null when there is no server or it has none. */
    private fun ask(path: String, body: ByteArray): String? = System.getProperty("app.server.url")?.let { url ->
        runCatching {
            (java.net.URL(url + path).openConnection() as java.net.HttpURLConnection).run {
                doOutput = true
                outputStream.use { it.write(body) }
                if (responseCode == 200) inputStream.use { String(it.readBytes()) } else null
            }
        }.getOrNull()
    }

    /** The audio of [text] (the AI server's, in Base64: the audio put for it): handed to onResult (no path, its bytes). */
    @Suppress("UNCHECKED_CAST")
    fun textToSpeech(
        context: Context?, requestId: String?, deviceId: String?, token: String?, text: String?, fileFormat: String?,
        onResult: Any?, onFailure: Any?
    ) {
        val audio = ask("aflash/textToSpeech", text.orEmpty().toByteArray()) ?: return fail(onFailure, requestId)
        (onResult as (Any?, Any?) -> Any?)(null, java.util.Base64.getDecoder().decode(audio))
    }

    /**
     * The drawing of [text] (a renderer, not rebuilt: a plain orange picture, 480 px, and its 240 px thumbnail) written as
     * PNG files in [saveDir]: handed to onResult (requestId, text, picture, thumbnail, no subscription info).
     */
    @Suppress("UNCHECKED_CAST")
    fun textDrawingToFile(
        context: Context?, requestId: String?, wid: String?, token: String?, text: String?, saveDir: String?,
        fileFormat: String?, drawingStyle: Any?, locale: String?, onResult: Any?, onFailure: Any?
    ) {
        val dir = java.io.File(saveDir ?: return fail(onFailure, requestId)).apply { mkdirs() }
        val (picture, thumbnail) = listOf("" to 480, "_thumbnail" to 240).map { (suffix, size) ->
            java.io.File(dir, "$requestId$suffix.$fileFormat").apply {
                outputStream().use { Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    .apply { eraseColor(Color.rgb(0xf8, 0x80, 0x00)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        (onResult as (Any?, Any?, Any?, Any?, Any?) -> Any?)(requestId, text, picture, thumbnail, null)
    }

    /** The meeting notes of the transcript [text] (the AI server's, as JSON): handed to onResult (notes, no subscription info). */
    @Suppress("UNCHECKED_CAST")
    fun meetingSummary(context: Context?, text: String?, deviceId: String?, token: String?, onResult: Any?, onFailure: Any?) {
        val notes = ask("aflash/meetingSummary", text.orEmpty().toByteArray()) ?: return fail(onFailure, null)
        (onResult as (Any?, Any?) -> Any?)(notes, null)
    }

    /** The transcript of the meeting's recording [file] (the speech to text of its bytes): handed to onResult (transcript, none). */
    @Suppress("UNCHECKED_CAST")
    fun meetingAudioFileUpload2Stt(
        context: Context?, deviceId: String?, token: String?, file: java.io.File, fileFormat: String?, locale: String?,
        onResult: Any?, onFailure: Any?
    ) {
        val text = ask("aflash/speechToText", file.readBytes()) ?: return fail(onFailure, null)
        (onResult as (Any?, Any?) -> Any?)(text, null)
    }

    /**
     * The health analysis, built from the days sent (no model): each metric's figures by day, and a
     * conclusion that counts the days; answered (requestId, report JSON, no subscription info).
     */
    @Suppress("UNCHECKED_CAST")
    fun analyzeData(
        context: Context?, requestId: String?, deviceId: String?, token: String?, data: Any?, onResult: Any?, onFailure: Any?
    ) {
        val days = (data as? JSONObject)?.optJSONArray("data") ?: return fail(onFailure, requestId)
        val sent = (0 until days.length()).map { days.getJSONObject(it) }
        val report = JSONObject().put("Conclusion", "${sent.size} days analysed")
        for ((name, key) in listOf("Steps" to "step", "HeartRate" to "hr", "BloodOxygen" to "sao2", "Stress" to "stress",
            "BloodPressure" to "pressureAvg", "Sleep" to "sleep", "PAI" to "pai", "Weight" to "weight")) {
            report.put(name, sent.filter { it.has(key) }.joinToString("; ") { "${it.optString("day")}: ${it.optString(key)}" })
        }
        (onResult as (Any?, Any?, Any?) -> Any?)(requestId, JSONObject().put("HealthDataAnalysisReport", report).toString(), null)
    }

    fun queryAllSubscriptionProducts(context: Context?, deviceId: String?, onResult: Any?, onFailure: (ErrorCode) -> Unit) =
        fail(onFailure, null)

    /** Hands the failure to a (requestId, error) or an (error) callback, as the caller gave. */
    @Suppress("UNCHECKED_CAST")
    private fun fail(callback: Any?, requestId: String?) {
        val error = ErrorCode("1102", "AI service unavailable")
        when (callback) {
            is Function2<*, *, *> -> (callback as (Any?, Any?) -> Any?)(requestId, error)
            is Function1<*, *> -> (callback as (Any?) -> Any?)(error)
        }
    }

    companion object {
        private val shared by lazy { AFlash() }

        @JvmStatic
        fun getInstance(): AFlash = shared

        @JvmStatic
        fun create(): AFlash = shared
    }
}
