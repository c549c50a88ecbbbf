/*
 * Handles clicks for many screens through one View.OnClickListener. The integer code chosen at
 * construction picks a branch, and that branch casts the stored receiver to the type it needs.
 * Branches open help or feedback web pages, step detail screens a day, month or year forward or
 * back, open a month calendar picker, finish an activity, throttle taps against two shared
 * top-level values, or start an AI image request from a dialog's text. A receiver of the wrong
 * type throws ClassCastException, and codes with no branch fall to the AI dialog branch.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ai.flash.TextToImageService
import app.device.AppRegistry
import app.device.MineActions
import app.function.ZeroArgFunction
import app.web.h5.H5UrlProvider
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.ktx.lastTimestamp
import com.caldatro.lib_common.ktx.retryCount
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.dial.AiInputDialog
import com.caldatro.module_device.dial.AiInputDialogHolder
import com.caldatro.module_device.setting.activity.DeviceAppQuickReplyActivity
import com.caldatro.module_home.v2.pai.PaiDetailsDayFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.lib_room.table.getRecordTime
import com.brarivia.hayloufun.R

/**
 * Click listener that dispatches to one of several targets, selected by [actionId].
 */
class MineClickHandler2(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (actionId) {
            1 -> {
                val fragment = target as MineFragment
                // The help URL is the H5 base URL plus a fixed template path, passed through
                // UrlUtils.buildUrl. The web view then opens it with the localized title.
                WebViewActivity.Companion.open(
                    fragment.activity,
                    fragment.getString(R.string.mine_help),
                    UrlUtils.buildUrl(
                        H5UrlProvider.getBaseUrl() + "/template/app-help-document/list.html"
                    )
                )
            }
            2 -> {
                // This branch expects the v2 MineFragment, unlike code 1, which takes the
                // MineFragment from the fragment package.
                val fragment = target as com.brivenor.module_mine.ui.v2.MineFragment
                WebViewActivity.Companion.open(
                    fragment.activity,
                    fragment.getString(R.string.mine_suggestion_feedback),
                    UrlUtils.buildUrl(H5UrlProvider.getFeedbackTypesUrl())
                )
            }
            6 -> {
                // Click counter; a gap of more than 2 s restarts the count
                val service = target as ZeroArgFunction
                // lastTimestamp and retryCount are shared top-level properties, so every handler
                // built with code 6 reads and writes the same pair. Trace: with both at 0, a click
                // takes the else path, raises retryCount to 1, resets both values to 0 and runs
                // the service.
                val curTime = System.currentTimeMillis()
                val lastTime = lastTimestamp
                // A zero timestamp never counts as a gap, so the first click after a reset goes to
                // the counting path. Example: a last tap at 10 000 ms and this one at 12 500 ms
                // give a 2 500 ms gap, which sets the count to 1 without running the service.
                if (lastTime != 0L && curTime - lastTime > 2000L) {
                    retryCount = 1
                    lastTimestamp = curTime
                } else {
                    val count = ++retryCount
                    lastTimestamp = curTime
                    // The service runs only when the count was 0 before this click, and running it
                    // also clears both shared values.
                    if (count == 1) {
                        retryCount = 0
                        lastTimestamp = 0L
                        service.invoke()
                    }
                }
            }
            7 -> if (target is SportFragment) {
                // The sport tab's latest-workout card opens that workout's detail; with none, nothing opens.
                val sport = target.sportHomeViewModel.latestSportTableState.value
                if (sport != null) {
                    // The service lookup may return null, in which case nothing is shown.
                    AppRegistry.getService(MineActions::class.java)
                        ?.showToast(target.requireActivity(), sport.getRecordTime(), sport.type)
                }
            } else {
                // DeviceAppQuickReplyActivity.onEditClick
                (target as DeviceAppQuickReplyActivity).onEditClick(v)
            }
            9 -> {
                val fragment = target as PaiDetailsDayFragment
                // Moves the day view one day ahead through its view model.
                fragment.viewModel.nextDay()
            }
            11 -> {
                // DailyActDetailsActivity.onBackClick
                (target as DailyActDetailsActivity).finish()
            }
            13 -> {
                val fragment = target as ConsumeDetailsMonthFragment
                // The new month is stored on the fragment before the refresh, so later taps step
                // from it. minusMonths clamps the day of month, e.g. 31 March becomes the last day
                // of February.
                val monthsDate = fragment.selectedDate.minusMonths(1)
                fragment.selectedDate = monthsDate
                fragment.refreshDate(monthsDate)
            }
            16 -> {
                val fragment = target as SleepDetailsDayFragment
                // The picker opens on the fragment's selected day with the sleep data type and is
                // started through the fragment's own launcher.
                val selectMonthCalendarActivity = Intent(
                    fragment.context,
                    SelectMonthCalendarActivity::class.java
                )
                selectMonthCalendarActivity.putExtra(
                    SelectMonthCalendarActivity.SELECT_DAY_DATE,
                    fragment.selectedDate
                )
                selectMonthCalendarActivity.putExtra(
                    SelectMonthCalendarActivity.DATETYPE,
                    SelectMonthCalendarActivity.SLEEP_TYPE
                )
                fragment.activityLauncher.launch(selectMonthCalendarActivity)
            }
            17 -> {
                val fragment = target as SleepDetailsYearFragment
                // Steps back one year and stores it before redrawing; minusYears turns 29 February
                // into 28 February.
                val yearsDate = fragment.selectedDate.minusYears(1)
                fragment.selectedDate = yearsDate
                fragment.updateYearView(yearsDate)
            }
            18 -> {
                val fragment = target as StepDetailsDayFragment
                // Steps forward one day, stores the new date, then refreshes with that same date.
                val date1 = fragment.selectedDate.plusDays(1)
                fragment.selectedDate = date1
                fragment.refreshDate(date1)
            }
            else -> {
                val dialog = target as AiInputDialog
                // canceled doubles as a once-only guard. After the first tap starts generation it
                // is true, so later taps on this dialog do nothing.
                if (!dialog.canceled) {
                    dialog.binding.titleText.setText(dialog.getString(R.string.device_ai_generating))
                    dialog.startRecordingAnimation()
                    dialog.canceled = true
                    // Cancel any queued image requests
                    dialog.audioCapture?.cancelled = true
                    val holder = AiInputDialogHolder(dialog)
                    val imageService = TextToImageService()
                    imageService.cancelled = false
                    // Both callbacks forward to static-style helpers with the service itself as
                    // the first argument. The callbacks, the main-looper Handler and the dialog
                    // holder are all set before requestImage, so everything is wired before the
                    // request starts.
                    imageService.fileCallback = { first, second, third, fourth, fifth ->
                        TextToImageService.fileCallback(imageService, first, second, third, fourth, fifth)
                    }
                    imageService.errorCallback = { _, code -> TextToImageService.errorCallback(imageService, code) }
                    imageService.handler = Handler(Looper.getMainLooper())
                    imageService.dialog = holder
                    dialog.audioCapture = imageService
                    // The prompt is the edit box text as it stands at the moment of the tap.
                    imageService.requestImage(dialog.binding.editInput.text.toString())
                }
            }
        }
    }
}
