/*
 * Shows one day of sleep: a header that moves between days, a stage chart, the start and end
 * times, a total, and a Compose section. All of them are fed by the SleepViewModel scoped to the
 * host activity. initView wires the arrows, the calendar and the chart listener. It then collects
 * isLoading, which hides the header while true, and dayData, whose two cases redraw the chart, the
 * time labels and the total. The arrows are enabled by comparing the shown date against today and
 * registerDay. shareWelteLin hands a screenshot of the chart to SleepShareDialog, and share
 * handles the target picked there 500 ms after the health reminder is shown.
 */
package com.caldatro.module_home.v2.sleep

import android.view.View

import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.ConvertUtils
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.context.AppContextHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnCreated
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.databinding.FragmentSleepDayV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.sleep.bean.SleepDayViewData
import com.caldatro.module_home.v2.sleep.bean.toHHmm
import com.caldatro.module_home.view.dialog.SleepShareDialog
import app.share.ShareManager
import app.util.SdkHelpers
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.ShareModel
import com.caldatro.haylou.utils.ImageUtils2
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import theme.setContentWithM3Theme
import java.time.LocalDate

class SleepDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_sleep_day_v2) {
    val mBinding: FragmentSleepDayV2Binding by viewBinding(FragmentSleepDayV2Binding::bind)
    /**
     * activityViewModels returns the instance kept by the host activity, so any other fragment of
     * that activity asking for SleepViewModel gets this same one.
     */
    internal val viewModel: SleepViewModel by activityViewModels()

    // 当前系统日期（上限）
    private val today: LocalDate = LocalDate.now()

    var shareDialog: SleepShareDialog? = null
    var shareBitmap: Bitmap? = null

