package com.brarivia.lib_base.entity

/**
 *
 * @Description: 请求不成功
 */
data class ApiFailedResponse<T>(override var errorCode: Int?, override var errorMsg: String?) :
        ApiLsResponse<T>(errorCode = errorCode,errorMsg = errorMsg)
