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
            "app/fat/weight/update" -> records.firstOrNull { it.str("weightId") == json.str("weightId") }
                ?.let { r -> json.entrySet().forEach { (k, v) -> r.add(k, v) }; 0 to null } ?: (1 to null)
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
    private fun JsonObject.time() = this["weighingTime"].asLong
    private fun JsonObject.str(key: String): String? = this[key]?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(key: String): Int? = str(key)?.toFloatOrNull()?.toInt()
}
