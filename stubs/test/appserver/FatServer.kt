// Part of the app's server stand-in (AppServer.kt): the body-fat scale's family members and
// weigh-ins (app/fat/member/*, app/fat/weight/*), kept per account and answered from what it keeps.
// A weigh-in uploaded from the scale belongs to no member until the app assigns it (claimWeight).
// Times are Unix seconds; days are the machine's days.
package appserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class FatServer {
    /** Per account: the family members (memberId, nickName, sex, age, stature, isMain, targetWeight...). */
    val members = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** Per account: every weigh-in; one with no memberId is unknown. */
    val weights = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val ids = AtomicInteger()

    /** The answer's code and data for a path under app/fat/, or null for a path it doesn't serve. */
    fun handle(account: String, path: String, json: JsonObject, profile: JsonObject?): Pair<Int, Any?>? {
        val family = members.getOrPut(account) { CopyOnWriteArrayList() }
        val records = weights.getOrPut(account) { CopyOnWriteArrayList() }
        val member = family.firstOrNull { it.str("memberId") == json.str("memberId") }
        if (path.startsWith("app/deviceData/weight/")) return bodyWeight(account, path.removePrefix("app/deviceData/weight/"), json)
        val page = Regex("/(\\d+)/(\\d+)$").find(path)?.groupValues?.let { it[1].toInt() to it[2].toInt() }
        return when (path.replace(Regex("/\\d+/\\d+$"), "")) {
            "app/fat/member/buildMainMember" -> 0 to (family.firstOrNull { it.int("isMain") == 1 } ?: JsonObject().apply {
                addProperty("memberId", "m" + ids.incrementAndGet())
                addProperty("nickName", profile?.str("nickName") ?: account)
                addProperty("sex", profile?.int("sex") ?: 1)
                addProperty("age", profile?.int("age") ?: 30)
                addProperty("stature", profile?.get("stature")?.asFloat ?: 170f)
                addProperty("isMain", 1)
                addProperty("userId", account)
            }.also { family.add(0, it) })
            "app/fat/member/list" -> 0 to paged(family, page!!)
            "app/fat/member/addMember" -> if (json.str("nickName").isNullOrEmpty()) 1 to null else {
                family.add(json.deepCopy().apply {
                    addProperty("memberId", "m" + ids.incrementAndGet())
                    addProperty("isMain", 0)
                    addProperty("mainMemberId", family.firstOrNull { it.int("isMain") == 1 }?.str("memberId"))
                })
                0 to null
            }
            "app/fat/member/editMember" -> member?.let { m -> json.entrySet().filter { it.key != "isMain" }.forEach { (k, v) -> m.add(k, v) }; 0 to null } ?: (1 to null)
            "app/fat/member/delMember" -> when {
                member == null || member.int("isMain") == 1 -> 1 to null
                else -> { family.remove(member); records.removeIf { it.str("memberId") == member.str("memberId") }; 0 to null }
            }
            "app/fat/member/findById" -> (if (member == null) 1 else 0) to member
            "app/fat/member/setTargetWeight" -> member?.let { it.add("targetWeight", json["weight"]); it.add("targetScales", json["scales"]); 0 to null } ?: (1 to null)
            "app/fat/member/setManualWeight" -> member?.let {
                records.add(record(json, it.str("memberId"), json["recordTime"].asLong, 2)); 0 to null
            } ?: (1 to null)
            "app/fat/weight/upload" -> {
                json.getAsJsonArray("weightList").forEach { records.add(record(it.asJsonObject, null, it.asJsonObject["weighingTime"].asLong, 1)) }
                0 to null
            }
            // The weigh-in named by its weightId gets its figures worked out again for the member it is
            // assigned to (the app sends them with time 0); it keeps its own time.
            "app/fat/weight/update" -> records.firstOrNull { it.str("weightId") == json.str("weightId") }
                ?.let { r -> json.entrySet().filter { it.key != "weighingTime" }.forEach { (k, v) -> r.add(k, v) }; 0 to null } ?: (1 to null)
            "app/fat/weight/recent" -> 0 to latest(records, json.str("memberId"), null)?.let { r ->
                r.deepCopy().apply { member?.let { m -> listOf("sex", "age", "stature", "mainMemberId").forEach { add(it, m[it]) } } }
            }
            "app/fat/weight/recent/history" -> 0 to mapOf(
                "weightHistory" to of(records, json.str("memberId")).map { mapOf("weight" to it.int("weight"), "recordTime" to it.time(), "scales" to it["scales"]) },
                "bmiHistory" to of(records, json.str("memberId")).map { mapOf("bmi" to it["bmi"], "recordTime" to it.time()) },
                "targetWeight" to member?.str("targetWeight"), "scales" to member?.get("targetScales"))
            "app/fat/weight/calendar" -> 0 to of(records, json.str("memberId"))
                .filter { it.time() in json["startDate"].asLong..json["endDate"].asLong }.map { day(it.time()) }.distinct()
            "app/fat/weight/calendar/weights" -> 0 to of(records, json.str("memberId")).filter { day(it.time()) == day(json["currDate"].asLong) }.map {
                mapOf("weightId" to it.str("weightId"), "weight" to it.str("weight"), "scales" to it["scales"], "bmi" to it.str("bmi"),
                    "fatRate" to it.str("fatRate"), "recordTime" to it.time(), "type" to it.int("type"))
            }
            "app/fat/weight/claimWeight" -> records.firstOrNull { it.str("weightId") == json.str("weightId") && it.str("memberId") == null }
                ?.takeIf { member != null }?.let { it.addProperty("memberId", member!!.str("memberId")); 0 to null } ?: (1 to null)
            "app/fat/weight/clearWeight" -> { val gone = json.getAsJsonArray("weightIds").map { it.asString }; records.removeIf { it.str("weightId") in gone }; 0 to null }
            "app/fat/weight/clearAllWeight" -> { records.removeIf { it.str("memberId") == null }; 0 to null }
            "app/fat/weight/unclaimeds" -> 0 to paged(of(records, null).reversed(), page!!)
            "app/fat/weight/report" -> 0 to latest(records, json.str("memberId"), json.str("weightId"))?.let { report(it) }
            else -> null
        }
    }

    private fun record(sent: JsonObject, memberId: String?, time: Long, type: Int) = sent.deepCopy().apply {
        addProperty("weightId", "w" + ids.incrementAndGet())
        addProperty("memberId", memberId)
        addProperty("weighingTime", time)
        addProperty("type", type)
    }

    private fun of(records: List<JsonObject>, memberId: String?) = records.filter { it.str("memberId") == memberId }.sortedBy { it.time() }
    private fun latest(records: List<JsonObject>, memberId: String?, weightId: String?) =
        of(records, memberId).lastOrNull { weightId == null || it.str("weightId") == weightId }

    /** The weigh-in's values as the report lists them (the data types of WeightDataEnum). */
    private fun report(r: JsonObject): Map<String, Any?> {
        val keys = listOf("weight", "bmi", "fatRate", "basalMetabolism", "muscleMass", "boneMass", "protein",
            "waterContent", "skeletalMuscleRate", "visceralFatRate", "subcutaneousFatRate", "fatFreeWeight", "physicalAge")
        return mapOf("bodyScore" to r.int("bodyScore"), "shape" to r.str("shape"), "weighingTime" to r.time(),
            "reportList" to keys.mapIndexedNotNull { i, k -> r.str(k)?.toFloatOrNull()?.let { mapOf("dataType" to i, "dataValue" to it, "result" to 0, "scales" to r["scales"]) } })
    }

    private fun paged(all: List<JsonObject>, page: Pair<Int, Int>): Map<String, Any> {
        val (no, size) = page
        return mapOf("total" to all.size, "totalPage" to (all.size + size - 1) / size, "pageNo" to no, "pageSize" to size,
            "list" to all.drop((no - 1) * size).take(size))
    }

    private fun day(seconds: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(seconds * 1000))
    private fun JsonObject.time(key: String = "weighingTime") = this[key].asLong
    private fun JsonObject.str(key: String): String? = this[key]?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(key: String): Int? = str(key)?.toFloatOrNull()?.toInt()

    // WEIGHT, the v2 weight details (app/deviceData/weight/*): the weights a user without a scale
    // keeps (kg, BMI, recordTime in Unix seconds), by day and period, paged back in time, deleted by id.
    /** Per account: the weight records (id, weight, bmi, recordTime, timeZone). */
    val bodyWeights = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** Per account: the target weight set in the details. */
    val bodyTargets = ConcurrentHashMap<String, String>()

    private fun bodyWeight(account: String, path: String, json: JsonObject): Pair<Int, Any?>? {
        val kept = bodyWeights.getOrPut(account) { CopyOnWriteArrayList() }
        val byTime = kept.sortedBy { it.time("recordTime") }
        fun within() = byTime.filter { it.time("recordTime") in json["startDate"].asLong..json["endDate"].asLong }
        fun average(list: List<JsonObject>, key: String) = list.map { it[key].asFloat }.average().toFloat().takeIf { list.isNotEmpty() } ?: 0f
        return when (path.substringBefore("/")) {
            "addRecord" -> 0 to json.deepCopy().apply { addProperty("id", "r" + ids.incrementAndGet()) }.also { kept.add(it) }
            "deleteRecord" -> if (kept.removeIf { it.str("id") == path.substringAfter("/") }) 0 to true else 1 to false
            "queryLatestWeightRecord" -> 0 to byTime.lastOrNull()
            "queryTargetWeight" -> 0 to bodyTargets[account]?.let { mapOf("userId" to account, "targetWeight" to it) }
            "setTargetWeight" -> { bodyTargets[account] = json["targetWeight"].asString; 0 to "" }
            "queryByDay" -> within().let { 0 to mapOf("avgWeight" to average(it, "weight"), "targetWeight" to bodyTargets[account], "weightList" to it) }
            // A week or month by day, a year by month: each with the averages of its records.
            "queryByPeriod" -> within().let { list ->
                val year = json["period"].asString == "YEAR"
                0 to mapOf("total" to mapOf("avgWeight" to average(list, "weight"), "avgBmi" to average(list, "bmi")),
                    "list" to list.groupBy { localDay(it.time("recordTime")).let { d -> if (year) d.withDayOfMonth(1) else d } }.map { (d, group) ->
                        mapOf("id" to d.toString(), "weight" to average(group, "weight"), "bmi" to average(group, "bmi"),
                            "year" to "${d.year}", "month" to "${d.monthValue}", "day" to "${d.dayOfMonth}") })
            }
            // Direction 1 pages back from recordTime (newest first), any other forward.
            "queryWeightYearRecord" -> {
                val from = json["recordTime"].asLong
                val list = if (json["direction"]?.asInt == 1) byTime.filter { it.time("recordTime") < from }.reversed() else byTime.filter { it.time("recordTime") > from }
                val size = json["pageSize"].asInt
                0 to mapOf("list" to list.take(size), "totalCount" to list.size, "pageNum" to json["pageNum"].asInt, "pageSize" to size)
            }
            else -> null
        }
    }

    private fun localDay(seconds: Long) = java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
}
