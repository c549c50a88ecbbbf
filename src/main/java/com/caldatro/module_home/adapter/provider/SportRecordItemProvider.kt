/*
 * Builds the home-list sport card from one ProviderMultiEntity. It shows the overall totals, lists
 * up to two of the latest records in an inner adapter that formats each row through the ISportInfo
 * provider, and sets up navigation to the sport-record screen. The full size of the latest list
 * then decides which of the list, empty text, tips and More label are visible.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.DateUtil
import com.caldatro.lib_common.ktx.ConvertExt
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.ServiceModule
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.navigator.ISportNavigator
import com.caldatro.module_home.bean.ProviderMultiEntity
import image.ImageLoader
import res.LayoutIds
import res.ViewIds
import java.util.Date

class SportRecordItemProvider(override val itemViewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    override val layoutId: Int = LayoutIds.item_sport_record_view


    /**
     * Binds the sport card: totals, up to two latest records, and visibility by record count. With
     * no latest records the lists stay empty, and the empty state is shown.
     */
    override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
        // The provider is looked up on every bind. When it is null, each formatted row text passes
        // null to setText and the icon falls back to drawable 0.
        val sportInfo = ServiceModule.getProvider(ISportInfo::class.java)
        val rcyRecord = helper.getView<RecyclerView>(ViewIds.rcyRecord)
        val vRecordBackground = helper.getView<View>(ViewIds.vRecordBackground)
        val tvMore = helper.getView<TextView>(ViewIds.tvMore)
        // datas holds what the inner list shows, at most two records. datas2 holds the full latest
        // list and is used only for the visibility switch below.
        var datas = mutableListOf<SportRecordResponse>()
        var datas2 = mutableListOf<SportRecordResponse>()

        if (data != null) {
            LogUtil.log("SportRecordItemProvider sportRecordTotal ${data.sportRecordTotal}")
            helper.setText(ViewIds.tvSportNum, "${data.sportRecordTotal.sportTimes}")
            // The duration is divided by 60 and truncated, so 150 shows 2 and 59 shows 0.
            helper.setText(ViewIds.tvSportTime, "${(data.sportRecordTotal.duration / 60f).toInt()}")

            if (data.sportLatestList.size > 0) {
                // For example, five records show two rows here, while datas2 keeps all five.
                datas = data.sportLatestList.take(2).toMutableList()
                datas2 = data.sportLatestList.toMutableList()
            }
            // A new adapter is created on every bind and replaces any earlier one on rcyRecord.
            val mRecordAdapter = object : BaseQuickAdapter<SportRecordResponse, BaseViewHolder>(LayoutIds.item_sport_record_list_view, datas) {
                override fun convert(holder: BaseViewHolder, item: SportRecordResponse) {
                    holder.setText(ViewIds.tvSportTime, sportInfo?.getSportDuration(item.duration))
                    holder.setText(ViewIds.tvName, sportInfo?.getSportDistance(item.sportType, item.totalDistance))
                    holder.setText(ViewIds.tvSportCal, sportInfo?.getSportCal(ConvertExt.toNumberValue(item.totalKcal).toInt()))
                    // startTime is multiplied by 1000 into milliseconds for Date, so it is treated
                    // as seconds.
                    holder.setText(ViewIds.tvDate, DateUtil.format(Date(item.startTime * 1000L), "MM/dd"))
                    val view = holder.getView<ImageView>(ViewIds.ivSportLogo)
                    val ivLogoUrl = sportInfo?.getSportIconUrl(item.sportType)
                    ImageLoader.loadImage(view, ivLogoUrl, sportInfo?.getSportDrawable(item.sportType) ?: 0)
                    holder.getView<View>(ViewIds.clRecordItem).setOnClickListener {
                        // The clicked record is identified by its endTime as a string, together
                        // with its sport type.
                        sportInfo?.jumpSportRecord(context, "${item.endTime}", item.sportType)
                    }
                }
            }
            // The background and the More label open the same screen. When no ISportNavigator is
            // registered, startIntentSafely receives a null intent.
            vRecordBackground.setOnClickListener {
                ServiceModule.startIntentSafely(ServiceModule.getNavigator(ISportNavigator::class.java)?.sportRecord(), context)
            }
            tvMore.setOnClickListener {
                ServiceModule.startIntentSafely(ServiceModule.getNavigator(ISportNavigator::class.java)?.sportRecord(), context)
            }
            rcyRecord.adapter = mRecordAdapter
        }

        // Only an empty list differs: it hides the list and the More label and shows the empty
        // text. For one, two or more records the list and More show, and tvTips stays hidden in
        // every branch.
        when (datas2.size) {
            0 -> {
                helper.setGone(ViewIds.rcyRecord, true)
                helper.setGone(ViewIds.tvEmpty, false)
                helper.setGone(ViewIds.tvTips, true)
                helper.setGone(ViewIds.tvMore, true)
            }
            1 -> {
                helper.setGone(ViewIds.rcyRecord, false)
                helper.setGone(ViewIds.tvEmpty, true)
                helper.setGone(ViewIds.tvTips, true)
                helper.setGone(ViewIds.tvMore, false)
            }
            2 -> {
                helper.setGone(ViewIds.rcyRecord, false)
                helper.setGone(ViewIds.tvEmpty, true)
                helper.setGone(ViewIds.tvTips, true)
                helper.setGone(ViewIds.tvMore, false)
            }
            else -> {
                helper.setGone(ViewIds.rcyRecord, false)
                helper.setGone(ViewIds.tvEmpty, true)
                helper.setGone(ViewIds.tvTips, true)
                helper.setGone(ViewIds.tvMore, false)
            }
        }
    }


}
