/*
 * Describes one world-clock city with its offset text and daylight-saving window, and implements
 * PyEntity by exposing a pinyin string. That string comes from toName, which picks the Chinese or
 * English name by isZh, and is cached in pinyin1.
 */
package com.caldatro.module_device.data

import com.caldatro.haylou.utils.CommonUtils
import pinyin.PyEntity
import java.util.TimeZone

data class ClockCity(
    val index: Int?,
    val cityCn: String?,
    val cityEn: String?,
    val cityCode: String?,
    var daylightSavingEndTime: String,
    var daylightSavingStartTime: String,
    var isUsedDaylightSavingTime: String,
    var timeZone: String,
    var timeZoneName: String,
    var pinyin1: String? = null,
    var isZh: Boolean = false,

    var bId: Int? = -1,
    var bTimeZone: TimeZone? = null,
    var jetLag: Int? = -1
) : PyEntity {
    override val pinyin: String
        get() {
            if (pinyin1 == null) {
                // Cached on first read, so later changes to isZh or to the names do not refresh
                // it.
                pinyin1 = CommonUtils.toPinyin(toName())
            }
            return pinyin1.toString()
        }
    val bleId: Int
        get() {
            // A bId of null or -1 falls back to index, then to 0; for example, bId 5 gives 5 and
            // bId -1 with index 3 gives 3.
            return if (bId == null || bId == -1) {
                index ?: 0

            } else {
                bId ?: 0
            }
        }

    fun toName(): String {
        return if (isZh) {
            cityCn.toString()
        } else {
            cityEn.toString()
        }
    }
}
