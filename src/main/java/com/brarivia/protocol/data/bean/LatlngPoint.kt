package com.brarivia.protocol.data.bean

/** A GPS track point from the watch: position, when it was taken (ms), elapsed duration and altitude. */
data class LatlngPoint @JvmOverloads constructor(
    val latitude: Double,
    val longitude: Double,
    val time: Long = 0L,
    val duration: Long = 0L,
    val altitude: Double = 0.0
)
