/*
 * Runs one of four click actions, picked by kind, after casting target and extra to the types that
 * action needs: a photo option choice, a firmware update start, a calendar day pick, or a call
 * into BannerAdapter. If kind and the arguments don't match, the cast throws ClassCastException at
 * click time, not at construction.
 */
package com.caldatro.haylou.ui.fatweight.vm

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.youth.banner.adapter.BannerAdapter
import app.prefs.PrefsHelper

class RoutedClickListener(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as WeightUserInfoVm
                extra as DialogFragment
                WeightUserInfoVm.onSelectFirstPhotoOption(target, extra, view)
            }

            1 -> {
                val localMac = target as String?
                val mDeviceFragment = extra as DeviceFragment
                // When no address was passed, the last connected address saved in preferences is
                // used instead.
                val deviceAddress = if (TextUtils.isEmpty(localMac)) {
                    PrefsHelper.getString5("last_connect_mac", "")
                } else localMac
                DeviceOtaActivity.startOtaUpdate(
                    mDeviceFragment.requireActivity(),
                    deviceAddress,
                    null
                )
            }

            2 -> {
                target as WeekDay
                val date = target.date
                extra as DailyActDetailsActivity
                // Days outside the calendar's date range, such as padding days from neighbouring
                // months, ignore clicks.
                if (target.position != WeekDayPosition.RangeDate)
                    return
                val today = extra.today
                // The double negation reduces to today.isBefore(date) == true, so a future day is
                // ignored and today or an earlier day is selected.
                if (!(today.isBefore(date) == true).not())
                    return
                extra.onSelectCalendarDay(date)
            }

            else -> {
                target as BannerAdapter<*, *>
                extra as RecyclerView.ViewHolder
                BannerAdapter.b(target, extra, view)
            }
        }
    }

}
