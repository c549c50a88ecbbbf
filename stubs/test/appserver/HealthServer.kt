// Part of the app's server stand-in (AppServer.kt), area HOME: the health records a watch's data is
// uploaded as (app/deviceData/collectData), kept per account and data type, and what the home's
// screens read back from them: the latest record time of each type (queryLatestDate, where the next
// upload starts), the steps by day and by period (step/queryByDay, step/queryByPeriod), the sleep by
// period (sleep/queryByPeriod) and the latest VO2max records (maxMet/newQueryLatestMaxMetData); the
// health analysis items; the cycle calendar's settings and periods, the symptom groups it offers
// (as put in) and the symptoms recorded by day (app/womanCanlender/*).
// A record's recordTime is the app's day start moved to UTC+8, in seconds: its UTC date is its day.
// A query's startDate and endDate are Unix seconds of the machine's days.
package appserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class HealthServer {
    /** Per account: data type (STEP, HRM, SLEEP...) -> the records uploaded, one per day (the last upload wins). */
    val records = ConcurrentHashMap<String, ConcurrentHashMap<String, MutableList<JsonObject>>>()
    /** Per account: the health analysis items uploaded. */
    val analysis = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** Per account: the cycle settings as last saved, and the periods (remarks) saved. */
    val cycleSettings = ConcurrentHashMap<String, JsonObject>()
    val periods = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** The symptom groups (code, name, children) the calendar offers, as put in; per account, the symptoms kept by day (remarkTime). */
    val symptomConfig = CopyOnWriteArrayList<JsonObject>()
    val symptoms = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** The answer's code and data for a path it serves, or null. */
    fun handle(account: String, path: String, json: JsonObject): Pair<Int, Any?>? {
        val kept = records.getOrPut(account) { ConcurrentHashMap() }
        return when (path) {
            "app/deviceData/collectData" -> {
                for (item in json.getAsJsonArray("datalist") ?: JsonArray()) {
                    val list = kept.getOrPut(item.asJsonObject["dataType"].asString) { CopyOnWriteArrayList() }
                    for (record in item.asJsonObject.getAsJsonArray("deviceData")) {
                        val day = record.asJsonObject.day()
                        list.removeIf { it.day() == day && day != null }
                        list.add(record.asJsonObject)
                    }
                }
                0 to ""
            }
            "app/deviceData/queryLatestDate" -> 0 to kept.map { (type, list) ->
                mapOf("dataType" to type, "recordTime" to (list.maxOfOrNull { it["recordTime"]?.asLong ?: 0L } ?: 0L))
            }
            "app/deviceData/step/queryByDay" -> 0 to steps(kept, json).firstOrNull()?.let { stepDay(it) }
            "app/deviceData/step/queryByPeriod" -> 0 to stepPeriod(steps(kept, json), json)
            "app/deviceData/sleep/queryByPeriod" -> 0 to sleepPeriod(steps(kept, json, "SLEEP").filter { (it["totalMinutes"]?.asInt ?: 0) > 0 }, json)
            // The VO2max card's and screen's latest three records, newest first.
            "app/deviceData/maxMet/newQueryLatestMaxMetData" -> 0 to kept["MAX_MET"].orEmpty().sortedByDescending { it["recordTime"].asLong }.take(3)
            "app/healthAnalysis/collectHealthAnalysisData" -> {
                analysis.getOrPut(account) { CopyOnWriteArrayList() }.add(json); 0 to ""
            }
            "app/womanCanlender/saveSetting" -> { cycleSettings[account] = json; 0 to "" }
            "app/womanCanlender/getSetting" -> 0 to cycleSettings[account]
            "app/womanCanlender/saveRemarkBatch" -> {
                // The app sends every period it keeps: they replace what was kept.
                periods[account] = CopyOnWriteArrayList((json.getAsJsonArray("data") ?: JsonArray()).map { it.asJsonObject }); 0 to ""
            }
            "app/womanCanlender/getRemark" -> 0 to periods[account].orEmpty()
            "app/womanCanlender/getSymptomConfig" -> 0 to symptomConfig
            "app/womanCanlender/saveSymptoms" -> {
                val days = symptoms.getOrPut(account) { CopyOnWriteArrayList() }
                days.removeIf { it["remarkTime"] == json["remarkTime"] }; days.add(json); 0 to ""
            }
            "app/womanCanlender/getSymptoms" -> 0 to symptoms[account].orEmpty()
                .filter { it["remarkTime"].asLong in json["startTime"].asLong..json["endTime"].asLong }
            else -> null
        }
    }

    /** The day a record stands for (the UTC date of its recordTime). */
    private fun JsonObject.day(): LocalDate? = get("recordTime")?.asLong?.let { Instant.ofEpochSecond(it).atOffset(ZoneOffset.UTC).toLocalDate() }

    /** The machine's day of a query's bound. */
    private fun JsonObject.date(key: String) = Instant.ofEpochSecond(get(key).asLong).atZone(ZoneId.systemDefault()).toLocalDate()

    /** The step (or [type]) records of the query's days, in day order. */
    private fun steps(kept: Map<String, List<JsonObject>>, json: JsonObject, type: String = "STEP"): List<JsonObject> {
        val from = json.date("startDate")
        val to = json.date("endDate")
        return kept[type].orEmpty().filter { val day = it.day()!!; !day.isBefore(from) && !day.isAfter(to) }.sortedBy { it.day() }
    }

    private fun JsonObject.total() = get("stepDetails")?.asJsonArray?.sumOf { it.asInt } ?: 0

    /** One day's record as the details screens read it. */
    private fun stepDay(record: JsonObject): Map<String, Any> {
        val day = record.day()!!
        return mapOf("year" to "${day.year}", "month" to "${day.monthValue}", "day" to "${day.dayOfMonth}",
            "recordDate" to "$day", "totalSteps" to record.total(), "avgSteps" to record.total(), "validDays" to 1,
            "stepDetails" to (record["stepDetails"] ?: JsonArray()), "kcalDetails" to (record["kcalDetails"] ?: JsonArray()))
    }

    /** A week or month: one entry a day with steps; a year: one entry a month; with the period's totals. */
    private fun stepPeriod(days: List<JsonObject>, json: JsonObject): Map<String, Any> {
        val goal = json["targetSteps"]?.asInt ?: 0
        val withSteps = days.filter { it.total() > 0 }
        val list = if (json["period"]?.asString == "YEAR") withSteps.groupBy { it.day()!!.withDayOfMonth(1) }.map { (month, group) ->
            val total = group.sumOf { it.total() }
            mapOf("year" to "${month.year}", "month" to "${month.monthValue}", "day" to "", "totalSteps" to total,
                "validDays" to group.size, "avgSteps" to total / group.size)
        } else withSteps.map { stepDay(it) }
        val total = withSteps.sumOf { it.total() }
        return mapOf("list" to list, "total" to mapOf("totalSteps" to total, "validDays" to withSteps.size,
            "avgSteps" to if (withSteps.isEmpty()) 0 else total / withSteps.size,
            "stepsReachDay" to withSteps.count { goal > 0 && it.total() >= goal }))
    }

    private val sleepFields = listOf("totalMinutes", "lightSleepMinutes", "deepSleepMinutes", "remSleepMinutes", "awakeSleepMinutes", "awakeTimes", "sleepScore")

    /** The nights' average of each sleep field. */
    private fun sleepAverage(nights: List<JsonObject>) = sleepFields.associateWith { f -> nights.sumOf { it[f]?.asInt ?: 0 } / nights.size }

    /** A week or month: one entry a night; a year: one a month (its nights' average); the average night as the total. */
    private fun sleepPeriod(nights: List<JsonObject>, json: JsonObject): Map<String, Any> {
        fun date(day: LocalDate, withDay: Boolean) = mapOf("year" to "${day.year}", "month" to "%02d".format(day.monthValue),
            "day" to if (withDay) "%02d".format(day.dayOfMonth) else "")
        val list = if (json["period"]?.asString == "YEAR") nights.groupBy { it.day()!!.withDayOfMonth(1) }.map { (month, group) -> date(month, false) + sleepAverage(group) }
            else nights.map { date(it.day()!!, true) + sleepAverage(listOf(it)) }
        return mapOf("list" to list, "total" to if (nights.isEmpty()) emptyMap() else sleepAverage(nights))
    }
}
