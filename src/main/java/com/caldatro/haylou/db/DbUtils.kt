/*
 * Holds standalone helpers for JSON request bodies, conversion between longitude/latitude and flat
 * metre coordinates or map tiles, watch face geometry chosen by model string,
 * kotlinx.serialization serializer lookup, two-digit padding, epoch-to-date conversion and field
 * copies between UserInfo and UserInfoTable. The coordinate helpers form a chain: scaleForLatitude
 * yields the Scale that scalePoint and unscalePoint both need, and a round trip restores its input
 * only when both get the same Scale. toRequestBody also writes GsonUtils2.cachedValue. The DbUtils
 * object re-exposes these functions as static methods for Java callers.
 */
package com.caldatro.haylou.db

import android.content.Context
import app.camerapath.LonLatAlt
import app.camerapath.LonLatAltProvider
import app.camerapath.Scale
import app.camerapath.Tile
import app.camerapath.Vec3
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.GsonUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.spIntToPx
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.UserInfoTable
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializerOrNull as libSerializerOrNull
import kotlin.reflect.KType
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Instant
import java.time.ZoneId
import java.util.ArrayList
import java.util.HashMap

// ---- GSON 序列化 ----

fun MutableMap<String, Any>?.toRequestBody(): RequestBody {
    // A null map is replaced by a new empty HashMap; a non-null map is changed in place, so the
    // caller's map keeps the two added keys afterwards and any deviceType or timeZone entry it
    // already had is overwritten.
    val map = this ?: HashMap()
    map["deviceType"] = "android"
    map["timeZone"] = DateUtils2.getLocalOffsetString()
    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    // cachedValue is shared and keeps only the body from the latest call; each call logs and sends
    // its own body.
    val json = GsonUtils2.gson.toJson(map)
        .replace("\"[", "[").replace("]\"", "]").replace("\\", "")
    // json is the Gson output after three replacements: a quote directly before [ or directly
    // after ] is dropped and every backslash is removed, so a value held as the string "[1,2]" is
    // sent as the raw array [1,2] rather than a quoted string; this rewritten text is what gets
    // cached, logged and sent.
    GsonUtils2.cachedValue = json
    LogUtil.b("mapToJson--", json)
    return json.toRequestBody(mediaType)
}

// ---- 地图坐标转换 ----

/**
 * 将平面坐标 (x, y) 转换为经纬度 (LonLatAlt)
 * 111319.49166666667 为赤道上每度对应的米数
 */
fun unscalePoint(point: Vec3, scale: Scale): LonLatAlt {
    // Inverse of scalePoint for the same Scale: x is divided by the longitude scale of the
    // reference latitude, y by the fixed metres per degree of latitude, and z passes through.
    // Example with scale.x 55659.75 (latitude 60): x 556597.5 gives lon 10.
    return LonLatAlt(
        point.x / scale.x,
        point.y / 111319.49166666667,
        point.z
    )
}

/**
 * 将经纬度 (LonLatAlt) 转换为平面坐标 (x, y)
 */
fun scalePoint(point: LonLatAltProvider, scale: Scale): Vec3 {
    // x uses the latitude-dependent scale from scaleForLatitude while y uses one constant for
    // every latitude, since a degree of latitude spans about the same distance everywhere but a
    // degree of longitude shrinks toward the poles; alt is copied into z.
    return Vec3(
        point.lon * scale.x,
        point.lat * 111319.49166666667,
        point.alt
    )
}

/**
 * 按赤道周长 40075017 米计算给定纬度上每经度对应的米数
 */
fun scaleForLatitude(point: LonLatAltProvider): Scale {
    // Metres per degree of longitude are the equator circumference over 360 times cos(latitude),
    // with latitude turned from degrees into radians. At latitude 0 this gives 111319.4916..., the
    // same constant scalePoint uses for y; at latitude 60 it is half that, about 55659.75.
    return Scale(cos(point.lat / 180.0 * PI) * 40075017 / 360.0)
}

// ---- 手表数据构建 ----

/**
 * 构造手表花盘信息
 */
