/*
 * Holds one alarm's fields as a mutable record; timestamp defaults to zero when omitted.
 */
package com.brarivia.protocol.youcy.bean

data class Alarm(var id:Int,
                 var turn: Int,
                 var name: String,
                 var time: String,
                 var enable: Int,
                 var repeate: Int,
                 var timestamp: Long = 0)
