/*
 * Supplies the view type 6 row of the home list, which shows calories burned against a target, or
 * an empty-state image when nothing was burned. The burned value is truncated for both the zero
 * check and the display. The progress view gets the ratio of value to target, and tapping the row
 * opens ConsumeDetailsActivity.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.ConsumeDetailsActivity
import com.caldatro.module_home.wight.ProgressHomeView
import com.brarivia.hayloufun.R
import app.util2.TimeAgoFormatter
import app.context.UnitFormatter.truncateOneDecimal

class ConsumeProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.item_consume_view

    override fun convert(holder: BaseViewHolder, data: ProviderMultiEntity) {
        val item = data as ProviderMultiEntity
        val consumeGroup = holder.getView<Group>(R.id.consumeGroup)

        val progressHome:ProgressHomeView = holder.getView(R.id.progressHomeView)
        val tvSubTitle:TextView = holder.getView(R.id.tvSubTitle)
        val tvConsumeEnd:TextView = holder.getView(R.id.tvConsumeEnd)
        val tvCalorieNum:TextView = holder.getView(R.id.tvCalorieNum)
        val ivConsumeEmpty:ImageView = holder.getView(R.id.ivConsumeEmpty)

        // The check uses the same truncated value that is shown, so a value that truncates to zero
        // takes the empty branch.
        if (truncateOneDecimal(item.calorieHomeInfo.calorieValue) > 0){
            consumeGroup.visibility = View.VISIBLE
            ivConsumeEmpty.visibility = View.GONE
            tvCalorieNum.text = truncateOneDecimal(item.calorieHomeInfo.calorieValue).toString()

            progressHome.visibility = View.VISIBLE
            // These four fields get color resource ids, not resolved color values.
            progressHome.progressColor  = R.color.color_FF8F39
            progressHome.trackColor = R.color.color_FF8F39_40
            progressHome.bufferColor = R.color.color_FFD9BB
            progressHome.remainColor = R.color.color_FFD9BB_20


            progressHome.setPercent(0.5f)
            // For example, 300 burned against a target of 600 gives a ratio of 0.5.
            val  progressValue :Float = item.calorieHomeInfo.calorieValue / item.calorieHomeInfo.calorieTarget
            progressHome.setPercent(progressValue)

            tvSubTitle.text = TimeAgoFormatter.formatRelativeDate(item.calorieHomeInfo.calorieData, false)
            tvConsumeEnd.text = "${item.calorieHomeInfo.calorieTarget}"
        }else{
            // Both branches set the visibility of the group and of the empty image, so a recycled
            // holder never keeps the state of the row it showed before.
            tvSubTitle.text = context.getString(R.string.home_consume_sub_title)
            consumeGroup.visibility = View.GONE
            ivConsumeEmpty.visibility = View.VISIBLE
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        val item = data as ProviderMultiEntity
        // No entity data is passed, so the details screen opens on its own.
        ActivityUtils.startActivity(ConsumeDetailsActivity::class.java)
    }
}