fun buildWatchFaceInfo(): WatchFaceInfo {
    // Every flag below is an exact, case-sensitive string comparison with this model name; a model
    // matching no branch keeps the values WatchFaceInfo holds after construction, plus deviceModel
    // and plateId.
    val watchModel = CommonUtil.getWatchModel()
    WatchDataHelper.getWatchInfoData()
    val isLS05S = watchModel == "LS05s"
    val isLS09A = watchModel == "LS09A"
    val isLS09B = watchModel == "LS09B"
    val isLS10 = watchModel == "LS10"
    val isLS05 = watchModel == "LS05"
    // Some flags cover several model strings that then share one branch: LS11, LS11-U and LS11_OP
    // here; LS16/LS18, R001/R001P, LS21/LS21Y and HCR01/HSR01 below.
    val isLS11 = watchModel == "LS11" || watchModel == "LS11-U" || watchModel == "LS11_OP"
    val isLS12 = watchModel == "LS12"
    val isLS13 = watchModel == "LS13"
    val isLS16 = watchModel == "LS16" || watchModel == "LS18"
    val isR001 = watchModel == "R001" || watchModel == "R001P"
    val isLS21 = watchModel == "LS21" || watchModel == "LS21Y"
    val isHCR01 = watchModel == "HCR01" || watchModel == "HSR01"
    val isHS002 = watchModel == "HCS02"
    val isHS004 = watchModel == "HCS04"
    val isLS17 = watchModel == "LS17"
    val isS002 = watchModel == "S002"
    val isR002 = watchModel == "R002"
    val isLS19 = watchModel == "LS19"
    val isLS24 = watchModel == "LS24"
    val isLS20 = watchModel == "LS20"
    val isLS23 = watchModel == "LS23"
    val isS003 = watchModel == "S003"

    val isLS25 = watchModel == "LS25"
    val isLS28 = watchModel == "LS28"
    val isLS26 = watchModel == "LS26"
    val isHWR01 = watchModel == "HWR01"
    val isLS30 = watchModel == "LS30"
    val isHPS02 = watchModel == "HPS02"
    val watchFaceInfo = WatchFaceInfo(240, 240, 0)
    watchFaceInfo.deviceModel = watchModel
    watchFaceInfo.run {
        // The when runs only the first true branch, and each branch assigns only the fields it
        // names, so anything a branch leaves out stays as constructed.
        when {
            isLS05S || isLS09A -> {
                width = 240
                height = 240
            }

            isLS10 -> {
                width = 360
                height = 360
            }

            isLS05 -> {
                width = 240
                height = 240
            }

            isLS11 || isLS12 -> {
                type = 1
                width = 368
                height = 448
            }

            isLS09B || isLS13 -> {
                width = 240
                height = 280
                type = 1
            }

            isLS16 -> {
                width = 466
                height = 466
                type = 0
            }

            isR001 -> {
                width = 240
                height = 240
                type = 0
            }

            isLS21 -> {
                width = 360
                height = 360
                type = 0
            }

            isLS17 -> {
                width = 320
                height = 380
                type = 1
                thumbnailWidth = 256
                thumbnailHeight = 288
            }

            isS002 -> {
                width = 410
                height = 502
                type = 1
                thumbnailWidth = 260
                thumbnailHeight = 300
                roundSize = 90
            }

            // roundSize and thumbnailRoundSize are derived from sizes set just before them inside
            // run, so width and thumbnailWidth must be assigned first: 466 / 2 gives roundSize 233
            // and 280 / 2 gives thumbnailRoundSize 140, the same literals LS26 and LS30 use.
            isR002 -> {
                width = 466
                height = 466
                roundSize = width / 2
                type = 0
                thumbnailWidth = 280
                thumbnailHeight = 280
                thumbnailRoundSize = thumbnailWidth / 2
            }

            isLS19 -> {
                width = 410
                height = 502
                type = 1
                mCompressLevel = 3
            }

            isLS24 -> {
                width = 410
                height = 502
                type = 1
                thumbnailWidth = 256
                thumbnailHeight = 288
            }

            // LS20 and LS23 share every size and differ only in the band picture;
            // thumbnailRoundSize works out to 264 / 2 = 132.
            isLS20 || isLS23 -> {
                width = 480
                height = 480
                type = 0
                previewWidthDp = 106
                previewHeightDp = 106
                watchbandResId = if (isLS23) R.mipmap.device_watchband_ls23 else R.mipmap.device_watchband_ls20
                watchBandWidthDp = 193
                watchBandHeightDp = 193
                thumbnailWidth = 264
                thumbnailHeight = 264
                thumbnailRoundSize = thumbnailWidth / 2
            }

            isS003 -> {
                width = 240
                height = 296
                type = 1
                thumbnailWidth = 160
                thumbnailHeight = 188
                thumbnailHeight = 188
                roundSize = 32
            }

            isLS25 -> {
                type = 1
                customDialId = 7
                width = 320
                height = 380
                roundSize = 52
                thumbnailWidth = 200
                thumbnailHeight = 241
                thumbnailRoundSize = 52
                watchbandResId = R.drawable.watch_band_ls25
                previewWidthDp = 88
                previewHeightDp = 107
            }

            isHPS02 -> {
                type = 1
                customDialId = 4
                width = 410
                height = 502
                roundSize = 52
                thumbnailWidth = 200
                thumbnailHeight = 241
                thumbnailRoundSize = 52
                watchbandResId = R.drawable.watch_band_hps02
                previewWidthDp = 78
                previewHeightDp = 90
            }

            isLS28 -> {
                customDialId = 7
                width = 240
                height = 288
                roundSize = 58
                type = 1
                thumbnailWidth = 140
                thumbnailHeight = 163
                thumbnailRoundSize = 38
                watchbandResId = R.drawable.watch_band_ls28
                previewWidthDp = 78
                previewHeightDp = 90
                previewTextSize = spIntToPx(8)
            }

            isLS26 -> {
                customDialId = 5
                width = 466
                height = 466
                type = 0
                roundSize = 233
                previewWidthDp = 100
                previewHeightDp = 100
                watchbandResId = R.drawable.device_watchband_ls26
                thumbnailWidth = 280
                thumbnailHeight = 280
                thumbnailRoundSize = 140
            }

            isHWR01 -> {
                customDialId = 5
                width = 390
                height = 390
                type = 0
                roundSize = 195
                previewWidthDp = 100
                previewHeightDp = 100
                watchbandResId = R.drawable.device_watchband_ls26
                thumbnailWidth = 280
                thumbnailHeight = 280
                thumbnailRoundSize = 140
            }

            isLS30 -> {
                customDialId = 6
                width = 466
                height = 466
                type = 0
                roundSize = 233
                previewWidthDp = 100
                previewHeightDp = 100
                watchBandWidthDp = 210
                watchBandHeightDp = 210
                watchbandResId = R.drawable.device_watchband_ls30
                thumbnailWidth = 280
                thumbnailHeight = 280
                thumbnailRoundSize = 140
            }

            // HCR01 and HSR01 share every size; only the band drawable chosen below depends on
            // which of the two it is.
            isHCR01 -> {
                width = 466
                height = 466
                type = 0
                roundSize = 233
                previewWidthDp = 105
                previewHeightDp = 105
                watchBandWidthDp = 210
                watchBandHeightDp = 210
                // 手表带绘制时，HSR01 和 HCR01 类型不一样
                if (watchModel == "HSR01") {
                    watchbandResId = R.drawable.device_watchband_hsr01
                } else {
                    watchbandResId = R.drawable.device_watchband_hcr01
                }
                thumbnailWidth = 280
                thumbnailHeight = 280
                thumbnailRoundSize = 140
            }

            // HCS02 and HCS04 share face and thumbnail sizes; the isHS002 checks inside pick the
            // corner radii (84 and 38 versus 62 and 22) and the band drawable.
            isHS002 || isHS004 -> {
                width = 390
                height = 450
                type = 1
                roundSize = if (isHS002) 84 else 62
                watchBandWidthDp = 210
                watchBandHeightDp = 210
                thumbnailWidth = 266
                thumbnailHeight = 308
                thumbnailRoundSize = if (isHS002) 38 else 22
                watchbandResId = if (isHS002) R.drawable.device_watchband_hcs02 else R.drawable.device_watchband_hcs04
                previewWidthDp = 95
                previewHeightDp = 112
                previewTextSize = spIntToPx(10)
            }

            // HSS02 and HSR03 are matched by comparing the string directly rather than through a
            // flag declared above.
            watchModel == "HSS02" -> {
                width = 390
                height = 450
                type = 1
                roundSize = 62
                thumbnailWidth = 266
                thumbnailHeight = 308
                thumbnailRoundSize = 62
                watchbandResId = R.drawable.device_watchband_hss02
                previewWidthDp = 95
                previewHeightDp = 112
                previewTextSize = spIntToPx(10)
            }
            // HSR03 sets no thumbnail size and no band drawable, so those stay as constructed.
            watchModel == "HSR03" -> {
                width = 480
                height = 480
                type = 0
                roundSize = 240
                previewWidthDp = 105
                previewHeightDp = 105
                watchBandWidthDp = 210
                watchBandHeightDp = 210
            }
        }
    }
    // plateId is set after the when, so every model, matched or not, gets this same value.
    watchFaceInfo.plateId = "254"
    return watchFaceInfo
}

