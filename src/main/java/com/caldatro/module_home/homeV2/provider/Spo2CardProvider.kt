/*
 * Draws the blood-oxygen home card from a Spo2Widget. The BarChartProvider base draws 12 bars in
 * the vermilion colour with 4 dp spacing. convert first runs super.convert, then fills the card
 * texts and the bars. A tap opens an unsupported-feature screen when the watch lacks SpO2 and the
 * card has no data; otherwise it opens the SpO2 details screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.homeV2.widget.Spo2Widget
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.v2.base.UnsupportedDetailsActivity
import com.caldatro.module_home.v2.spo2.Spo2DetailsActivity
import com.brarivia.hayloufun.R
import app.device.AppRegistry
import home.chart.provider.BarChartProvider

/**
 * 血氧
 * */
class Spo2CardProvider : BarChartProvider<Any>() {
    /**
     * The adapter uses view type 5 to route items to this provider, so it must differ from the
     * other providers' types (9, 10, 11, 13 and 15 here).
     */
    override val itemViewType: Int
        get() = 5

    private val colorRes = R.color.functionVermilion4

    override fun getBarColorRes() = colorRes

    override fun getBarCount() = 12

    private val spacing = dpIntToPx(4).toFloat()

    override fun getBarSpacing(): Float {
        return spacing
    }

    private val barData = ArrayList<Int>()

    override fun convert(helper: BaseViewHolder, item: Any) {
        // This cast throws ClassCastException if the adapter sends any item other than a
        // Spo2Widget to this provider.
        item as Spo2Widget
        super.convert(helper, item)
        bindCardData(item.homeCardData)
        setChartData(item.barDataSet)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        data as Spo2Widget
        // Both conditions must hold. A card that already has data opens the details screen even
        // when the watch reports no SpO2 support.
        if (!WatchDataHelper.watchData.watchConfig.isSupportSpo2 && !data.homeCardData.hasData
        ) {
            AppRegistry.startActivitySafely(
                UnsupportedDetailsActivity.createIntent(
                    view.context,
                    WidgetType.SPO2
                ), view.context
            )
            return
        }
        ActivityUtils.startActivity(Spo2DetailsActivity::class.java)
    }
}
