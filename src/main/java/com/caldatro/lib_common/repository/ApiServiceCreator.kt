package com.caldatro.lib_common.repository

/**
 * Hands out the common ApiService (the domain list), built by ApiClient.
 */
object ApiServiceCreator {
    fun createCommonService(): ApiService = ApiClient.api
}
