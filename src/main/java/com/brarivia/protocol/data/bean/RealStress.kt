/*
 * Holds a stress value with its Long record field and an auto-enable flag that is off by default.
 */
package com.brarivia.protocol.data.bean

data class RealStress(
    val recordData: Long,
    val value: Int,
    val isEnableAuto: Boolean = false
) {
    override fun toString(): String {
        return "RealStress(recordData=$recordData, value=$value" + " isEnableAuto $isEnableAuto )"
    }
}