    override fun initView() {
        mBinding.topTitleLayout.arrowsStart.setOnClickListener { viewModel.previousDay() }
        mBinding.topTitleLayout.arrowsEnd.setOnClickListener { viewModel.nextDay() }

        // The calendar opens on the date now shown, and a pick comes back through onDateSelected
        // below.
        mBinding.topTitleLayout.titleSub.setOnClickListener { showCalendar(viewModel.currentDateFlow.value, null) }

        mBinding.welteLin.setOnChartValueSelectedListener(this::onChartValueSelected)

        viewLifecycleOwner.lifecycle.launchRepeatOnCreated {
            viewModel.isLoading.collect { isLoading ->
                if (isLoading) {
                    mBinding.topTitleLayout.root.hide()
                } else {
                    mBinding.topTitleLayout.root.show()
                }
            }
        }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // Each emission sets the legend, chart, both time labels and the total again, so
            // switching between an empty and a filled day leaves no stale values.
            viewModel.dayData.collect { data ->
                when (data) {
                    is SleepDayViewData.NullDayData -> {
                        updateDateHeader(data.date)
                        // 条状图
                        updateBlockVisibility(false, CommonUtil.isSupportedWatchModel())
                        // updateBlockVisibility(false, …) has just shown the normal legend and
                        // hidden the nap-only one, so hiding it here leaves an empty day with
                        // neither legend.
                        mBinding.sleepMarkView.root.invisible()
                        mBinding.welteLin.clear()
                        // Both time labels get 1200 formatted through toHHmm, the same value the
                        // nap-only case uses.
                        mBinding.tvSleepStartTime.text = 1200.toHHmm()
                        mBinding.tvSleepTime.text = 1200.toHHmm()
                        // The hours span is nested as the third argument of the minutes span, the
                        // same shape as the real totals below, with "--" in place of both numbers.
                        val totalSleepTimeSpan = HomeCardData.HomeCardSpans.buildValueSpans(
                            "--",
                            ContextCompat.getString(AppContextHolder.sContext, R.string.home_minute_unit),
                            HomeCardData.HomeCardSpans.buildValueSpans(
                                "--",
                                ContextCompat.getString(AppContextHolder.sContext, R.string.home_hour_unit)
                            ),
                        )
                        mBinding.tvSleepEndTime.text = totalSleepTimeSpan
                    }

                    is SleepDayViewData.SleepDayData -> {
                        updateDateHeader(data.date)
                        // 条状图，如果只有小睡，showOnlyNap为真
                        updateBlockVisibility(data.showOnlyNap, data.supportRem)
                        // Nap-only days are charted from napDetails mapped to entries of type 999
                        // with the nap flag true; a null napDetails passes a null list and gives a
                        // total of 0.
                        if (data.showOnlyNap) {
                            val temp: List<SleepDayViewData.SleepEntry>? =
                                data.sleep.napDetails?.map {
                                    it.preInit()
                                    // napStartX: a start above 1200 becomes start - 1200
                                    // (1320 gives 120); otherwise 240 is added (60 gives 300).
                                    SleepDayViewData.SleepEntry(
                                        type = 999,
                                        len = it.duration,
                                        startTime = it.start,
                                        endTime = it.end,
                                        napStartX = if (it.start > 1200) it.start - 1200 else it.start + 240
                                    )
                                }
                            mBinding.tvSleepStartTime.text = 1200.toHHmm()
                            mBinding.tvSleepTime.text = 1200.toHHmm()
                            mBinding.welteLin.setSleepData(temp, true)
                            // The total is the sum of the nap durations; for example 45 + 80 = 125
                            // minutes splits by integer division and remainder into hours "2" and
                            // minutes "5".
                            val totalSleepMinutes = data.sleep.napDetails?.sumOf { it.duration } ?: 0
                            val totalSleepHours = (totalSleepMinutes / 60).toString()
                            val totalSleepMin = (totalSleepMinutes % 60).toString()

                            val totalSleepTimeSpan = HomeCardData.HomeCardSpans.buildValueSpans(
                                totalSleepMin,
                                ContextCompat.getString(AppContextHolder.sContext, R.string.home_minute_unit),
                                HomeCardData.HomeCardSpans.buildValueSpans(
                                    totalSleepHours,
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_hour_unit)
                                ),
                            )
                            mBinding.tvSleepEndTime.text = totalSleepTimeSpan
                        } else {
                            // Normal days pass sleepDetails straight to the chart with the nap
                            // flag false, and the labels come from sleepTime and awakeTime.
                            mBinding.welteLin.setSleepData(data.sleep.sleepDetails, false)
                            mBinding.tvSleepStartTime.text = data.sleep.sleepTime.toHHmm()
                            mBinding.tvSleepTime.text = data.sleep.awakeTime.toHHmm()

                            // The total leaves out awake time; 430 minutes gives hours "7" and
                            // minutes "10".
                            val totalSleepHours =
                                (data.sleep.totalMinutesWithoutAwakeSleep / 60).toString()
                            val totalSleepMin =
                                (data.sleep.totalMinutesWithoutAwakeSleep % 60).toString()

                            val totalSleepTimeSpan = HomeCardData.HomeCardSpans.buildValueSpans(
                                totalSleepMin,
                                ContextCompat.getString(AppContextHolder.sContext, R.string.home_minute_unit),
                                HomeCardData.HomeCardSpans.buildValueSpans(
                                    totalSleepHours,
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_hour_unit)
                                ),
                            )
                            mBinding.tvSleepEndTime.text = totalSleepTimeSpan
                        }
                    }
                }
            }
        }

        // 设置 ComposeView
        mBinding.composeView.apply {
            // The composition is disposed when the view lifecycle is destroyed, so it goes with
            // each view of the fragment, not only with the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContentWithM3Theme {
                // SleepDayScreen gets the same view model instance as the XML views above.
                SleepDayScreen(viewModel)
            }
        }
    }

    /** Opens the sleep share dialog on a screenshot of the sleep chart, then ends the loading state. */
    fun shareWelteLin() {
        // The chart is captured as laid out at call time and stored in the dialog's static
        // screenshotBitmap before the dialog is built.
        shareBitmap = ConvertUtils.view2Bitmap(mBinding.welteLin)
        SleepShareDialog.screenshotBitmap = shareBitmap
        viewModel.loading.value = false
        shareDialog = SleepShareDialog().apply {
            arguments = Bundle()
            // Inside apply, this is the new dialog, so share gets the same instance that is shown.
            shareListener = SleepShareDialog.OnShareItemSelectedListener { model -> share(this, model) }
        }
        // The child fragment manager ties the dialog to this fragment.
        shareDialog?.show(childFragmentManager)
    }

    /** The picked target gets the dialog's picture (health reminder shown), by type as the v1 sleep screen sends it. */
    private fun share(dialog: SleepShareDialog, model: ShareModel) {
        dialog.showHealthRemind()
        // The work is posted on the reminder container to run 500 ms after showHealthRemind, and
        // hideHealthRemind runs at the end for every type.
        dialog.healthRemindContainer.postDelayed({
            // bitmap and path are read after the delay, so they hold the dialog's values at that
            // moment.
            val bitmap = dialog.shareBitmap
            val path = dialog.screenshotFilePath
            ShareManager.getInstance()
            // Types outside 1..10 do nothing beyond showing and hiding the reminder.
            when (model.type) {
                in 1..5 -> SdkHelpers.shareBitmap(SleepShareCallback(this), ShareManager.appContext, intArrayOf(3, 4, 1, 2, 5)[model.type - 1], bitmap)
                // Types 6 to 9 write the bitmap to path first, then hand that file to the target.
                6 -> { ImageUtils2.saveBitmap(bitmap, path); ShareManager.shareImageToTwitter(path, SleepShareCallback(this)) }
                7 -> { ImageUtils2.saveBitmap(bitmap, path); ShareManager.shareImageToFacebook(path, SleepShareCallback(this)) }
                8 -> { ImageUtils2.saveBitmap(bitmap, path); ShareManager.shareImageToInstagram(path, SleepShareCallback(this)) }
                9 -> { ImageUtils2.saveBitmap(bitmap, path); ShareManager.shareImageChooser(path) }
                // Type 10 saves to the gallery. On success it inserts the file, shows a success
                // toast and closes the dialog. On failure it shows only a failure toast, and the
                // dialog stays open.
                10 -> if (ImageUtils2.saveBitmap(bitmap, path)) {
                    ImageUtils2.insertImageToGallery(HyApplication.mApp, path)
                    MenstrualHandler.showStringResToast(R.string.home_download_success)
                    dialog.dismiss()
                } else MenstrualHandler.showStringResToast(R.string.home_download_failed)
            }
            dialog.hideHealthRemind()
        }, 500)
    }

    /** A picked sleep segment hides the summary over the chart; no selection (-1) shows it again. */
    fun onChartValueSelected(index: Int) {
        mBinding.chartLayout.visibility = if (index < 0) View.VISIBLE else View.GONE
    }

    override fun onDateSelected(calendarDay: LocalDate) {
        // The header is redrawn only when dayData emits, not from here.
        viewModel.setDate(calendarDay)
    }

    private fun updateDateHeader(date: LocalDate) {
        mBinding.topTitleLayout.titleSub.text = date.format(formatter)

        // textDarkGrey4 marks an arrow that can be used, and arrow_disable one that can't.
        val colorReachBound = requireContext().getColor(R.color.textDarkGrey4)
        val colorNotReachBound = requireContext().getColor(R.color.arrow_disable)
        // 早于今天才能前进，晚于注册日(registerDay)才能后退
        val leftFlag = date < today
        val rightFlag = date > registerDay

        // leftFlag drives the forward arrow and rightFlag the back arrow. Both comparisons are
        // strict, so a date equal to today disables forward and a date equal to registerDay
        // disables back.
        mBinding.topTitleLayout.arrowsEnd.setColorFilter(if (leftFlag) colorReachBound else colorNotReachBound)
        mBinding.topTitleLayout.arrowsStart.setColorFilter(if (rightFlag) colorReachBound else colorNotReachBound)

        // Disabling the arrows as well as tinting them means their clicks never call previousDay
        // or nextDay past the bounds.
        mBinding.topTitleLayout.arrowsStart.isEnabled = rightFlag
        mBinding.topTitleLayout.arrowsEnd.isEnabled = leftFlag
    }

    /**
     * After each call exactly one of the two legends is visible, and block3 is shown only when REM
     * is supported.
     */
    private fun updateBlockVisibility(showOnlyNap: Boolean, supportRem: Boolean) {
        if (showOnlyNap) {
            // 仅小睡
            mBinding.sleepMarkView.root.invisible()
            mBinding.sleepMarkOnlyNapView.root.show()
        } else {
            // 正常数据
            if (!supportRem) {
                mBinding.sleepMarkView.block3.hide()
            } else {
                mBinding.sleepMarkView.block3.show()
            }
            mBinding.sleepMarkView.root.show()
            mBinding.sleepMarkOnlyNapView.root.invisible()
        }
    }

    companion object
}
