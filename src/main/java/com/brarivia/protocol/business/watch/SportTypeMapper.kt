/*
 * Rewrites each sport record's type from its watch-side type through a shared lookup table when
 * mapping is on, logging every conversion.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.util.ProtocolLog
import okhttp3.internal.toHexString

/**
 * 运动类型映射工具。
 */
object SportTypeMapper {
    @JvmField
    val typeMap: HashMap<Int, Int> = HashMap()

    @JvmField
    var typeMappingEnabled: Boolean = false

    @JvmStatic
    fun convertSportTypes(sportBeans: List<SportData>) {
        if (sportBeans.isNotEmpty()) {
            for (i in sportBeans.indices) {
                val sportBean = sportBeans[i]
                // Overwrites the record's type in place, with uteType as the lookup key.
                sportBean.type =
                    convertSportType(sportBean.uteType, sportBean.type)
            }
        }
    }

    @JvmStatic
    fun convertSportType(originType: Int, type: Int): Int {
        // 未启用映射或没有对应项时沿用手表类型
        var result = originType
        if (typeMappingEnabled) {
            try {
                // Example: with typeMap {5→12}, originType 5 yields 12, while originType 7 throws
                // on !! here and stays 7.
                result = typeMap[originType]!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The passed-in type appears only in this log line and never affects the result.
        val data = "手表类型0x" + originType.toHexString() + " APP类型 0x" + result.toHexString() + " 0x" +
                type.toHexString()
        ProtocolLog.logBleI("$data  ")
        return result
    }
}