// ---- Context 扩展 ----

fun Context.getWeekdayNames(): Array<String> = arrayOf(
    getString(R.string.common_calendar_monday),
    getString(R.string.common_calendar_tuesday),
    getString(R.string.common_calendar_wednesday),
    getString(R.string.common_calendar_thursday),
    getString(R.string.common_calendar_friday),
    getString(R.string.common_calendar_saturday),
    getString(R.string.common_calendar_sunday)
)

/**
 * 以序列构建器迭代器包装挂起块，迭代时才逐步执行。
 */
fun <T> createCoroutine(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)

/**
 * 按墨卡托投影计算给定缩放级别下的瓦片坐标。
 */
fun tileOf(lat: Double, lon: Double, zoom: Int, invY: Boolean): Tile {
    // pow is 2^zoom, the tile count per axis. tileX splits longitude -180..180 evenly and both
    // indices are floored. Example zoom 2, lat 0, lon 0: pow 4, (0 + 180) / 360 = 0.5 and
    // latToMercatorY(0) = 0.5, so the tile is (2, 2). invY is handed to Tile unchanged.
    val pow = 2.0.pow(zoom.toDouble())
    val tileX = floor(pow * ((lon + 180) / 360)).toInt()
    // latToMercatorY is 0 near latitude 85.05 north and 1 near 85.05 south, so tileY counts
    // downward from the north edge; latitudes beyond that band leave 0..1 and so give an index
    // outside 0..pow - 1.
    val tileY = floor(pow * latToMercatorY(lat)).toInt()
    return Tile(zoom, tileX, tileY, invY)
}

