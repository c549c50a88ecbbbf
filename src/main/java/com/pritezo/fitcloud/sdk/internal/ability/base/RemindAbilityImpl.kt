/*
 * Reads and writes device reminders in one of two ways, chosen by whether feature 536 is
 * supported. With that feature, reminders are encoded into raw packets (0xDA to add or update,
 * 0xDF to delete) and listed through RemindListOperation. In that mode, capabilities come from
 * fields of the config feature's update tracker. Without it, only sedentary and drink-water
 * reminders exist, mapped to and from the config feature's sedentary and drink-water configs.
 * RemindTypeCodec converts reminder types to and from the one-byte codes used in packets, with
 * custom ids offset by 100.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.apis.ability.base.FcRemindAbility
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.impl.operation.RemindListOperation
import com.pritezo.fitcloud.sdk.model.FcRemind
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.wearkit.base.model.config.TimeRangeConfig
import com.pritezo.wearkit.base.utils.FlagUtil
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.math.min

internal class RemindAbilityImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl
) : FcRemindAbility {

    private fun buildSedentaryRemind(): FcRemind {
        val config = configFeature.sedentaryConfig
        return FcRemind(FcRemind.Type.Sedentary).also {
            it.enabled = config.isEnabled
            // The dnd range here is fixed at 12*60 to 14*60 (720 to 840), and only its on/off flag
            // comes from the config; writeSedentaryRemind writes back only that flag.
            it.dnd = TimeRangeConfig(config.isDNDEnabled, 12 * 60, 14 * 60)
            it.start = config.start
            it.end = config.end
            it.interval = config.interval
        }
    }

    private fun buildDrinkWaterRemind(): FcRemind {
        val config = configFeature.drinkWaterConfig
        return FcRemind(FcRemind.Type.DrinkWater).also {
            it.enabled = config.isEnabled
            it.start = config.start
            it.end = config.end
            it.interval = config.interval
        }
    }

    private fun writeSedentaryRemind(remind: FcRemind): Completable {
        val config = FcSedentaryConfig.Builder()
            .setEnabled(remind.enabled)
            .setStart(remind.start)
            .setEnd(remind.end)
            .setInterval(remind.interval)
            .setDNDEnabled(remind.dnd.isEnabled)
            .create()
        return configFeature.setSedentaryConfig(config)
    }

    private fun writeDrinkWaterRemind(remind: FcRemind): Completable {
        val config = FcDrinkWaterConfig.Builder()
            .setEnabled(remind.enabled)
            .setStart(remind.start)
            .setEnd(remind.end)
            .setInterval(remind.interval)
            .create()
        return configFeature.setDrinkWaterConfig(config)
    }

    override fun addOrUpdateRemind(vararg reminds: FcRemind): Completable {
        // Feature 536 is checked once per call, so every reminder passed in takes the same path.
        val supportFeature = configFeature.deviceInfo.isSupportFeature(536)
        return Observable.fromIterable(reminds.toList())
            .flatMapCompletable {
                if (supportFeature) {
                    val nameBytes = it.name.toByteArray(Charsets.UTF_8)
                    // Name and note are cut to at most 30 and 60 UTF-8 bytes, and the stored
                    // lengths match the byte counts copied.
                    val nameLength = min(30, nameBytes.size)
                    val noteBytes = it.note.toByteArray(Charsets.UTF_8)
                    val noteLength = min(60, noteBytes.size)
                    val timesCount = it.times.size
                    // The fixed part is 18 header bytes plus one length byte each for name and
                    // note; e.g. name "Gym" (3 bytes), an empty note and two times give 3+0+20+4 =
                    // 27 bytes.
                    val bytes = ByteArray(nameLength + noteLength + 20 + timesCount * 2)// Length of fix part(20) + Length of name + Length of note + times[2 byte * timesCount]
                    bytes[0] = typeCodec.toTypeCode(it.type).toByte()
                    // The length field counts everything after the type byte and the two length
                    // bytes, so 27 bytes give 24, written big-endian as 0x00, 0x18.
                    val length = bytes.size - 3
                    bytes[1] = ((length shr 8) and 0xFF).toByte() //Length hi
                    bytes[2] = (length and 0xFF).toByte() //Length lo

                    bytes[3] = (if (it.enabled) 1 else 0).toByte()
                    bytes[4] = it.repeat.toByte()
                    // The mode byte is 1 for TIMES and 0 for any other mode; start, end and
                    // interval follow as 16-bit big-endian values.
                    bytes[5] = (if (it.mode == FcRemind.Mode.TIMES) 1 else 0).toByte()
                    bytes[6] = ((it.start shr 8) and 0xFF).toByte() //hi
                    bytes[7] = (it.start and 0xFF).toByte() //lo
                    bytes[8] = ((it.end shr 8) and 0xFF).toByte() //hi
                    bytes[9] = (it.end and 0xFF).toByte() //lo
                    bytes[10] = ((it.interval shr 8) and 0xFF).toByte() //hi
                    bytes[11] = (it.interval and 0xFF).toByte() //lo

                    bytes[12] = (if (it.dnd.isEnabled) 1 else 0).toByte()
                    bytes[13] = ((it.dnd.start shr 8) and 0xFF).toByte() //hi
                    bytes[14] = (it.dnd.start and 0xFF).toByte() //lo
                    bytes[15] = ((it.dnd.end shr 8) and 0xFF).toByte() //hi
                    bytes[16] = (it.dnd.end and 0xFF).toByte() //lo

                    // The times list starts at offset 18 with two big-endian bytes per entry, so
                    // the name length byte sits at 18 + 2*timesCount.
                    bytes[17] = timesCount.toByte()
                    var offset = 18
                    for (i in 0 until timesCount) {
                        val time = it.times[i]
                        bytes[offset] = ((time shr 8) and 0xFF).toByte() //hi
                        bytes[offset + 1] = (time and 0xFF).toByte() //lo
                        offset += 2
                    }
                    bytes[offset] = nameLength.toByte() //name length
                    System.arraycopy(nameBytes, 0, bytes, offset + 1, nameLength)
                    offset = offset + 1 + nameLength

                    bytes[offset] = noteLength.toByte()
                    System.arraycopy(noteBytes, 0, bytes, offset + 1, noteLength)

                    AbilityCommands.sendPacket(2.toByte(), 0xDA.toByte(), bytes, connector)
                } else {
                    // Without feature 536, only sedentary and drink-water reminders are written,
                    // through config objects; other types complete without any send.
                    return@flatMapCompletable when (it.type) {
                        FcRemind.Type.Sedentary -> writeSedentaryRemind(it)
                        FcRemind.Type.DrinkWater -> writeDrinkWaterRemind(it)
                        else -> Completable.complete()
                    }
                }
            }
    }

    override fun deleteRemind(vararg types: FcRemind.Type.Custom): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(536)) {
            return errorCompletable()
        }

        // The payload is 0x01, then the count, then one type code per reminder; e.g. Custom ids 0
        // and 5 give 01 02 64 69.
        val bytes = ByteArray(2 + types.size)
        bytes[0] = 0x01
        bytes[1] = types.size.toByte()

        for ((index, type) in types.withIndex()) {
            // toTypeCode throws IllegalArgumentException for a custom id outside 0..155; this
            // happens before the Completable is returned, so the exception reaches the caller
            // directly.
            val typeCode = typeCodec.toTypeCode(type).toByte()
            bytes[2 + index] = typeCode
        }
        return AbilityCommands.sendPacket(2.toByte(), 0xDF.toByte(), bytes, connector)
    }

    override fun getCustomRemindMaxNumber(): Int {
        val tracker = configFeature.updateTracker
        // The tracker's mode is returned as the limit, with null read as 0; isSupportType treats 0
        // as custom reminders being unsupported.
        return tracker.mode ?: 0
    }

    override fun isSupportField(
        type: Class<out FcRemind.Type>,
        field: Int
    ): Boolean {
        // Only concrete subclasses are accepted; passing the base Type class throws.
        if (type == FcRemind.Type::class.java) {
            throw IllegalArgumentException("Must be FcRemind.Type sub class")
        }
        if (configFeature.deviceInfo.isSupportFeature(536)) {
            val tracker = configFeature.updateTracker
            // Each reminder type reads its own tracker field as a bit mask of supported fields; a
            // null field, or any other type, means no support.
            val props: Int? = when (type) {
                FcRemind.Type.Sedentary::class.java -> tracker.offset
                FcRemind.Type.DrinkWater::class.java -> tracker.flags
                FcRemind.Type.TakeMedicine::class.java -> tracker.window
                FcRemind.Type.Custom::class.java -> tracker.extra
                else -> null
            }
            // Field n tests the bit 1 shl n, e.g. field 2 tests mask 4.
            return props?.let { FlagUtil.isFlagEnabled(it, 1.shl(field)) } ?: false
        } else {
            when (type) {
                FcRemind.Type.Sedentary::class.java -> {
                    // Without feature 536, sedentary supports fields 1 and 5 always, and field 2
                    // only with feature 275; drink water supports fields 1 and 2.
                    val supportSedentarySpecialPeriod =
                        configFeature.deviceInfo.isSupportFeature(275)
                    return when (field) {
                        1, 5 -> true
                        2 -> supportSedentarySpecialPeriod
                        else -> false
                    }
                }
                FcRemind.Type.DrinkWater::class.java -> {
                    return when (field) {
                        1, 2 -> true
                        else -> false
                    }
                }

                else -> {
                    return false
                }
            }
        }
    }

    override fun isSupportType(type: Class<out FcRemind.Type>): Boolean {
        if (type == FcRemind.Type::class.java) {
            throw IllegalArgumentException("Must be FcRemind.Type sub class")
        }
        if (configFeature.deviceInfo.isSupportFeature(536)) {
            val tracker = configFeature.updateTracker
            // A type counts as supported when its tracker field is non-null; custom reminders also
            // need a mode above 0.
            val result = when (type) {
                FcRemind.Type.Sedentary::class.java -> tracker.offset != null
                FcRemind.Type.DrinkWater::class.java -> tracker.flags != null
                FcRemind.Type.TakeMedicine::class.java -> tracker.window != null
                FcRemind.Type.Custom::class.java -> (tracker.mode ?: 0) > 0
                else -> false
            }
            return result
        } else {
            // Without feature 536, only sedentary and drink water are supported.
            return when (type) {
                FcRemind.Type.Sedentary::class.java -> {
                    true
                }

                FcRemind.Type.DrinkWater::class.java -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    override fun requestRemind(type: FcRemind.Type): Single<Optional<FcRemind>> {
        if (configFeature.deviceInfo.isSupportFeature(536)) {
            // type.javaClass is the runtime class, so a Custom instance is checked as Custom. The
            // full list is then fetched, and RemindTypeMatcher picks the first entry equal to
            // type.
            return if (isSupportType(type.javaClass)) {
                requestReminds().map(RemindTypeMatcher(type))
            } else {
                Single.just(Optional(null))
            }
        } else {
            // Without feature 536, the result is built from the current config values without
            // contacting the device.
            return Single.just(
                when (type) {
                    FcRemind.Type.Sedentary -> Optional(buildSedentaryRemind())
                    FcRemind.Type.DrinkWater -> Optional(buildDrinkWaterRemind())
                    else -> Optional(null)
                }
            )
        }
    }

    override fun requestReminds(): Single<List<FcRemind>> {
        if (configFeature.deviceInfo.isSupportFeature(536)) {
            // singleOrError fails unless the operation emits exactly one list before completing.
            return connector.operation(RemindListOperation()).singleOrError()
        } else {
            return Single.just(
                listOf(
                    buildSedentaryRemind(),
                    buildDrinkWaterRemind()
                )
            )
        }
    }

    internal companion object {
        /**
         * The wire codes are 0, 1 and 2 for the built-in types, and 100 plus the id for custom
         * reminders.
         */
        private const val SEDENTARY_CODE = 0
        private const val DRINK_WATER_CODE = 1
        private const val TAKE_MEDICINE_CODE = 2
        private const val CUSTOM_CODE_BASE = 100

        internal val typeCodec = RemindTypeCodec()
    }

    internal class RemindTypeCodec {

        /**
         * This reverses toTypeCode; codes 3 to 99 and negative codes map to null, and code 105
         * maps to Custom(5).
         */
        fun toRemindType(code: Int): FcRemind.Type? {
            return when (code) {
                SEDENTARY_CODE -> FcRemind.Type.Sedentary
                DRINK_WATER_CODE -> FcRemind.Type.DrinkWater
                TAKE_MEDICINE_CODE -> FcRemind.Type.TakeMedicine
                else -> if (code >= CUSTOM_CODE_BASE) FcRemind.Type.Custom(code - CUSTOM_CODE_BASE) else null
            }
        }

        fun toTypeCode(type: FcRemind.Type): Int {
            return when (type) {
                FcRemind.Type.Sedentary -> SEDENTARY_CODE
                FcRemind.Type.DrinkWater -> DRINK_WATER_CODE
                FcRemind.Type.TakeMedicine -> TAKE_MEDICINE_CODE
                is FcRemind.Type.Custom -> {
                    val code = type.id + CUSTOM_CODE_BASE
                    // A code must fit in one unsigned byte, so ids 0..155 give codes 100..255; a
                    // negative id falls below 100 and is rejected too.
                    if (code > 255 || code < 100) {
                        throw IllegalArgumentException("FcRemind.Type.Custom id must in [0,155]")
                    }
                    code
                }
            }
        }
    }
}
