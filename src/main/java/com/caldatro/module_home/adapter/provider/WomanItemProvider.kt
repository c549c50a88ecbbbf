/*
 * Binds the women's health card in a multi-type home list and handles taps on it. convert reads
 * the entity's womanHealthDate list. When the list has entries, it shows the data group, labels
 * the phase from the first entry's state, and, for exactly seven entries, fills the date range, a
 * prediction hint and the WomanHealthView chart. A null or empty list shows the default picture
 * and subtitle instead. onClick checks the local database for a stored period and opens either the
 * details screen or, through the activity's WomanHealthViewModel, the record screen.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.v2.womanhealth.WomanHealthRecordActivity
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.caldatro.module_home.wight.WomanHealthView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollectInActivity
import com.brarivia.lib_base.utils.AppGlobals

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class WomanItemProvider : BaseItemProvider<ProviderMultiEntity>() {

    /**
     * The provider adapter sends entities with this item type to this provider, so 13 must match
     * the itemType set on the matching ProviderMultiEntity.
     */
    override val itemViewType: Int
        get() = 13

    override val layoutId: Int
        get() = R.layout.item_woman_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val predictionDateList = item.womanHealthDate
        LogUtil.print(AppGlobals.getLogTag(this), "predictionDateList   $predictionDateList")
        // A null list and an empty list both take the placeholder branch, so the index 0 reads
        // further down are never reached on an empty list.
        if (null != predictionDateList && predictionDateList.isNotEmpty()) {
            helper.setGone(R.id.groupNoEmpty, false)
            helper.setGone(R.id.ivDefaultPic, true)
            helper.setGone(R.id.tvWomanState, false)
            // Only a seven-entry list fills the start date (index 0), end date (index 6), hint and
            // chart. Any other non-empty size still sets the state label from the first entry.
            if (predictionDateList.size == 7) {
                helper.setText(
                    R.id.tvWomanTimeStart,
                    predictionDateList[0].localDate.format(
                        DateTimeFormatter.ofPattern(
                            context.getString(
                                R.string.home_DDMM
                            )
                        )
                    )
                )
                helper.setText(
                    R.id.tvWomanTimeEnd,
                    predictionDateList[6].localDate.format(
                        DateTimeFormatter.ofPattern(
                            context.getString(
                                R.string.home_DDMM
                            )
                        )
                    )
                )
                // The first day becomes midnight in the device's default time zone, as epoch
                // milliseconds, before it is passed to the hint lookup.
                val predictionHint = PredictionManger.getInstance()
                    .getPredictionDayHint(
                        Date.from(
                            predictionDateList[0].localDate.atStartOfDay()
                                .atZone(ZoneId.systemDefault())
                                .toInstant()
                        ).time
                    )
                helper.setText(R.id.tvSubTitle, predictionHint)

                // The chart gets one state per day in list order, so it always receives seven
                // values here.
                helper.getView<WomanHealthView>(R.id.womanHealthView).setList(
                    predictionDateList.map { it.state }
                )
            }


            // Only the first entry's state picks the label. States 5, 6 and 7 share the forecast
            // text, and any other value, such as 0, falls back to the same safe-period text as 2.
            when (predictionDateList[0].state) {
                1 -> {
                    helper.setText(
                        R.id.tvWomanState,
                        context.getString(R.string.home_woman_menstrual)
                    )

                }

                2 -> {
                    helper.setText(
                        R.id.tvWomanState,
                        context.getString(R.string.home_woman_safe_period)
                    )
                }

                3 -> {
                    helper.setText(
                        R.id.tvWomanState,
                        context.getString(R.string.home_woman_ovulatory_period)
                    )
                }

                4 -> {
                    helper.setText(
                        R.id.tvWomanState,
                        context.getString(R.string.home_woman_ovulatory_day)
                    )
                }

                5, 6, 7 -> {
                    helper.setText(
                        R.id.tvWomanState,
                        context.getString(R.string.home_woman_forecast_menstrual)
                    )
                }

                else -> {
                    helper.setText(
                        R.id.tvWomanState,
                        context.getString(R.string.home_woman_safe_period)
                    )
                }

            }


        } else {
            // This is the placeholder layout: the data group and the state label are hidden, the
            // default picture is shown, and the generic subtitle replaces any hint.
            helper.setText(R.id.tvSubTitle, context.getString(R.string.home_woman_sub_title))
            helper.setGone(R.id.groupNoEmpty, true)
            helper.setGone(R.id.ivDefaultPic, false)
            helper.setGone(R.id.tvWomanState, true)

        }

    }


    /**
     * With a stored period the details screen opens at once. Otherwise a successful config
     * fetch opens the record screen.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        // The database is queried on each tap rather than read from the bound item, so a period
        // saved since the last bind is seen.
        val womanPeriod = WomanDbManger.getInstance().queryMostRecentPeriod()
        if (womanPeriod != null) {
            ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
        } else {
            // The cast throws ClassCastException if the provider's context is not a BaseActivity,
            // so the list must be shown inside one.
            val activity = context as BaseActivity
            // The delegate is lazy and scoped to the activity, so the fetch uses the activity's
            // shared WomanHealthViewModel.
            val viewModel: WomanHealthViewModel by activity.viewModels()
            activity.launchAndCollectInActivity(true, { viewModel.fetchConfig() }) {
                onSuccess {
                    ActivityUtils.startActivity(WomanHealthRecordActivity::class.java)
                }
            }


        }


    }


}