/** 墨卡托 Y 坐标（[0,1] 归一化）。 */
fun latToMercatorY(lat: Double): Double = (1 - tan(lat / 180 * PI).let { ln(1 / cos(lat / 180 * PI) + it) } / PI) / 2

// ---- 序列化器查找 ----

@OptIn(ExperimentalSerializationApi::class)
fun KClass<*>.serializerFor2(args: ArrayList<KSerializer<Any?>>, elementClassProvider: () -> KClassifier?): KSerializer<*>? =
    when (this) {
        // Standard collection types map to builtin serializers with args taken by position: one
        // element serializer for lists and sets, key then value for maps and entries, two or three
        // for Pair and Triple. Indexing happens outside runCatching, so an args list that is too
        // short throws instead of giving null.
        Collection::class, List::class, MutableList::class, ArrayList::class -> ListSerializer(args[0])
        HashSet::class -> SetSerializer(args[0])
        Set::class, MutableSet::class, LinkedHashSet::class -> SetSerializer(args[0])
        HashMap::class -> MapSerializer(args[0], args[1])
        Map::class, MutableMap::class, LinkedHashMap::class -> MapSerializer(args[0], args[1])
        Map.Entry::class -> MapEntrySerializer(args[0], args[1])
        Pair::class -> PairSerializer(args[0], args[1])
        Triple::class -> TripleSerializer(args[0], args[1], args[2])
        else ->
            if (this.java.isArray) {
                // Arrays need the element class itself, which only elementClassProvider supplies;
                // args[0] serializes each element.
                ArraySerializer(
                    elementClassProvider.invoke() as KClass<Any>,
                    args[0],
                )
            } else {
                // Only this null, for a non-array class not listed above, reaches the fallback
                // after the when; a serializer found above is returned directly.
                null
            }
    } ?: runCatching { EmptySerializersModule().serializer(this, args, false) }.getOrNull()

