/*
 * Adapts one object to four callback interfaces, so a single instance can serve several screens.
 * The target holds the screen or lambda and kind picks the handler. Item clicks and long clicks
 * ignore kind and always forward to one activity each. Activity results and permission grants
 * branch on kind and cast the target to match, so a mismatched target fails at the cast.
 */
package com.caldatro.haylou.ui.fatweight

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.hjq.permissions.OnPermissionCallback
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.module_device.setting.activity.AddElectCardActivity
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.activity.WatchFirstAidKitActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import java.io.Serializable

/**
 * Shared callback; [kind] selects which screen handles the result.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : OnItemClickListener, OnItemLongClickListener, ActivityResultCallback<Any?>, OnPermissionCallback {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        WatchFirstAidKitActivity.onDeviceItemClick(target as WatchFirstAidKitActivity, adapter, view, position)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        return AddElectCardActivity.onItemLongClick(target as AddElectCardActivity, adapter, view, position)
    }

    /**
     * Kind 0 expects a nullable Uri, kind 1 an ActivityResult, and any other kind the sleep week
     * fragment with an ActivityResult.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> WeightUserInfoActivity.onImageUriPicked(target as WeightUserInfoActivity, value as Uri?)
            1 -> HomeActivity.handleLoginResult(target as HomeActivity, value as ActivityResult)
            else -> {
                val fragment = target as SleepDetailsWeekFragment
                val result = value as ActivityResult
                // Results other than RESULT_OK leave the fragment unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val serializable: Serializable? = if (data != null) {
                        androidx.compose.foundation.b_2.c(SelectMonthCalendarActivity.Companion, data)
                    } else {
                        null
                    }
                    val date = (serializable as CalendarDay).h
                    // The date is stored on the fragment before onDateSelected runs, so that
                    // handler sees the new selection.
                    fragment.selectedDate = date
                    fragment.onDateSelected(date)
                }
            }
        }
    }

    override fun onGranted(permissions: List<String>, all: Boolean) {
        when (kind) {
            // For kind 3 the target is a (Boolean) -> Unit lambda rather than a screen; every
            // other kind expects TestBleTaskActivity.
            3 -> DeviceQuickReplyActivity.onPermissionResult(target as (Boolean) -> Unit, permissions, all)
            else -> TestBleTaskActivity.onFilePickResult(target as TestBleTaskActivity, permissions, all)
        }
    }
}
