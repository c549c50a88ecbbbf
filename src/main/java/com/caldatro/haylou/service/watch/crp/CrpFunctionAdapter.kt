/*
 * Acts as a two-argument callback whose behaviour depends on kind. Kind 0 passes the stress data
 * list in p2 to the helper's crpDataHelper, if there is one. Any other kind applies a selected
 * dial style's config to a DialDiyDynamicFragment's view model. Every path returns Unit.
 */
package com.caldatro.haylou.service.watch.crp

import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.dynamic.DiyDynamicViewModel
import com.caldatro.module_device.dial.dynamic.StyleConfig
import com.brarivia.protocol.haylou.common.HealthDataType

class CrpFunctionAdapter(private val target: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            // 压力数据列表回调
            0 -> {
                // target, p1 and p2 must have the types this kind expects, or the casts throw.
                val helper = target as CrpWatchControlHelper
                @Suppress("UNCHECKED_CAST")
                val list = p2 as List<Nothing>
                helper.crpDataHelper?.onGetHealthDataListSuccess(HealthDataType.STRESS, list)
                return Unit
            }
            // 动态表盘选中：应用配置，未设置背景时使用表盘背景
            else -> {
                val fragment = target as DialDiyDynamicFragment
                val dialDetail = p1 as StyleConfig
                val viewModel: DiyDynamicViewModel = fragment.viewModel
                val config: OtherConfig = dialDetail.config
                viewModel.updateOtherConfig(config)
                val value: CharSequence? = fragment.viewModel.bgPathLiveData.value
                // The dial's own background is used only while no background path is set, so a
                // background that is already chosen is kept.
                if (value.isNullOrEmpty()) {
                    fragment.viewModel.updateBackground(config.dialPlateBg)
                }
                return Unit
            }
        }
    }
}
