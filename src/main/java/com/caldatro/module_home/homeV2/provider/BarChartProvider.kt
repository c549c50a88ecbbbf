/*
 * Binds calorie widget items into the base bar chart card and opens the consumption details screen
 * on tap. convert lets the base class bind first, then fills the card data and picks the chart
 * mode from isShowBar. The three overrides supply the colour, spacing and bar count that the base
 * class reads.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import home.chart.provider.BarChartProvider as BaseBarChartProvider
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.homeV2.provider.view.BarChartView
import com.caldatro.module_home.homeV2.widget.CalorieWidget
import com.caldatro.module_home.v2.step.ConsumeDetailsActivity
import com.brarivia.hayloufun.R

class BarChartProvider : BaseBarChartProvider<Any>() {

    private val colorRes = R.color.functionOrange4
    private val barWidth = dpIntToPx(3).toFloat()
    private val barCount = 24

    override val itemViewType: Int
        get() = 6

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Any item that is not a CalorieWidget throws ClassCastException here, before anything is
        // bound.
        val data: CalorieWidget = (item as CalorieWidget)
        super.convert(helper, data)
        bindCardData(data.homeCardData)
        if (data.isShowBar) {
            barChartView.mode = BarChartView.ChartMode.VERTICAL
            this.setChartData(data.barDataSet)
        } else {
            barChartView.mode = BarChartView.ChartMode.HORIZONTAL
            // Horizontal mode shows a single bar holding targetProgress truncated toward zero, so
            // 72.9 becomes 72.
            val dataSet = mutableListOf(
                BarChartView.BarValue(0, data.targetProgress.toInt())
            )
            barChartView.setData(dataSet, 0, 100, false)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        val data: CalorieWidget = (data as CalorieWidget)
        ActivityUtils.startActivity(ConsumeDetailsActivity::class.java)
    }

    override fun getBarColorRes(): Int = colorRes

    /**
     * Spacing reuses the 3dp value converted to pixels.
     */
    override fun getBarSpacing(): Float = barWidth

    override fun getBarCount(): Int = barCount

}
