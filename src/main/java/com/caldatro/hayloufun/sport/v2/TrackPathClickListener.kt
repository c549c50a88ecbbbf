/*
 * Click listener by type. Type 0 sends the current track path from TrackMapDataFragment to the
 * watch. Other values forward to SportDetailActivity.onDetailViewClick. The send stops with a
 * toast when the watch lacks track path support, and stops silently when the track path or route
 * state is not yet available.
 */
package com.caldatro.hayloufun.sport.v2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.showToastRes
import com.brarivia.hayloufun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackPathClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as TrackMapDataFragment
                if (!WatchDataHelper.getWatchData().watchConfig.isSupportTrackPath) {
                    R.string.common_unsupport_fun.showToastRes()
                    return
                }

                // 获取当前的轨迹路径信息
                val trackPathBean = fragment.getViewModel().trackPathFlow.value ?: return

                // 获取路线数据
                val routeState = fragment.getViewModel().routeState.value ?: return

                val viewModel = fragment.getViewModel()
                // The points of all route segments are joined, in segment order, into one list
                // that is sent with the route state.
                val list = routeState.segments.flatMap { it.routePoints }

                // 发送轨迹到设备
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.sendTrackPathToDevice(routeState, trackPathBean, list)
                }
            }
            else -> SportDetailActivity.onDetailViewClick(target as SportDetailActivity, view)
        }
    }
}
