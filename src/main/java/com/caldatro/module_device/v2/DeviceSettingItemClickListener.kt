/*
 * Sends a tapped device-setting row to its screen. A dimmed row is ignored outside debug builds.
 * Otherwise the row's SettingItemType picks a generic settings-list activity, a dedicated
 * activity, or a fragment shown inside HostActivity with a localized title. Types not listed below
 * do nothing.
 */
package com.caldatro.module_device.v2

import android.content.Intent
import android.view.View
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.setting.activity.DeviceAppQuickReplyActivity
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.v2.bean.SettingItemType
import com.brarivia.hayloufun.R

class DeviceSettingItemClickListener(private val fragment: DeviceFragment) : SettingItemViewDelegate.OnItemActionListener {

    override fun onItemAction(type: SettingItemType, view: View) {
        // Alpha below 1 acts as the disabled marker: a row drawn at, say, 0.5 opacity blocks
        // navigation, while debug builds still let the tap through.
        if (view.alpha < 1 && !AppConfig.isDebug) {
            return
        }
        when (type) {
            // These five group types share one list screen, and the enum name goes in the "type"
            // extra so that screen knows which group to build.
            SettingItemType.MoreSettings, SettingItemType.DeviceSettings, SettingItemType.HealthMonitor, SettingItemType.ReminderSettings, SettingItemType.AppSettings -> {
                // requireActivity throws when the fragment is detached, so every branch here needs
                // the fragment to be attached when the tap arrives.
                val intent = Intent(fragment.requireActivity(), DeviceSettingsListActivity::class.java)
                intent.putExtra("type", type.name)
                fragment.requireActivity().startActivity(intent)
            }

            SettingItemType.OfflineMap -> {
                fragment.requireActivity().startActivity(
                    Intent(fragment.requireActivity(), GeomorphologicMapActivity::class.java)
                )
            }
            SettingItemType.MessageNotification -> {
                // Fragment-based settings do not start their own activity; they pass the
                // fragment's canonical class name and a title string to HostActivity, which hosts
                // them.
                HostActivity.start(
                    fragment.requireActivity(),
                    MsgNotifyFragment::class.java.canonicalName, fragment.getString(R.string.device_msg_notify)
                )
            }
            SettingItemType.CallReminder -> {
                HostActivity.start(
                    fragment.requireActivity(),
                    IncomingCallFragment::class.java.canonicalName, fragment.getString(R.string.device_incoming_call)
                )
            }
            SettingItemType.BTCallReminder -> {
                HostActivity.start(
                    fragment.requireActivity(),
                    BtCallFragment::class.java.canonicalName, fragment.getString(R.string.device_incoming_bt_call)
                )
            }
            // Both quick-reply entries open their own activity with no extras, so the target
            // screen loads everything itself.
            SettingItemType.QuickReply -> {
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireActivity(),
                        DeviceQuickReplyActivity::class.java
                    )
                )
            }
            SettingItemType.WhatsAppQuickReply -> {
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireActivity(),
                        DeviceAppQuickReplyActivity::class.java
                    )
                )
            }

            else -> {}
        }

    }

}
