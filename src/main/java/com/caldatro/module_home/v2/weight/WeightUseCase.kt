package com.caldatro.module_home.v2.weight

import com.brarivia.lib_base.entity.ApiLsResponse

class WeightUseCase {
    /**
     * Any failure, including one thrown by getOrThrow, returns false instead of propagating.
     */
    suspend fun delWeight(result: Result<ApiLsResponse>): Boolean = try {
        val response = result.getOrThrow()
        if (response.isSuccess()) {
            saveOrDeleteNode(null)
            true
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }
}
