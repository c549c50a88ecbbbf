// Part of the app's server stand-in (AppServer.kt): the dial market (app/watch/*): the dials
// published per watch model (project number) with their files and preview pictures (served at oss/dial/<name>), each
// account's favourites, and the events the app reports (an install counts as a download).
package appserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class DialServer(private val root: () -> String) {
    /** Per project number: the published dials (eigenvalue: hex id, plateCode, plateName, plateType: series, plateFile...). */
    val dials = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** The dial files by name. */
    val files = ConcurrentHashMap<String, ByteArray>()
    /** Per account: the plate codes it likes. */
    val favourites = ConcurrentHashMap<String, MutableSet<String>>()
    /** The events reported (app/watch/<event>), in order: name and body. */
    val events = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    /** Publishes a dial of a series for a watch model, with its file (as the server's admin would). */
    fun publish(projectNo: String, id: Int, name: String, series: String, file: ByteArray): JsonObject = JsonObject().apply {
        addProperty("eigenvalue", id.toString(16)); addProperty("plateCode", "P$id"); addProperty("plateName", name)
        addProperty("plateType", series); addProperty("plateSize", file.size); addProperty("downloadCount", 0)
        addProperty("plateFile", root() + "oss/dial/$name.bin")
        files["$name.bin"] = file
        // Its preview (the list's plateImg1, the details' plateImg2): a plain placeholder picture, one solid square.
        addProperty("plateImg1", root() + "oss/dial/$name.png"); addProperty("plateImg2", root() + "oss/dial/$name.png")
        files["$name.png"] = ByteArrayOutputStream().also { out ->
            ImageIO.write(BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(0x3F51B5); fillRect(0, 0, 120, 120) } }, "png", out)
        }.toByteArray()
        dials.getOrPut(projectNo) { CopyOnWriteArrayList() }.add(this)
    }

    /** The answer for a path of the dial market, or null for a path it doesn't serve. */
    fun handle(account: String?, path: String, json: JsonObject): MockResponse? {
        if (path.startsWith("oss/dial/")) return files[path.removePrefix("oss/dial/")]?.let { MockResponse().setBody(Buffer().write(it)) }
            ?: MockResponse().setResponseCode(404)
        if (!path.startsWith("app/watch/") || account == null) return null
        val liked = favourites.getOrPut(account) { ConcurrentHashMap.newKeySet() }
        val all = json.get("projectNo")?.asString?.let { dials[it] }.orEmpty().map { it.deepCopy().apply { addProperty("isFavorite", if (get("plateCode").asString in liked) 1 else 0) } }
        fun byId(id: String?) = all.firstOrNull { it.get("eigenvalue").asString.toInt(16) == id?.toIntOrNull(16) }
        fun page(list: List<JsonObject>): List<JsonObject> {
            val no = json.get("pageNo")?.asInt ?: 0
            val size = json.get("pageSize")?.asInt ?: list.size
            return if (no > 0) list.drop((no - 1) * size).take(size) else list
        }
        val plateCode = json.get("plateCode")?.asString
        return answer(when (path.removePrefix("app/watch/")) {
            "plateList" -> page(all.filter { json.get("plateType")?.asString.isNullOrEmpty() || it.get("plateType").asString == json.get("plateType").asString })
            "plateDetail" -> byId(json.get("eigenvalue")?.asString)
            "findBuildIn" -> byId(json.get("id")?.asString)
            "customerFavoriteWatchPlateList" -> page(all.filter { it.get("isFavorite").asInt == 1 })
            "favoriteWatch" -> liked.add(plateCode!!)
            "notFavoriteWatch" -> liked.remove(plateCode!!)
            else -> {
                events.add(path.removePrefix("app/watch/") to json)
                if (path.endsWith("plateInstall")) dials.values.flatten().filter { it.get("plateCode").asString == plateCode }
                    .forEach { it.addProperty("downloadCount", it.get("downloadCount").asInt + 1) }
                ""
            }
        })
    }

    private fun answer(data: Any?) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(Gson().toJson(mapOf("code" to 0, "msg" to "", "data" to data)))
}
