/*
 * Draws the stress home card from a StressWidget. super.convert prepares the card, then the card
 * texts and the 12-bar green chart with 4 dp spacing are filled. A tap opens an
 * unsupported-feature screen only when the watch lacks pressure checks and the card has no data.
 * Every other tap opens the stress details screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.homeV2.widget.StressWidget
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.v2.base.UnsupportedDetailsActivity
import com.caldatro.module_home.v2.stress.StressDetailsActivity
import com.brarivia.hayloufun.R
import app.device.AppRegistry
import home.chart.provider.BarChartProvider

/**
 * 压力
 * */
class StressCardProvider : BarChartProvider<Any>() {
    /**
     * The adapter uses view type 15 to route StressWidget items here, so no other provider may use
     * 15.
     */
    override val itemViewType: Int
        get() = 15

    private val colorRes = R.color.functionGreen4

    override fun getBarColorRes() = colorRes

    override fun getBarCount() = 12

    private val spacing = dpIntToPx(4).toFloat()

    override fun getBarSpacing(): Float {
        return spacing
    }

    private val barData = ArrayList<Int>()

    override fun convert(helper: BaseViewHolder, item: Any) {
        // This cast throws ClassCastException for any other item type.
        item as StressWidget
        super.convert(helper, item)
        bindCardData(item.homeCardData)
        setChartData(item.barDataSet)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        data as StressWidget
        // The watch configuration is read when the card is tapped, not when it is bound, so a
        // watch change after binding still decides where the tap leads.
        if (!WatchDataHelper.watchData.watchConfig.isSupportPressureCheck && !data.homeCardData.hasData
        ) {
            AppRegistry.startActivitySafely(
                UnsupportedDetailsActivity.createIntent(
                    view.context,
                    WidgetType.STRESS
                ), view.context
            )
            // Without this return, the details screen would open as well.
            return
        }
        ActivityUtils.startActivity(StressDetailsActivity::class.java)
    }
}
