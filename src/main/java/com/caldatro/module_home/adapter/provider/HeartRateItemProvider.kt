/*
 * Fills the home-screen heart-rate card from one ProviderMultiEntity and opens
 * HeartDetailsActivity on tap. convert treats three (value, date) pairs from heartInfo as
 * candidates: it drops any with a value of 0 or less, or a date more than 8 minutes in the future.
 * It then shows the newest survivor's value with a relative-time subtitle and passes heartDataList
 * to the chart. When no pair survives, it hides the value group and shows the empty image instead.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.HeartDetailsActivity
import com.caldatro.module_home.wight.HeartRateHomeView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.util2.CollectionUtils
import app.util2.TimeAgoFormatter

class HeartRateItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    /**
     * The multi-type adapter sends items whose type is 7 to this provider.
     */
    override val itemViewType: Int = 7
    override val layoutId: Int = R.layout.item_heart_rate_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val mHeartRateHomeView = helper.getView<HeartRateHomeView>(R.id.heartRateHomeView)
        val mHeartGroup = helper.getView<Group>(R.id.heartGroup)
        val mIvEmpty = helper.getView<ImageView>(R.id.ivHeartEmpty)

        LogUtil.b(AppGlobals.getLogTag(this), "HeartItemProvider item heartMeasureValue1 ${item.heartInfo.heartMeasureValue}" +
                "  heartValue ${item.heartInfo.heartValue} heartLastValue ${item.heartInfo.heartLastValue}" +
                "  item ${item.heartInfo}")
        // Visibility is reset on every bind because holders are recycled, and an earlier empty
        // item may have left the group hidden and the empty image shown.
        mHeartGroup.visibility = View.VISIBLE
        mIvEmpty.visibility = View.GONE

        // 1. 获取三个数据源的数值和时间
        val data = arrayOf(
            Pair(item.heartInfo.heartMeasureValue, item.heartInfo.heartMeasureDate), // 测量值
            Pair(item.heartInfo.heartLastValue, item.heartInfo.heartLastDate), // 实时值
            Pair(item.heartInfo.heartValue, item.heartInfo.heartDate) // 24小时
        )

        // 2. 过滤有效数据（数值大于0，且时间不晚于当前时间之后8分钟）
        val maxTime = System.currentTimeMillis() + 8 * 60 * 1000
        // For example, measured 72 at 10:00, last value 0, and 24-hour value 68 at 10:05 leave two
        // pairs, and the 10:05 one wins below; a pair dated 10 minutes ahead of now is dropped.
        val validData = CollectionUtils.toArrayList(*data).filter {
            it.first > 0 && it.second.time <= maxTime
        }

        // 3. 找到最新的有效数据
        val latestData = validData.maxByOrNull { it.second.time }

        // 4. 显示最新数据
        if (latestData != null) {
            helper.setText(R.id.tvSubTitle, TimeAgoFormatter.formatRelativeDate(latestData.second, false))
            helper.setText(R.id.tvHeartNum, latestData.first.toString())
            // The chart always gets the full heartDataList, whichever of the three sources
            // supplied the headline number.
            mHeartRateHomeView.setHeart(item.heartInfo.heartDataList.toMutableList())
        } else {
            // 处理数据为空的情况
            mHeartGroup.visibility = View.GONE
            mIvEmpty.visibility = View.VISIBLE
            // Only the subtitle is reset to the prompt text here; the number view sits in the
            // hidden group.
            helper.setText(R.id.tvSubTitle,context.getString(R.string.home_heart_sub_title))
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        ActivityUtils.startActivity(HeartDetailsActivity::class.java)
    }
}
