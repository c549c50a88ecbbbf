// Part of the app's server stand-in (AppServer.kt), area AI: the AI health analysis reports of an
// account (HOME's health.analysis: those uploaded, or put in as the server's own), answered newest
// first up to the request's endTime, a page at a time (app/healthAnalysis/page).
package appserver

import com.google.gson.JsonObject

class AiServer(private val health: HealthServer) {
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
