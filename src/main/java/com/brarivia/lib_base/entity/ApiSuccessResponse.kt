package com.brarivia.lib_base.entity

/**
 *
 * @Description: 请求成功
 */
data class ApiSuccessResponse<T>(val response: T) : ApiLsResponse<T>(data = response )
