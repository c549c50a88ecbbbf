/*
 * Shows the notification settings of the connected watch: a master notify switch, a per-app switch
 * list, a flash-notification toggle, a quick-reply entry, and a permission panel shown instead of
 * the list while notification-listener access is off. NotificationSettingVm live data drives the
 * master checkbox and the app list adapter. Watch control helper flows read and write the flash
 * setting and mirror it into the cached watch data from WatchDataHelper. onResume calls
 * refreshPermissionState, which switches panels and loads installed apps only when none are held
 * yet. A long press on a list child opens a dialog that posts a test notification through
 * NotificationHandler.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.haylou.bean.AppInfo
import com.caldatro.haylou.event.MsgNotifyChangeEvent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ui.device.vm.NotificationSettingVm
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.haylou.view.dialog.BaseDialog
import com.caldatro.haylou.view.dialog.DialogViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.setting.activity.DeviceAppQuickReplyActivity
import com.caldatro.module_device.setting.activity.DeviceCantReceiveMsgActivity
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceMsgNotifyV4Binding
import com.caldatro.module_device.databinding.DialogTestPushMsgBinding
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_device.util.MusicController
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.protocol.data.MsgType

import constants.NotificationConstant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.caldatro.lib_common.utils.LogUtil

import org.greenrobot.eventbus.EventBus

import app.device.AppRegistry
import app.device.NotificationHandler

/**
 * 消息通知
 */
class MsgNotifyFragment : BaseFragment(R.layout.device_msg_notify_v4) {

    private val mBinder by viewBinding(DeviceMsgNotifyV4Binding::bind)
    private val notificationSettingVm by viewModels<NotificationSettingVm>()
    /**
     * Passed by reference to the test dialog, which uses it as the spinner's data.
     */
    internal val appItems = ArrayList<NotifyItem>()
    /**
     * Created on first use and shared by the click listeners and the app list observer, so every
     * callback works on the same adapter instance.
     */
    internal val notifyAppAdapter by lazy { NotifyAppListAdapter() }

