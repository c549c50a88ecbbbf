/*
 * Wraps the service's saveMenstrual request in a suspend function object that callers invoke with
 * no arguments.
 */
package com.caldatro.module_home.repository

import com.brarivia.lib_base.entity.ApiLsResponse

class SaveMenstrualAction(
    val repository: WomanRepository,
    val params: Map<String, Any>,
    ): suspend () -> ApiLsResponse<String> {
    override suspend fun invoke(): ApiLsResponse<String> {
        // Passes params unchanged and returns the response without inspecting it.
        return repository.apiService.saveMenstrual(params)
    }
}
