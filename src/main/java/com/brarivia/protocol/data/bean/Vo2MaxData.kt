/*
 * Pairs a timestamp with an integer VO2 max reading.
 */
package com.brarivia.protocol.data.bean

data class Vo2MaxData(var timeStamp: Long = 0L, var value: Int = 0){

    override fun toString() = "Vo2MaxData(timeStamp=$timeStamp, value=$value)"
}
