// Part of the app's server stand-in (AppServer.kt), area AI: the AI health analysis reports of an
// account (HOME's health.analysis: those uploaded, or put in as the server's own), answered newest
// first up to the request's endTime, a page at a time (app/healthAnalysis/page); and the AI SDK's
// speech to text, text chat, bots' chat (translation, agents, commands) and meeting notes (the vendor's AI server, aflash/...).
package appserver

import com.google.gson.JsonObject

class AiServer(private val health: HealthServer) {
    /** The AI SDK's speech to text: the text put with each audio (its bytes), as a test puts them. */
    val heard = java.util.concurrent.ConcurrentHashMap<okio.ByteString, String>()
    /** Its text to speech: the audio put for each text, as a test puts them. */
    val spoken = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    /** The questions its chat was asked, in order. */
    val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The translations it knows: the text put for a source text and its languages (text, from, to). */
    val translations = java.util.concurrent.ConcurrentHashMap<List<String?>, String>()

    /** The answers it knows of the other bots (an agent, the watch's commands): the text put for a bot and a text (botId, text). */
    val answers = java.util.concurrent.ConcurrentHashMap<List<String?>, String>()

    /**
     * The AI SDK's services (aflash/...): the text put with the audio sent; the chat's answer, made from the question (it
     * names it); a bot's answer: the translation put for the text and languages sent, else the answer put for the bot and
     * text; a meeting's notes from its transcript.
     */
    fun aflash(path: String, body: okio.ByteString): String? = when (path) {
        "aflash/speechToText" -> heard[body]
        "aflash/textToSpeech" -> spoken[body.utf8()]?.let { okio.ByteString.of(*it).base64() }
        "aflash/textChat" -> body.utf8().also { asked += it }.let { "Asked: $it" }
        "aflash/chat" -> com.google.gson.JsonParser.parseString(body.utf8()).asJsonObject.let { json ->
            translations[listOf("text", "inputLanguage", "outputLanguage").map { json[it]?.asString }]
                ?: answers[listOf("botId", "text").map { json[it]?.asString }]
        }
        "aflash/meetingSummary" -> notes(body.utf8())
        else -> null
    }

    /** A meeting's notes (AiMeeting's JSON): named by its first sentence; the summary counts its sentences and words and gives the last. */
    private fun notes(transcript: String): String {
        val sentences = transcript.split(Regex("(?<=[.!?])\\s+")).filter { it.isNotBlank() }
        val words = transcript.split(Regex("\\s+")).count { it.isNotBlank() }
        return JsonObject().apply {
            addProperty("meetingName", sentences.firstOrNull())
            addProperty("summary", sentences.lastOrNull()?.let { "${sentences.size} sentences, $words words. $it" })
            addProperty("content", transcript)
        }.toString()
    }

    /** The answer's code and data for a path it serves, or null. */
    fun handle(account: String, path: String, json: JsonObject): Pair<Int, Any?>? = when (path) {
        "app/healthAnalysis/page" -> {
            val size = json["pageSize"].asInt
            val page = json["pageNo"].asInt
            // One report a day's record time: the last one uploaded for it stands.
            val reports = health.analysis[account].orEmpty().reversed().distinctBy { it["recordTime"].asLong }
                .filter { it["recordTime"].asLong <= json["endTime"].asLong }.sortedByDescending { it["recordTime"].asLong }
            0 to mapOf("records" to reports.drop((page - 1) * size).take(size), "total" to reports.size, "size" to size, "current" to page)
        }
        else -> null
    }
}
