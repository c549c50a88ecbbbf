/*
 * Adds user profile and display settings to ApiClient, defaulting to language 1, screen duration
 * 5, a 3000-step goal and wrist-up screen wake on.
 */
package com.brarivia.protocol.business.bean.request

import cd.ApiClient

class UserInfoRequest : ApiClient() {
    var age: Int = 0
    var height: Int = 0
    var sex: Int = 0
    var userId: Long = 0
    var weight: Int = 0
    var language: Int = 1
    var screenDuration: Int = 5
    var stepTarget: Int = 3000 // 步数目标
    var enableScreenWhenWristUp: Boolean = true // 翻腕亮屏是否开启
}