/**
 * numberOfLeadingZeros(i - 1) tells how many bits i - 1 needs, and 1 is shifted by that count.
 * Example: i 5 gives i - 1 = 4 with 29 leading zeros, so 1 shl 3 = 8; i 8 gives 8 too. i 1 shifts
 * by 0, giving 1; i 0 shifts by 32, which shl masks to 0, so it also gives 1.
 */
fun nextPowerOfTwo(i: Int): Int = 1 shl 32 - Integer.numberOfLeadingZeros(i - 1)

/**
 * The non-throwing lookup runs first; only when it finds nothing does the library's serializer()
 * run, which throws a SerializationException for a class with no serializer.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun KClass<*>.serializerOrThrow(): KSerializer<*> = serializerOrNull() ?: (this as KClass<Any>).serializer()

/**
 * The library function is imported as libSerializerOrNull so this extension of the same name calls
 * it rather than itself; the unchecked cast only satisfies the library's generic signature.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun KClass<*>.serializerOrNull(): KSerializer<*>? = (this as KClass<Any>).libSerializerOrNull()

/**
 * Resolves one serializer per type argument, in the same order, asking this module first. With
 * throwIfMissing true a miss falls back to the classifier's own class and can throw; with false
 * the first miss makes the whole result null.
 */
fun SerializersModule.typeArgumentSerializers(arguments: List<KType>, throwIfMissing: Boolean): ArrayList<KSerializer<Any?>>? =
    if (throwIfMissing) {
        ArrayList<KSerializer<Any?>>(arguments.size).apply {
            for (type in arguments) {
                val serializer = this@typeArgumentSerializers.libSerializerOrNull(type)
                if (serializer != null) {
                    add(serializer)
                } else {
                    // The cast fails with ClassCastException when the classifier is a type
                    // parameter; the fallback serializer comes from the class alone, without the
                    // KType's nullability or type arguments.
                    val cls = type.classifier as KClass<*>
                    @Suppress("UNCHECKED_CAST")
                    add(cls.serializerOrThrow() as KSerializer<Any?>)
                }
            }
        }
    } else {
        ArrayList<KSerializer<Any?>>(arguments.size).apply {
            for (type in arguments) {
                val serializer = this@typeArgumentSerializers.libSerializerOrNull(type)
                if (serializer != null) {
                    add(serializer)
                } else {
                    // apply is inline, so this return leaves typeArgumentSerializers itself and no
                    // partial list is returned.
                    return null
                }
            }
        }
    }

// ---- 日历/格式化扩展 ----

fun padTwoDigits(value: Int): String =
    when {
        // Values below 10 get one leading zero, so 7 becomes "07"; 10 and above come back as they
        // are, so 123 stays "123".
        value < 10 -> "0$value"
        else -> value.toString()
    }

/**
 * The epoch milliseconds are placed in the device's current default zone, so the same value can
 * give different dates on devices set to different zones.
 */
fun Long.toLocalDate2(): java.time.LocalDate = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * Arguments are positional, so their order must match the UserInfoTable constructor exactly; two
 * fields of the same type in swapped order would still compile and land in the wrong column.
 * convertToEntity uses the same list, so a new field must be added on both sides.
 */
