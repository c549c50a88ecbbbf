/*
 * Binds the stress card. A positive stressLastValue shows the score, a status label chosen by
 * range, a relative-date subtitle and a chart fed with stressDataList. Zero or less hides these
 * and shows an empty icon with a fixed subtitle. The view ids reuse the blood-oxygen names.
 * onClick picks a details screen from the watch's pressure-check support flag at tap time.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.stress.ui.StressDetailsActivity
import com.caldatro.module_home.stress.ui.StressUnSupportDetailsActivity
import com.caldatro.module_home.stress.view.StressHomeView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.util2.TimeAgoFormatter.formatRelativeDate

/**
 * 压力的provider
 */
class StressProvider : BaseItemProvider<ProviderMultiEntity>() {

   override val itemViewType: Int = 15
    override val layoutId: Int = R.layout.stress_home_itemview

    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
        val itemEntity = item
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)//副标题时间
        val stressView = holder.getView<StressHomeView>(R.id.chartStressHome)//自定义图表
        val tvSp02Num = holder.getView<TextView>(R.id.tvSpo2Num)//分值
        val ivSpo2Empty = holder.getView<ImageView>(R.id.ivSpo2Empty)//图标
        val tvSpo2State = holder.getView<TextView>(R.id.tvSpo2State)//状态
        LogUtil.b(AppGlobals.getLogTag(this), "StressProvider ${itemEntity.stressHomeInfo}")
        // Only a positive last value counts as data; zero and negative values take the empty
        // branch.
        if (itemEntity.stressHomeInfo.stressLastValue > 0) {
            tvSp02Num.visibility = View.VISIBLE
            ivSpo2Empty.visibility = View.GONE
            val value: Int =  itemEntity.stressHomeInfo.stressLastValue
            tvSubTitle.text = formatRelativeDate(itemEntity.stressHomeInfo.stressLastDate, false)

            tvSp02Num.text = "$value"//分值
            tvSpo2State.visibility =View.VISIBLE
            // Ranges are checked in order. 85 gets the top label, 65 the medium label and 45 the
            // normal label, while anything below 30 or above 100 falls to the relax label.
            tvSpo2State.text = AppGlobals.getString(
                when(value) {
                    in 80..100 -> R.string.home_sleep_light_state_top
                    in 60..79 -> R.string.home_medium
                    in 30..59 -> R.string.home_sleep_time_night_state_normal
                    else-> R.string.home_stress_relax
                }
            )
            // The chart gets the whole list whatever the last value is, so its contents come from
            // stressDataList alone.
            stressView.setStressData(itemEntity.stressHomeInfo.stressDataList)
            stressView.visibility =View.VISIBLE
        }
        else {
            //空界面
            tvSpo2State.visibility =View.GONE
            tvSp02Num.visibility = View.GONE
            ivSpo2Empty.visibility = View.VISIBLE

            // setStressData is not called in this branch; only visibility and the subtitle change.
            tvSubTitle.setText(context.getString(R.string.home_stress_sub_title))
            stressView.visibility =View.GONE
        }
    }

    override fun onClick(
        helper: BaseViewHolder, view: View, data: ProviderMultiEntity,
        position: Int
    ) {
        // As in the blood-oxygen card, this flag is read at tap time, so the destination tracks
        // the current configuration.
        if (WatchDataHelper.getWatchData().watchConfig.isSupportPressureCheck) {
            ActivityUtils.startActivity(StressDetailsActivity::class.java)
        }else{
            ActivityUtils.startActivity(StressUnSupportDetailsActivity::class.java)
        }
    }
}
