/*
 * Sends the menstrual-calendar requests. Each suspend method hands its parameter map to the
 * matching ApiService call inside executeHttp, labelled with a path-like string. It uses
 * HomeNetworkConfig's shared client but gets its own ApiService instance. Config and symptom data
 * come in get and save pairs.
 */
package com.caldatro.module_home.repository

import androidx.collection.ArrayMap
import com.brarivia.lib_base.base.BaseRepository

class WomanRepository : BaseRepository() {
    private val apiService = HomeNetworkConfig.getCommonService(ApiService::class.java)

    suspend fun getConfig(params: ArrayMap<String, Any>) = executeHttp("womanCanlender/getConfig") {
        apiService.getConfig(params)
    }

    suspend fun saveConfig(params: HashMap<String, Any>) = executeHttp("womanCanlender/saveConfig") {
        apiService.saveConfig(params)
    }

    /**
     * Its label has no womanCanlender/ prefix and differs from the method name.
     */
    suspend fun getSymptomsConfig(params: ArrayMap<String, Any>) = executeHttp("getAdvanceSymptomConfig") {
        apiService.getSymptomsConfig(params)
    }


    suspend fun getMenstrual(params: HashMap<String, Any>) = executeHttp("womanCanlender/getMenstrual") {
        apiService.getMenstrual(params)
    }

    suspend fun saveSymptoms(params: HashMap<String, Any>) = executeHttp("womanCanlender/saveSymptoms") {
        apiService.saveSymptoms(params)
    }

    suspend fun getSymptoms(params: HashMap<String, Any>) = executeHttp("womanCanlender/getSymptoms") {
        apiService.getSymptoms(params)
    }

    suspend fun saveRemarkBatch(params: HashMap<String, Any>) = executeHttp("womanCanlender/saveRemarkBatch") {
        apiService.saveRemarkBatch(params)
    }


}
