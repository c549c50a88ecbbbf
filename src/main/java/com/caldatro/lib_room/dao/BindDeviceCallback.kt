package com.caldatro.lib_room.dao

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import com.chat.lib.QwErrorUtils
import com.caldatro.haylou.event.DeviceBindSuccessEvent
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.WeightTable
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.caldatro.module_home.homeV2.dataloader.PaiWidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.Dispatchers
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
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> AlarmDao_Impl.insertTableListStatement(
            owner as AlarmDao_Impl,
            payload as List<AlarmTable>,
            p1 as SQLiteConnection,
        )
        1 -> HeartRateDataDao_Impl.deleteAction(
            owner as HeartRateDataDao_Impl,
            payload as HeartRateDataTable,
            p1 as SQLiteConnection,
        )
        2 -> WeightDao_Impl.insertAction(
            owner as WeightDao_Impl,
            payload as WeightTable,
            p1 as SQLiteConnection,
        )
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
        4 -> {
            // The load runs on IO in the owner's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            val loader: WidgetDataLoader = owner as PaiWidgetDataLoader
            val lifecycleOwner = payload as LifecycleOwner
            loader.loadData(lifecycleOwner.lifecycleScope, Dispatchers.IO)
            Unit
        }
        else -> QwErrorUtils.handleResponse(
            owner as Function1<ApiLsResponse<*>?, Unit?>,
            payload as Function1<String?, Unit?>,
            p1 as Response,
        )
    }
}
