package com.brarivia.lib_base.entity

/**
 *
 * @Description: 请求失败
 */
data class ApiErrorResponse<T>(
    val throwable: Throwable
) :
    ApiLsResponse<T>(error = throwable)
