/*
 * Generic response base that Gson fills from the data, code and msg keys, or that the success,
 * failed and error subclasses build directly. Success means errorCode is exactly 0, so a null code
 * counts as failure. The transient error field is left out by both Gson and Java serialization.
 */
package com.brarivia.lib_base.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ApiLsResponse<T> (
    @SerializedName("data")
    open var data: T? = null ,
    @SerializedName("code")
    open var errorCode: Int? = null,
    @SerializedName("msg")
    open var errorMsg: String? = null,
    @Transient open var error: Throwable? = null,
): Serializable {
    /**
     * Not a constructor parameter, so every subclass starts with an empty tag until a caller sets
     * it.
     */
    var reqTag = ""
    /**
     * 是否是一个成功的响应
     */
    val isSuccess: Boolean
        get() = this.errorCode == 0

    override fun toString(): String {
        return "ApiLsResponse(reqTag=$reqTag, data=$data, errorCode=$errorCode, errorMsg=$errorMsg, error=$error, isSuccess=$isSuccess)"
    }
}
