package com.brarivia.lib_base.entity

/**
 * A request that ended with neither a response nor an exception.
 */
class ApiEmptyResponse<T> : ApiLsResponse<T>()
