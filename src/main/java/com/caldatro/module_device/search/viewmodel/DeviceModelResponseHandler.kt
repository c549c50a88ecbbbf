/*
 * Handles results for two callers, chosen by the constructor used. For a DeviceSearchViewModel it
 * turns a device-model response into the list shown, falling back to the cached list on error. For
 * a PersonalInfoWeightActivity it passes a Throwable to the activity's error handler. Each handler
 * must only receive the input its mode expects, or the cast fails.
 */
package com.caldatro.module_device.search.viewmodel

import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelCache
import com.caldatro.module_login.view.activity.PersonalInfoWeightActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ext.showToastWithDuration

/**
 *  获取设备对应的功能
 *  存储数据，如果失败，显示缓存的结果
 */
class DeviceModelResponseHandler: kotlin.Function1<Any?, Any?> {
    private val target: Any
    private val showToast:Boolean
    /**
     * 0 for the search view model and 1 for the activity; invoke casts both target and p1
     * according to this value.
     */
    private val mode:Int

    constructor(target: DeviceSearchViewModel, showToast: Boolean) {
        mode = 0
        this.target = target
        this.showToast = showToast
    }

    constructor(target: PersonalInfoWeightActivity, showToast: Boolean) {
        this.mode = 1
        this.showToast = showToast
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val viewModel = target as DeviceSearchViewModel
                val deviceCache = viewModel.deviceCache
                val data = p1 as ApiLsResponse<MutableList<DeviceModel>>
                // On error, a non-empty cached list (say three models) replaces the error as a
                // success response. With no cache, or an empty one, the error response passes
                // through unchanged.
                val result = if (data.error != null) {
                    val cache = deviceCache.value?.deviceModel
                    if (cache == null || cache.deviceModelList.isNullOrEmpty()) {
                        data
                    } else {
                        ApiSuccessResponse(cache.deviceModelList)
                    }
                } else {
                    // A fresh list is written into the cache only when the cache LiveData
                    // currently holds a value.
                    deviceCache.value?.setDeviceModel(DeviceModelCache(data.data))
                    data
                }
                // The network error toast shows only when no cached data replaced the failure, so
                // a cache fallback stays silent.
                if (showToast && data.isSuccess) {
                    showToastWithDuration(
                        viewModel.getString2(R.string.common_update_success), true
                    )
                } else if (data.error != null && result.data == null) {
                    showToastWithDuration(
                        viewModel.getString2(
                            R.string.common_network_error
                        ),
                        true
                    )
                }
                viewModel.deviceModels.value = result
                Unit
            }
            else -> {
                val activity = target as PersonalInfoWeightActivity
                PersonalInfoWeightActivity.handleUpdateError(
                    showToast,
                    activity,
                    p1 as Throwable
                )
            }
        }
    }
}
