/*
 * Do-not-disturb window held as HH:mm strings, off by default, spanning 12:00 to 14:00.
 */
package com.brarivia.protocol.business.bean.request

class NoDisturbRequest {
    var isEnable = false
    var noDisturbStartTime: String = "12:00"
    var noDisturbEndTime: String = "14:00"
}
