/*
 * Long-sit reminder settings, on by default from 09:00 to 21:00, with nested quiet hours.
 */
package com.brarivia.protocol.business.bean.request

class LongSitRequest {
    var isEnable = true
    var startTime = "09:00"
    var endTime = "21:00"
    var duration = 60
    var noDisturbRequest: NoDisturbRequest = NoDisturbRequest()
}
