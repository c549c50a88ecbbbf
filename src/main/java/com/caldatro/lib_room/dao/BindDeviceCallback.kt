package com.caldatro.lib_room.dao

import com.chat.lib.QwErrorUtils
import com.caldatro.haylou.event.DeviceBindSuccessEvent
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * Shared callback whose behaviour is selected by [kind].
 */
class BindDeviceCallback(
    private val kind: Int,
    private val owner: Any?,
    private val payload: Any?,
) : Function1<Any?, Any?> {
    /**
     * kind fixes the types owner, payload and p1 must have. In the last branch owner takes the
     * response and payload takes a String.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val boundDevice = owner as BoundedDeviceTable
            val viewModel = payload as DeviceSearchViewModel
            val response = p1 as ApiLsResponse<*>
            // On success the device is stored, then the bind event is posted, then observers get
            // the device. A failure publishes null instead.
            if (response.isSuccess) {
                CommonUtil.insertBoundDevice(boundDevice)
                EventBus.getDefault().post(DeviceBindSuccessEvent(boundDevice.address))
                viewModel.boundDeviceData.value = boundDevice
            } else {
                viewModel.boundDeviceData.value = null
            }
            Unit
        }
        else -> QwErrorUtils.handleResponse(
            owner as Function1<ApiLsResponse<*>?, Unit?>,
            payload as Function1<String?, Unit?>,
            p1 as Response,
        )
    }
}
