package com.brarivia.protocol.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @desc ：手表解锁信息
 */
@Keep
data class OffArmLockInfo(
    var enable: Boolean,
    var isSetPassword: Boolean, // 是否设置了密码
    val password: Int = 0, // 密码
    var passwordLength: Int = 4 // 默认是四位数密码
) :Serializable
