/*
 * Pairs an SpO2 value with a record field held as a Long, unlike the Int value.
 */
package com.brarivia.protocol.data.bean

data class RealSpo2(
    val recordData: Long,
    val spo2Value: Int
)
