/*
 * Draws the weight home card through LineChartProvider. convert casts the item to WeightWidget,
 * runs the base binding, then fills the card texts and the line data set in the blue colour
 * supplied here. A tap opens StatisticsWeightActivity when the widget reports a weight device, and
 * WeightDetailsActivity otherwise.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.module_home.homeV2.widget.WeightWidget
import com.caldatro.module_home.v2.weight.WeightDetailsActivity
import com.brarivia.hayloufun.R
import home.chart.provider.LineChartProvider
import java.util.ArrayList

class WeightCardProvider : LineChartProvider<Any>() {
    override val itemViewType: Int
        get() = 11

    private val colorRes = R.color.functionMainBlue4

    override fun getLineColorRes() = colorRes

    private val lineValueData = ArrayList<Float>()
    override fun convert(helper: BaseViewHolder, item: Any) {
        item as WeightWidget
        super.convert(helper, item)
        bindCardData(item.homeCardData)
        setChartData(item.lineDataSet)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        data as WeightWidget
        // The choice follows the hasWeightDevice value held by the bound widget, not a lookup made
        // at tap time.
        if (data.hasWeightDevice) {
            ActivityUtils.startActivity(StatisticsWeightActivity::class.java)
        } else {
            ActivityUtils.startActivity(WeightDetailsActivity::class.java)
        }
    }
}
