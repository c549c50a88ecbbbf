/*
 * Draws the steps home card through BarChartProvider, with a blue colour, 24 bars and 3 dp
 * spacing. convert casts the item to StepWidget and lets the base class set up the card. It then
 * either draws the bar data set vertically or, when isShowBar is false, one horizontal bar for
 * goal progress. Any tap opens the step details screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.homeV2.provider.view.BarChartView
import com.caldatro.module_home.homeV2.widget.StepWidget
import com.caldatro.module_home.v2.step.StepDetailsActivity
import com.brarivia.hayloufun.R
import home.chart.provider.BarChartProvider
import java.util.ArrayList

class StepCardProvider : BarChartProvider<Any>() {
    override val itemViewType: Int
        get() = 10

    private val colorRes = R.color.functionMainBlue4

    override fun getBarColorRes() = colorRes

    override fun getBarCount() = 24

    private val spacing = dpIntToPx(3).toFloat()

    override fun getBarSpacing(): Float {
        return spacing
    }

    override fun convert(
        helper: BaseViewHolder,
        item: Any
    ) {
        item as StepWidget
        super.convert(helper, item)
        bindCardData(item.homeCardData)
        if (item.isShowBar) {
            // The mode is set in both branches on every bind, so a recycled view never keeps the
            // other mode from an earlier item.
            barChartView.mode = BarChartView.ChartMode.VERTICAL
            setChartData(item.barDataSet)
        } else {
            barChartView.mode = BarChartView.ChartMode.HORIZONTAL
            val list = ArrayList<BarChartView.BarValue>()
            // toInt truncates toward zero, so a targetProgress of 67.9 draws a bar of 67 against a
            // maximum of 100.
            list.add(BarChartView.BarValue(0, item.targetProgress.toInt()))
            barChartView.setData(list, min = 0, max = 100, isMountain = false)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: Any,
        position: Int
    ) {
        data as StepWidget
        ActivityUtils.startActivity(StepDetailsActivity::class.java)
    }
}
