/*
 * One object serves three separate callbacks, each casting the shared target to the type it needs:
 * picker setup for PersonInfoTargetActivity, a Uri result that opens TrackMapActivity from
 * SportFragment, and checkbox clicks in DeviceNotificationSettingFragment's app list. Only the
 * callback that matches the target's real type can run without a cast failure.
 */
package com.caldatro.hayloufun.sport.v2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import picker.PickerAdapter

class ChildClickResultHandler(private val target: Any?) :
    ActivityResultCallback<Uri?>, OnItemChildClickListener, PickerAdapter {

    override fun setupView(view: View) {
        (target as PersonInfoTargetActivity).initStepPickerView(view)
    }

    override fun onActivityResult(result: Uri?) {
        val fragment = target as SportFragment
        val uri = result as Uri?
        val activity: FragmentActivity = fragment.requireActivity()
        // A null intent from createIntent starts nothing.
        val intent: Intent? = TrackMapActivity.createIntent(activity, uri)
        if (intent != null) {
            fragment.startActivity(intent)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as DeviceNotificationSettingFragment
        val notifyAppList = fragment.notifyAppList
        if (view is CheckBox) {
            val toSwitchOn = view.isChecked
            // getOrNull ignores positions outside the list, so an out-of-range position changes no
            // entry.
            notifyAppList.getOrNull(position)?.switchOn = toSwitchOn
            val switchAll = fragment.mBinder.notifyCheckBox
            // The master switch stays checked while at least one app is on, and is unchecked only
            // when every entry is off.
            switchAll.isChecked = notifyAppList.any { it.switchOn }
        }
    }
}
