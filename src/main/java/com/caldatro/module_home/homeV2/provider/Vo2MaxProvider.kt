/*
 * Shows the home VO2 max card as a line chart. LineChartProvider draws it, and this class supplies
 * the line colour. convert binds the card header, stores the maxMet values of the widget's tables,
 * and passes the line data set to the chart. onClick uses those stored values to choose between
 * the details screen and the unsupported screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.homeV2.widget.MaxMetWidget
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.v2.base.UnsupportedDetailsActivity
import com.caldatro.module_home.v2.met.MaxMetDetailsActivity
import com.brarivia.hayloufun.R
import home.chart.provider.LineChartProvider

/**
 * 首页最大摄氧量控件
 */
class Vo2MaxProvider : LineChartProvider<Any>() {

    /**
     * Held on the provider and replaced on every convert. onClick therefore sees the values from
     * the most recent bind.
     */
    var maxMetValues = arrayListOf<Int>()

    override val itemViewType = 16

    override fun convert(helper: BaseViewHolder, item: Any) {
        val maxMetWidget = item as MaxMetWidget
        super.convert(helper, item)
        bindCardData(maxMetWidget.homeCardData)
        val vo2MaxTables = maxMetWidget.vo2MaxTables
        maxMetValues = if (vo2MaxTables != null) {
            // One maxMet per table, in table order. A null table list gives an empty list.
            vo2MaxTables.map { it.maxMet } as ArrayList<Int>
        } else {
            arrayListOf()
        }
        setChartData(maxMetWidget.lineDataSet)
    }

    override fun getLineColorRes() = R.color.functionBabyBlue4

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        data as MaxMetWidget
        // Details open when stored values exist or the watch supports VO2 max. Otherwise the
        // unsupported screen for WidgetType.MAX_MET is shown.
        if (maxMetValues.isNotEmpty() || WatchDataHelper.getWatchData().watchConfig.isSupportVo2Max) {
            ActivityUtils.startActivity(MaxMetDetailsActivity::class.java)
        } else {
            val intent = UnsupportedDetailsActivity.createIntent(view.context, WidgetType.MAX_MET)
            view.context.startActivity(intent)
        }
    }
}