fun UserInfo.convertToTable(): UserInfoTable = UserInfoTable(
    _id, userId, countryCode, countryName, userPhone, password, nickName, deviceType,
    avatar, sex, heartRate, level, psy, saO2, sleep, waistLine, hipLine, smsCode,
    stepTarget, kcalTarget, sportTimeTarget, weight, initWeight, targetWeight, stature,
    birth, age, loginType, identifier, sleepTarget, distanceTarget,
)

/**
 * Mirrors convertToTable with the same positional order against the UserInfo constructor, so a
 * round trip passes each listed field back to the position it came from.
 */
fun UserInfoTable.convertToEntity(): UserInfo = UserInfo(
    _id, userId, countryCode, countryName, userPhone, password, nickName, deviceType,
    avatar, sex, heartRate, level, psy, saO2, sleep, waistLine, hipLine, smsCode,
    stepTarget, kcalTarget, sportTimeTarget, weight, initWeight, targetWeight, stature,
    birth, age, loginType, identifier, sleepTarget, distanceTarget,
)

/**
 * The helpers above as their callers name them: DbUtils.x from Kotlin, static from Java.
 */
object DbUtils {
    // map.toRequestBody() resolves to the top-level extension, so Java callers get its in-place
    // change of the map and the added deviceType and timeZone.
    @JvmStatic
    fun toRequestBody(map: MutableMap<String, Any>?): RequestBody = map.toRequestBody()

    /** The map as a JSON body, as it is: unlike toRequestBody, no deviceType or timeZone is added. */
    @JvmStatic
    fun getBody(map: Map<String, Any?>): RequestBody =
        GsonUtils2.gson.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    // Same result as getBody, without the added fields.
    @JvmStatic
    fun getRequestBody(map: Map<String, Any?>): RequestBody = getBody(map)

    @JvmStatic
    fun padZero(value: Int): String = padTwoDigits(value)

    // The top-level function is named by its full package path because an unqualified call here
    // would resolve to this member and call itself; the other wrappers that share a top-level name
    // are qualified the same way. Each call builds a new WatchFaceInfo.
    @JvmStatic
    fun buildWatchFaceInfo(): WatchFaceInfo = com.caldatro.haylou.db.buildWatchFaceInfo()

    // Another name for buildWatchFaceInfo, likewise returning a new instance on each call.
    @JvmStatic
    fun getWatchFaceInfo(): WatchFaceInfo = com.caldatro.haylou.db.buildWatchFaceInfo()

    // The array starts on Monday: index 0 is Monday and index 6 is Sunday.
    @JvmStatic
    fun getWeekdayNames(context: Context): Array<String> = context.getWeekdayNames()

    // Same Monday-first array as getWeekdayNames, built anew from resources on each call.
    @JvmStatic
    fun getDateLabels(context: Context): Array<String> = context.getWeekdayNames()

    @JvmStatic
    fun unscalePoint(point: Vec3, scale: Scale): LonLatAlt = com.caldatro.haylou.db.unscalePoint(point, scale)

    @JvmStatic
    fun scalePoint(point: LonLatAltProvider, scale: Scale): Vec3 = com.caldatro.haylou.db.scalePoint(point, scale)

    @JvmStatic
    fun scaleForLatitude(point: LonLatAltProvider): Scale = com.caldatro.haylou.db.scaleForLatitude(point)

    @JvmStatic
    fun tileOf(lat: Double, lon: Double, zoom: Int, invY: Boolean): Tile = com.caldatro.haylou.db.tileOf(lat, lon, zoom, invY)

    @JvmStatic
    fun latToMercatorY(lat: Double): Double = com.caldatro.haylou.db.latToMercatorY(lat)

    // Only the UserInfo-to-table direction has a static wrapper in this object; convertToEntity is
    // reached as an extension.
    @JvmStatic
    fun toTable(userInfo: UserInfo): UserInfoTable = userInfo.convertToTable()

    @JvmStatic
    fun toLocalDate2(millis: Long): java.time.LocalDate = millis.toLocalDate2()

    /** The bound device of the watch now connected, or null. */
    @JvmStatic
    fun getCurrentDevice(): BoundedDeviceTable? =
        AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(WatchDataHelper.curDeviceAddressObServer.value).firstOrNull()
}