    override fun initView() {
        val context = requireContext()
        // Make sure the default SMS app is in the notification package list
        if (!NotificationConstant.isInitialized) {
            // The flag is set before the lookup, so while it stays true later views skip this
            // block and the SMS package is appended at most once.
            NotificationConstant.isInitialized = true
            // If the platform lookup throws, the app that handles an ACTION_SENDTO with an empty
            // smsto: URI is used instead, and if nothing resolves, the hard-coded package name.
            val defaultSmsPackage = try {
                Telephony.Sms.getDefaultSmsPackage(context)
            } catch (e: Exception) {
                e.printStackTrace()
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                val activityInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
                if (activityInfo != null) activityInfo.packageName else "com.android.mms"
            }
            val packages = NotificationConstant.packageList
            // The contains check keeps the shared package list free of duplicates when the package
            // is already present.
            if (!packages.contains(defaultSmsPackage)) {
                packages.add(defaultSmsPackage)
            }
        }
        mBinder.noPermissionBinding.btnStart.setOnClickListener { gotoNotificationAccessSetting() }
        // A long press on any child view opens the test dialog, and returning true consumes the
        // event.
        notifyAppAdapter.setOnItemChildLongClickListener { _, _, _ ->
            TestSendPushDialog(appItems).show(childFragmentManager)
            true
        }

        // Hands the AppInfo at the tapped position to the view model, which flips that app's
        // notification setting.
        notifyAppAdapter.setOnItemChildClickListener { _, _, position ->
            notificationSettingVm.switchAppNotification(notifyAppAdapter.getItem(position))
        }

        mBinder.flashNotificationCheckBox.setOnClickListener {
            // The cached state is read before the coroutine starts, so value is the state being
            // requested. If the watch rejects it, the checkbox, which the click has already
            // flipped, is set back to isEnable.
            val isEnable = WatchDataHelper.getWatchData().isEnableFlashNotification
            val value = !isEnable
            lifecycleScope.launchWhenResumed {
                getWatchControlHelper()?.apply { setFlashNotification(value).collect { atomicResult ->
                    if (atomicResult) {
                        WatchDataHelper.getWatchData().isEnableFlashNotification = value
                    } else {
                        mBinder.flashNotificationCheckBox.isChecked = isEnable
                    }
                } }
            }
        }
        mBinder.notifyStateCheckBox.setOnClickListener {
            // With no known master state nothing is toggled. The refresh always runs afterwards,
            // so the observer below re-syncs the checkbox with the real state.
            notificationSettingVm.masterSwitchStateLiveData.value?.let { switch ->
                notificationSettingVm.setNotifySwitchState(requireActivity(), !switch)
            }
            notificationSettingVm.refreshMasterNotifySwitchState()
        }
        mBinder.settingFinishView.setOnClickListener { requireActivity().finish() }
        notificationSettingVm.masterSwitchStateLiveData.observe(viewLifecycleOwner) { isOn ->
            mBinder.notifyStateCheckBox.isChecked = isOn
        }


        this.notificationSettingVm.appListLiveData.observe(this.viewLifecycleOwner) { list: List<AppInfo> ->
            if (list.isNullOrEmpty()) return@observe
            notifyAppAdapter.setList(list)
        }
        mBinder.deviceNotificationAppList.adapter = notifyAppAdapter
        // Draws a 2-thickness divider in the divider colour, inset 20dp from the start.
        mBinder.deviceNotificationAppList.addVerticalDivider(2, ContextCompat.getColor(requireActivity(), R.color.backgroundDivider), startInset = 20.dpToPx().toInt())

        val watchConfig = WatchDataHelper.getWatchData().watchConfig
        // The quick-reply entry is shown only when the cached watch config reports support.
        mBinder.groupWhatsapp.visibility = if (watchConfig.isSupportWhatsAppQuickReplyMsg) View.VISIBLE else View.GONE
        mBinder.groupWhatsapp.setOnClickListener {
            startActivity(Intent(requireContext(), DeviceAppQuickReplyActivity::class.java))
        }
        mBinder.noReceiveMsgView.setOnClickListener { startActivity(Intent(requireContext(), DeviceCantReceiveMsgActivity::class.java)) }
        // Waits until resumed. It prefers the config read from the watch and falls back to the
        // cached config when the flow emits nothing. Without support the flash group is never
        // shown. On a query error the checkbox shows the cached value. Each emitted value updates
        // the cache, then the checkbox.
        lifecycleScope.launchWhenResumed {
            val controlHelper = getWatchControlHelper() ?: return@launchWhenResumed
            val config = controlHelper.getWatchFunConfigure().firstOrNull()
            if (!(config ?: WatchDataHelper.getWatchData().watchConfig).isSupportFlashNotificationSwitch) return@launchWhenResumed
            withContext(Dispatchers.Main) { mBinder.groupFlashNotification.show() }
            LogUtil.logI("MsgNotifyFragment", "queryFlashNotification...")
            controlHelper.queryFlashNotification().catch {
                LogUtil.logI("MsgNotifyFragment", "queryFlashNotification..catch.$it")
                withContext(Dispatchers.Main) { mBinder.flashNotificationCheckBox.isChecked = WatchDataHelper.getWatchData().isEnableFlashNotification }
            }.collect {
                LogUtil.logI("MsgNotifyFragment", "queryFlashNotification Enable: $it")
                WatchDataHelper.getWatchData().isEnableFlashNotification = it
                withContext(Dispatchers.Main) { mBinder.flashNotificationCheckBox.isChecked = it }
            }
        }
    }

