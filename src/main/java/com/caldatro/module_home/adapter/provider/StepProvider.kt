/*
 * Binds the step-count card and opens the step details screen on any tap. When stepHomeInfo has a
 * positive step value, convert shows the step group with the count and target. It also sets a
 * progress view from the count-to-target ratio and a relative-date subtitle. Otherwise it hides
 * the group and shows an empty image with a tips subtitle.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.StepDetailsActivity
import com.caldatro.module_home.wight.ProgressHomeView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.util2.TimeAgoFormatter.formatRelativeDate

class StepProvider : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int = 10
    override val layoutId: Int = R.layout.item_step_view

    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
        val itemEntity = item

        val mProgressHomeView = holder.getView<ProgressHomeView>(R.id.progressHomeView)
        val stepGroup = holder.getView<Group>(R.id.stepGroup)
        val tvStepStart = holder.getView<TextView>(R.id.tvStepStart)
        val tvStepEnd = holder.getView<TextView>(R.id.tvStepEnd)
        val tvStepNum = holder.getView<TextView>(R.id.tvStepNum)
        val tvStepUnit = holder.getView<TextView>(R.id.tvStepUnit)
        val ivStepEmpty = holder.getView<ImageView>(R.id.ivStepEmpty)
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)

        LogUtil.b(AppGlobals.getLogTag(this), "stepHomeInfo ${itemEntity.stepHomeInfo}")

        // Zero and negative step values both count as no data.
        if (itemEntity.stepHomeInfo.stepValue > 0) {
            // stepGroup is a ConstraintLayout Group, so this one call sets the visibility of every
            // view it references.
            stepGroup.visibility = View.VISIBLE
            ivStepEmpty.visibility = View.GONE
            tvSubTitle.text =
                formatRelativeDate(itemEntity.stepHomeInfo.stepDate, false)
            tvStepNum.text = itemEntity.stepHomeInfo.stepValue.toString()

            val stepValue = itemEntity.stepHomeInfo.stepValue
            val target = itemEntity.stepHomeInfo.stepTarget

            // Float division keeps the fraction. 6000 steps against an 8000 target gives 0.75, and
            // counts above target give values over 1, which reach setPercent unchanged.
            val percentage = stepValue.toFloat() / target
            tvStepEnd.text = target.toString()
            mProgressHomeView.setPercent(percentage)
        } else {
            stepGroup.visibility = View.GONE
            ivStepEmpty.visibility = View.VISIBLE
            // The progress view is not updated in this branch; only visibility and the subtitle
            // change.
            tvSubTitle.text = context.getString(R.string.home_step_title_tips)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        // The tapped item and position are ignored, so every step card opens the same screen.
        ActivityUtils.startActivity(StepDetailsActivity::class.java)
    }
}
