package com.caldatro.haylou.service.watch.crp

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.MsgNotifyDao_Impl
import com.caldatro.lib_room.dao.StepDataDao_Impl
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
import com.caldatro.module_home.v2.weight.WeightAllDataActivity
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseVMFragment
import com.brarivia.protocol.haylou.common.HealthDataType
import serial.desc.a_2
import serial.primitives.f2_2

/**
 * 按 [id] 分发的单参数回调。
 */
class CrpDispatchFunction1(
    val target: Any?,
    val id: Int
) : Function1<Any?, Any?> {
    /**
     * Each id expects its own target and p1 types, and the casts throw on a mismatch. Every id
     * above 7 goes to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val helper = target as CrpWatchControlHelper
                // p1 must be a non-null HealthDataType.
                helper.handleHealthDataType(p1 as HealthDataType)
                Unit
            }
            1 -> MsgNotifyDao_Impl.queryWithArgument(target as String, p1 as SQLiteConnection)
            2 -> StepDataDao_Impl.runQuery(target as StepDataDao_Impl, p1 as SQLiteConnection)
            3 -> {
                val model = target as DeviceBindViewModel
                // p1 is unused. The result is always an empty-string success.
                model.resultLiveData.value = ApiSuccessResponse("")
                Unit
            }
            4 -> WeightAllDataActivity.onNodeItemClick(target as WeightAllDataActivity, p1 as WeightNodeItem)
            5 -> {
                val fragment = target as HomeFragment
                val pair = p1 as Pair<*, *>
                val value = fragment.viewModel.providerList.value
                // Nothing happens when the provider list is null.
                value?.forEachIndexed { index, entity ->
                    // 刷新血氧卡片
                    if (entity.multiType.itemType == 5) {
                        value[index].spo2HomeInfo = fragment.viewModel.buildSpo2HomeInfo()
                        LogUtil.d(fragment.logTag, "血氧测量的$pair")
                        fragment.adapter.notifyItemChanged(index)
                    }
                }
                Unit
            }
            6 -> ResetPsdActivity.onTextChanged(target as ResetPsdActivity, p1 as String?)
            7 -> {
                val fragment = target as BaseVMFragment
                fragment.popupView?.dismiss()
                Unit
            }
            else -> {
                val serializer = target as f2_2
                val builder = p1 as a_2
                a_2.a(builder, "first", serializer.a.descriptor)
                a_2.a(builder, "second", serializer.b.descriptor)
                a_2.a(builder, "third", serializer.c_3.descriptor)
                Unit
            }
        }
    }
}
