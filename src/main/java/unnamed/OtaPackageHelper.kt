package unnamed

import com.google.gson.Gson

/** Small helpers of the watch transfers: a command's bytes from int values, and JSON of saved lists. */
object OtaPackageHelper {
    /** Set by the application at start; the database's upgrade log line is written only once it is. */
    @JvmField
    var versionConfig: Any? = null

    /** Each value's low 8 bits, in order: toByteArray(0x81, 0x83, 0x01) gives 81 83 01. */
    @JvmStatic
    fun toByteArray(vararg values: Int): ByteArray = ByteArray(values.size) { values[it].toByte() }

    /** The JSON array [json] read as [type] (an array class), as a list; null for null JSON. */
    @JvmStatic
    fun <T> parseJsonList(type: Class<Array<T>>, json: String?): List<T>? = Gson().fromJson(json, type)?.toList()

    @JvmStatic
    fun toJson2(value: Any?): String = Gson().toJson(value)
}
