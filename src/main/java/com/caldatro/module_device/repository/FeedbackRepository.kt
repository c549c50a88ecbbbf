/*
 * Exposes the feedback list and question submission through BaseRepository.executeHttp. Each call
 * passes a name string and the matching DeviceService call, on a service built by
 * DeviceHttpConfig.getCommonService.
 */
package com.caldatro.module_device.repository

import com.caldatro.module_device.v2.FeedbackInfoBean
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class FeedbackRepository : BaseRepository() {
    private val deviceService =
        DeviceHttpConfig.getCommonService(DeviceService::class.java)

    suspend fun getFeedbackList(body: HashMap<String, Any>): ApiLsResponse<List<FeedbackInfoBean>> {
        return executeHttp("getFeedbackList") {
            deviceService.getFeedbackList(body)
        }
    }

    suspend fun submitQA(body: HashMap<String, Any>):ApiLsResponse<String>{
        return executeHttp("submitQA") {
            deviceService.submitQA(body)
        }
    }

}
