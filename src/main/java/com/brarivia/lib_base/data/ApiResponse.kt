/*
 * Gson-mapped response envelope with a generic payload, a code defaulting to -1 and a message;
 * only code 0 counts as success, so a missing code reads as failure.
 */
package com.brarivia.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ApiResponse<T> {
    /**
     * 得到响应对象
     */
    @SerializedName("data")
    var data: T? = null
    /**
     * 得到响应码
     */
    @SerializedName("code")
    var code: Int = -1
    /**
     * 得到错误消息
     */
    @SerializedName("msg")
    var msg: String = ""

    /**
     * 是否是一个成功的响应
     */
    val isSuccess: Boolean
        get() = this.code == 0
}
