/*
 * Fills the home-screen max-met card and picks a detail screen on tap. convert shows the first
 * entry of maxMetDataList as the headline value, dated by maxMetDate, and feeds every entry as a
 * float to MaxMetHomeView. It also copies the list into a field that onClick reads. On tap, an
 * empty list together with a watch config whose isSupportVo2Max is false opens the unsupported
 * screen; every other case opens EpocDetailsActivity.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.EpocDetailsActivity
import com.caldatro.module_home.view.activity.MaxMetUnSupportDetailsActivity
import com.caldatro.module_home.wight.MaxMetHomeView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.util2.TimeAgoFormatter

class MaxMetItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    /**
     * One provider serves every bound row, so this holds the list from the most recent convert
     * call, not necessarily the clicked item's.
     */
    var maxMetDataList: List<Int> = ArrayList<Int>()
    override val itemViewType: Int = 16
    override val layoutId: Int = R.layout.item_max_met_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val maxMetHomeView = helper.getView<MaxMetHomeView>(R.id.maxMetHomeView)
        maxMetDataList = item.maxMetDataList

        // Both branches set all three views' visibility so a recycled holder never keeps the other
        // state's layout.
        if (item.maxMetDataList.isNotEmpty()) {
            helper.setText(R.id.tvSubTitle,TimeAgoFormatter.formatRelativeDate(item.maxMetDate, false))
            helper.setText(R.id.tvEpocValue,item.maxMetDataList.first().toString())
            helper.setText(R.id.tvMetric,context.getString(R.string.home_max_met_view_unit))

            helper.setVisible(R.id.tvMetric,true)
            helper.setVisible(R.id.ivEmptyBg,false)
            helper.setVisible(R.id.tvEpocValue,true)
        }else{
            // With no data, the subtitle becomes a two-line prompt built from two string resources
            // joined by a newline.
            helper.setText(R.id.tvSubTitle,context.getString(R.string.home_max_met_records_1) + "\n" +
                    context.getString(R.string.home_max_met_records_2))
            helper.setVisible(R.id.tvMetric,false)
            helper.setVisible(R.id.ivEmptyBg,true)
            helper.setVisible(R.id.tvEpocValue,false)

        }

        LogUtil.b(
            AppGlobals.getLogTag(this),
            "maxMetDataList ${item.maxMetDataList} "
        )

        // The chart is updated even when the list is empty, which clears values left by an earlier
        // bind.
        maxMetHomeView.setWeights(item.maxMetDataList.map { it.toFloat() }.toMutableList())
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        val curDeviceAddressObServer = WatchDataHelper.curDeviceAddressObServer
        val curDeviceAddress = curDeviceAddressObServer.value

        // Only an explicit false counts, so a null flag falls through to EpocDetailsActivity just
        // like true does.
        if (maxMetDataList.isEmpty() && WatchDataHelper.getWatchData().watchConfig.isSupportVo2Max == false) {
            ActivityUtils.startActivity(MaxMetUnSupportDetailsActivity::class.java)
            return
        }

        ActivityUtils.startActivity(EpocDetailsActivity::class.java)
    }
}
