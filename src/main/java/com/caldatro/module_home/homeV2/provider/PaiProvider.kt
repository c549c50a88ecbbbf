/*
 * Shows the home PAI card as a bar chart. BarChartProvider builds the chart, and this class
 * supplies its colour, bar count and spacing through overrides. convert binds the card header from
 * homeCardData, then passes the widget's bar data set to the chart.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.homeV2.widget.PaiWidget
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.v2.base.UnsupportedDetailsActivity
import com.caldatro.module_home.v2.pai.PaiDetailsActivity
import com.brarivia.hayloufun.R
import home.chart.provider.BarChartProvider

/**
 * 首页PAI值控件
 */
class PaiProvider : BarChartProvider<Any>() {
    val selectedItems = mutableListOf<Any>()

    override val itemViewType = 18

    override fun convert(helper: BaseViewHolder, item: Any) {
        val paiWidget = item as PaiWidget
        super.convert(helper, item)
        bindCardData(paiWidget.homeCardData)
        setChartData(paiWidget.barDataSet)
    }

    override fun getBarColorRes() = R.color.functionPai

    /**
     * The chart is laid out for seven bars.
     */
    override fun getBarCount() = 7

    /**
     * The spacing is 6 dp, converted to pixels for the current screen density.
     */
    override fun getBarSpacing() = dpIntToPx(6)


    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        val item = data as PaiWidget
        // Details open if the watch supports PAI or the card already has data, so past data stays
        // reachable. Otherwise the unsupported screen for WidgetType.PAI is shown.
        if (WatchDataHelper.getWatchData().watchConfig.isSupportPai || item.homeCardData.hasData) {
            ActivityUtils.startActivity(PaiDetailsActivity::class.java)
        } else {
            val intent = UnsupportedDetailsActivity.createIntent(view.context, WidgetType.PAI)
            view.context.startActivity(intent)
        }
    }
}
