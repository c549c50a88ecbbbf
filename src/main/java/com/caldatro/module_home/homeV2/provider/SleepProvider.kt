/*
 * Shows the home sleep card as a WelteLinView bar strip. There are two modes. Naps only are placed
 * on a fixed 1440-minute timeline starting at dayStartMinute. Main sleep is shown as consecutive
 * stage segments scaled to their own total. convert rebinds the chart field to the row being bound
 * before drawing. A tap opens the sleep details screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.homeV2.provider.base.CardItemProvider
import com.caldatro.module_home.homeV2.provider.view.WelteLinView
import com.caldatro.module_home.homeV2.widget.SleepWidget
import com.caldatro.module_home.v2.sleep.SleepDetailsActivity
import com.brarivia.hayloufun.R

/**
 * 首页睡眠控件
 */
class SleepProvider : CardItemProvider<Any>() {
    private lateinit var chartView: WelteLinView
    /**
     * Origin of the nap timeline, on the 1440-minute scale given by dayLength.
     */
    val dayStartMinute = 1200
    val dayLength = 1440
    fun getChartView(): WelteLinView = chartView

    override fun createContentView(): View {
        chartView = WelteLinView(context)
        return getChartView()
    }

    override val itemViewType = 8

    override fun convert(helper: BaseViewHolder, item: Any) {
        val sleepWidget = item as SleepWidget
        super.convert(helper, item)
        // Child 0 is the WelteLinView from createContentView. Re-reading it keeps the shared
        // provider on the current row.
        chartView = cardBinding.chartLayout.getChildAt(0) as WelteLinView
        bindCardData(sleepWidget.homeCardData)

        val sleepDetails = sleepWidget.sleepDetails
        // No details at all: bars and lastDrawData are cleared and a redraw is posted.
        if (sleepDetails == null) {
            getChartView().bars.clear()
            getChartView().lastDrawData.clear()
            getChartView().postInvalidate()
            return
        }
        val list = mutableListOf<WelteLinView.WelteLinData>()
        // The nap mode is used only when there is no main sleep and the nap list is non-empty.
        // Naps are drawn on the full dayLength axis with the flag set to true.
        if (sleepDetails.totalMinutes == 0 && !sleepDetails.napDetails.isNullOrEmpty()) {
            sleepDetails.napDetails?.forEach {
                // preInit runs before start and duration are read.
                it.preInit()
                // offset from dayStartMinute, wrapping starts before it into the next day
                val start = it.start.let {
                    if (it < dayStartMinute) {
                        it + dayLength
                    } else {
                        it
                    }
                } - dayStartMinute
                // Example: a nap at minute 1300 is drawn at 100, and one at minute 60 at 60 + 1440
                // − 1200 = 300.
                list.add(WelteLinView.WelteLinData(start, it.duration, Utils.getApp().getColor(R.color.sleepNap)))
            }
            getChartView().setChartData(list, dayLength, true)
            return
        }

        // Stages are stacked in order: deep, light, REM, then awake. Each begins where the
        // previous one ended, and stages of zero minutes are skipped. For example, 90, 200, 60 and
        // 10 minutes start at 0, 90, 290 and 350.
        if (sleepDetails.totalMinutes > 0) {
            var start = 0
            if (sleepDetails.deepSleepMinutes > 0) {
                list.add(WelteLinView.WelteLinData(start, sleepDetails.deepSleepMinutes, Utils.getApp().getColor(R.color.sleepDeep)))
                start += sleepDetails.deepSleepMinutes
            }
            if (sleepDetails.lightSleepMinutes > 0) {
                list.add(WelteLinView.WelteLinData(start, sleepDetails.lightSleepMinutes, Utils.getApp().getColor(R.color.sleepLightly)))
                start += sleepDetails.lightSleepMinutes
            }
            if (sleepDetails.remSleepMinutes > 0) {
                list.add(WelteLinView.WelteLinData(start, sleepDetails.remSleepMinutes, Utils.getApp().getColor(R.color.sleepRem)))
                start += sleepDetails.remSleepMinutes
            }
            if (sleepDetails.awakeSleepMinutes > 0) {
                list.add(WelteLinView.WelteLinData(start, sleepDetails.awakeSleepMinutes, Utils.getApp().getColor(R.color.sleepAwake)))
                start += sleepDetails.awakeSleepMinutes
            }
            // The axis length is the summed stage minutes, 360 in the example above, with the flag
            // set to false.
            getChartView().setChartData(list, list.sumOf { it.time }, false)
        } else {
            getChartView().bars.clear()
            getChartView().lastDrawData.clear()
            getChartView().postInvalidate()
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        val item = data as SleepWidget
        ActivityUtils.startActivity(SleepDetailsActivity::class.java)
    }

}