    private fun gotoNotificationAccessSetting() {
        // refreshPermissionState runs only after the view model's suspending call returns, so the
        // panels reflect the state at that point.
        lifecycleScope.launch {
            notificationSettingVm.gotoNotificationAccessSetting(activity as BaseActivity)
            refreshPermissionState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1456 the result data goes to the handler's openNotification, and a
        // notification tied to the current device address is removed when its channel is enabled.
        if (requestCode == 1456) {
            val notificationHandler = AppRegistry.getServiceByClass(NotificationHandler::class.java)
            notificationHandler?.openNotification(requireActivity(), data)
            if (notificationHandler?.isChannelEnabled(WatchDataHelper.curDeviceAddressObServer.value) == true) {
                notificationHandler.removeNotification(WatchDataHelper.curDeviceAddressObServer.value)
            }
        }
        // Checked for every request code: if listener access is still off, the handler shows its
        // dialog.
        if (!PermissionHelper.isNotificationListenerEnabled(requireContext())) {
            AppRegistry.getServiceByClass(NotificationHandler::class.java)?.showDialog(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a change event so subscribers can react once this screen is gone, then sets the
        // handler enabled again.
        EventBus.getDefault().post(MsgNotifyChangeEvent())
        AppRegistry.getServiceByClass(NotificationHandler::class.java)?.setEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        refreshPermissionState()
        // The media controller is set up only when notification-listener access is granted.
        if (PermissionHelper.isNotificationListenerEnabled(requireContext())) {
            MusicController.instance.initMediaController()
        }
    }

    /**
     * With access granted, this shows the app list, hides the permission panel and requests
     * installed apps only if the view model holds none. Without access it fills the permission
     * panel's texts and icon and shows it. In both cases the host title bar colour is set to
     * match.
     */
    fun refreshPermissionState() {
        if (PermissionHelper.isNotificationListenerEnabled(requireContext())) {
            mBinder.llDeviceNotificationApp.isVisible = true
            mBinder.noPermissionBinding.root.isVisible = false
            val list = notificationSettingVm.appListLiveData.value
            if (list.isNullOrEmpty()) {
                notificationSettingVm.getInstalledAppList()
            }
            (requireActivity() as? HostActivity)?.setTitleBarColor(requireContext().getColor(R.color.backgroundMain4))
        } else {
            mBinder.noPermissionBinding.tvName.text = getString(R.string.device_open_notify_permission)
            mBinder.noPermissionBinding.tvTip.text = getString(R.string.device_msg_notify_tip)
            mBinder.noPermissionBinding.ivIcon.setImageResource(R.drawable.device_svg_notify)
            mBinder.llDeviceNotificationApp.isVisible = false
            mBinder.noPermissionBinding.root.isVisible = true
            (requireActivity() as? HostActivity)?.setTitleBarColor(requireContext().getColor(R.color.white))
        }
    }

    /**
     * Bottom sheet that sends a chosen app's package name, with an edited title and content, to
     * NotificationHandler.showNotification.
     */
    class TestSendPushDialog(val items: ArrayList<NotifyItem>) : BaseDialog<DialogTestPushMsgBinding>() {

        val binding: DialogTestPushMsgBinding
            get() = mBinding

        override fun onCreate(saveInstanceState: Bundle?) {
            // Shown at the bottom, cancelable by an outside touch and sized to its content.
            setShowBottom(true)
            setOutCancel(true)
            setSize(MATCH_CONTENT, MATCH_CONTENT)
            super.onCreate(saveInstanceState)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Spinner rows use NotifyItem.toString for their labels.
            binding.spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Selecting an item fills the content field with its appName. getOrNull
                    // ignores positions outside the list.
                    items.getOrNull(position)?.let { item -> binding.editContext.setText(item.appName) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            binding.btnSend.setOnClickListener {
                // The item, title and content are read when Send is tapped, not when the dialog
                // opens.
                val item = binding.spinner.selectedItem as NotifyItem
                val title = binding.editTitle.text.toString()
                val content = binding.editContext.text.toString()
                lifecycleScope.launch {
                    AppRegistry.getServiceByClass(NotificationHandler::class.java)!!.showNotification(item.packageName, title, content)
                }
            }
        }

        override fun setUpLayoutId() = R.layout.dialog_test_push_msg

        /**
         * Nothing is bound here, because the views are reached through binding instead.
         */
        override fun convertView(holder: DialogViewHolder, dialog: BaseDialog<*>) = Unit
    }

    data class NotifyItem(val appName: String, val msgType: MsgType, val packageName: String) {

        override fun toString(): String {
            // The message type is added only when its text differs from appName. For example,
            // appName "Chat" with type text "CHAT" and package "pkg.chat" gives "Chat CHAT
            // pkg.chat", while appName "SMS" with type text "SMS" gives "SMS pkg.sms".
            val label = if (appName != msgType.toString()) "$appName $msgType" else appName
            return "$label $packageName"
        }
    }
}
