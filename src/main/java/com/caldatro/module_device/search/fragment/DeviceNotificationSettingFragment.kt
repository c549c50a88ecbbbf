/*
 * Shows a screen where the user turns phone notifications on or off for each app and through one
 * master switch. A fragment-scoped NotificationSettingVm supplies the installed apps, the master
 * switch state and saves the per-app choices. The activity-scoped DeviceSettingViewModel carries
 * the finish result to the host. initView wires the list, the click handlers and two LiveData
 * observers that keep notifyAppList, the adapter and the checkbox in step with the ViewModel.
 * onActivityResult and onResume take over again once the user comes back from the system
 * notification access screen.
 */
package com.caldatro.module_device.search.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.haylou.ui.device.vm.NotificationSettingVm
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.haylou.utils.addGridSpace
import com.caldatro.haylou.bean.AppInfo
import com.caldatro.module_device.databinding.DeviceFragmentAppNotificationSettingBinding
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.util.MusicController
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.launch
import app.device.AppRegistry
import app.device.NotificationHandler

class DeviceNotificationSettingFragment :
    BaseFragment(R.layout.device_fragment_app_notification_setting) {
    internal val mBinder by viewBinding(DeviceFragmentAppNotificationSettingBinding::bind)

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and its
     * settingResult.
     */
    internal val deviceSettingViewModel by activityViewModels<DeviceSettingViewModel>()

    /**
     * Scoped to this fragment, so its LiveData state lasts only as long as the fragment does.
     */
    private val notificationSettingVm by viewModels<NotificationSettingVm>()

    /**
     * Holds the last list from appListLiveData, so the whole set can be saved after any single
     * toggle.
     */
    internal val notifyAppList = ArrayList<AppInfo>()

    /**
     * Created on first use, which is the assignment to appListView in initView.
     */
    internal val adapter: NotifyAppListAdapter by lazy {
        NotifyAppListAdapter()
    }

    override fun initView() {
        with(mBinder) {
            appListView.adapter = adapter
            // Draws the divider colour between cells; COLUMN keeps the grid at one cell per row.
            appListView.addGridSpace(
                COLUMN, ContextCompat.getColor(requireActivity(), R.color.backgroundDivider),
                20.dpToPx().toInt(), 0, 24
            )
            // Without an associated device the app list is hidden, a notice is shown instead and
            // the installed apps are never loaded.
            if (!notificationSettingVm.hasDeviceAssociated()) {
                rootLayout.visibility = View.GONE
                notifyLayout.visibility = View.VISIBLE
            } else {
                notificationSettingVm.getInstalledAppList()
            }
            notifyMsgText.setOnClickListener {
                requireActivity().finish()
            }
            // The lambda's adapter parameter shadows the field; a null item at that position is
            // ignored.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val app = adapter.getItem(position) as AppInfo?
                if (app != null) {
                    app.switchOn = !app.switchOn
                    adapter.notifyItemChanged(position)

                    // Saves the full notifyAppList, not just the toggled entry.
                    notificationSettingVm.saveNotificationState(notifyAppList)
                }
            }
            notifyCheckBox.setOnClickListener {
                // Until listener access is granted, a tap only opens the access settings and
                // leaves the master switch state unchanged.
                if (!PermissionHelper.isNotificationListenerEnabled(requireContext())) {
                    gotoNotificationAccessSetting()
                } else {
                    if (notificationSettingVm.hasDeviceAssociated()) {
                        // Passes the checkbox's current checked state; the observer below then
                        // writes the stored state back onto the checkbox.
                        notificationSettingVm.changeMasterSwitchState(notifyCheckBox.isChecked)
                    }
                }
            }
            finishText.setOnClickListener {
                // With a device model, completion goes through the shared ViewModel so the host
                // reacts to it; otherwise the activity simply closes.
                if (deviceSettingViewModel.deviceModel != null) {
                    deviceSettingViewModel.settingResult.value = SettingResult(true)
                } else {
                    requireActivity().finish()
                }
            }

            with(notificationSettingVm) {
                // Any change of the master switch also starts or releases the media controller, so
                // both stay matched.
                masterSwitchStateLiveData.observe(viewLifecycleOwner) { isOpen ->
                    if (isOpen) {
                        MusicController.instance.initMediaController()
                    } else {
                        MusicController.instance.releaseMediaController()
                    }
                    mBinder.notifyCheckBox.isChecked = isOpen
                }
                // Copies into notifyAppList first, then hands that list to the adapter, so toggles
                // and saves act on the same entries.
                appListLiveData.observe(viewLifecycleOwner) { appList ->
                    notifyAppList.clear()
                    notifyAppList.addAll(appList)

                    adapter.replaceData(notifyAppList)
                }
            }
        }
    }

    private fun gotoNotificationAccessSetting() {
        // Runs in lifecycleScope, so the work is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // The host activity must be a BaseActivity, or this cast throws.
            notificationSettingVm.gotoNotificationAccessSetting(activity as BaseActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1456 are forwarded; when the fragment is detached, the top
        // activity is used instead, and the call throws if neither exists.
        if (requestCode == 1456) {
            // Hand the result over to the notification service, if one is registered
            AppRegistry.getServiceByClass(NotificationHandler::class.java)
                ?.openNotification((activity ?: ActivityUtils.getTopActivity())!!, data)
        }
    }

    companion object {
        // One app a row: a row holds the app's icon, its name and its switch side by side.
        private const val COLUMN = 1
    }

    override fun onResume() {
        super.onResume()
        // Returning from the access settings restarts the media controller once listener access
        // has been granted and the master switch is on.
        if (PermissionHelper.isNotificationListenerEnabled(requireContext()) &&
            notificationSettingVm.masterSwitchStateLiveData.value == true
        ) {
            MusicController.instance.initMediaController()
        }
    }
}
