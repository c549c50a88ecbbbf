/*
 * Peripheral reading built only through factory methods, which toBytes encodes into a byte
 * payload.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

class FcPeripheralData private constructor(
    val peripheral: FcPeripheral,
    val value: Float
) {
    internal fun toBytes(): ByteArray {
        return when (peripheral) {
            FcPeripheral.BLOOD_GLUCOSE_METER -> {
                val value = (value * 10).toInt()
                // Layout is type byte, length 2, then value times ten truncated to an int as a
                // big-endian 16-bit number, so 7.5 becomes 75, giving 0x00 then 0x4B.
                byteArrayOf(peripheral.type, 2, value.shr(8).and(0xFF).toByte(), value.and(0xFF).toByte())
            }
            else -> {
                throw java.lang.IllegalArgumentException()
            }
        }
    }

    companion object {
        fun bloodGlucoseMeter(value: Float): FcPeripheralData {
            return FcPeripheralData(FcPeripheral.BLOOD_GLUCOSE_METER, value)
        }
    }
}
