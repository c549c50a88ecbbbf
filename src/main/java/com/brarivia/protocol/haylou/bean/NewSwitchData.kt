/*
 * Wraps a raw type/value byte pair and decodes a few on/off switches from its first bytes.
 */
package com.brarivia.protocol.haylou.bean

import com.brarivia.lib_base.utils.NumberFormatUtils

class NewSwitchData(val type: ByteArray, val value: ByteArray) {

    /**
     * Reads the first byte as unsigned, so 0xFF becomes 255. An empty type gives -1, which matches
     * no switch code.
     */
    private fun typeCode() = if (type.isNotEmpty()) type[0].toUByte().toInt() else -1

    /**
     * Each switch is true only when both the type code matches and the first value byte is
     * nonzero. An empty value gives false.
     */
    val sleepRemSwitch: Boolean
        get() = typeCode() == 0x09 && value.isNotEmpty() && value[0].toInt() != 0

    val allDaySpo2Switch: Boolean
        get() = typeCode() == 0x0C && value.isNotEmpty() && value[0].toInt() != 0

    val btSwitch: Boolean
        get() = typeCode() == 0x0D && value.isNotEmpty() && value[0].toInt() != 0

    override fun toString(): String {
        return "type ${NumberFormatUtils.toHexString(type)} value:${NumberFormatUtils.toHexString(value)} "
    }
}
