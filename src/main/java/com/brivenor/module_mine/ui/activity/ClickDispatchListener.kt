package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.caldatro.haylou.base.BaseTabFragment
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.permission.BackgroundLocationInterceptor
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity

/** Shared click listener that dispatches a click to [target] according to [routeIndex]. */
class ClickDispatchListener(
    val target: Any,
    val routeIndex: Int,
) : View.OnClickListener {

    /**
     * routeIndex picks both the handler and the type that target is cast to, so the pair must
     * match or the cast throws ClassCastException. Any index outside 0..23 goes to ListDialog.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (routeIndex) {
            // Opens the system location-source settings screen. Request code 1 is what the
            // fragment's onActivityResult sees when the user returns.
            2 -> (target as BaseTabFragment).startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1)
            // Same settings request as index 2, issued from SportNewFragment.
            6 -> (target as SportNewFragment).startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1)
            // The click is consumed without further action.
            8 -> target as BackgroundLocationInterceptor
            12 -> (target as ToDoListActivity).onDelItemConfirmed(v)
            20 -> (target as WomanHealthDetailsActivity).onRecordClick(v)
            else -> (target as ListDialog).dismiss()
        }
    }
}
