/*
 * Steps the user through an ordered series of watch setting pages, one fragment at a time, then
 * hands off to BgSettingActivity for the bound device. initData builds the list of page classes,
 * filtered by watch model. showFragment creates the page at mCurrentIndex and adjusts the title
 * bar and skip text to match. The skip text, the title bar back icon, system back and the view
 * model's settingResult each change mCurrentIndex and then call showFragment. Once the index
 * passes the last entry, the flow sets WatchDataHelper.hasInitSuccess and finishes.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.AppDatabase
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.databinding.DeviceActivitySettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.fragment.DeviceAiSettingFragment
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment
import com.caldatro.module_device.search.fragment.DeviceDataSettingFragment
import com.caldatro.module_device.search.fragment.DeviceLangSettingFragment
import com.caldatro.module_device.search.fragment.DeviceMsgSettingFragment
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import kotlin.reflect.KClass

class DeviceSettingActivity : BaseActivity(R.layout.device_activity_setting) {

    /**
     * Position in mDeviceSettingFragments of the page in view. It can go below zero or past the
     * end: showFragment resets a negative value to 0, and an index past the end ends the flow.
     */
    private var mCurrentIndex: Int = 0
    /**
     * Holds page classes rather than instances, so each showFragment call builds a fresh fragment
     * and a revisited page starts from a new instance. Each class needs a no-argument constructor.
     */
    private val mDeviceSettingFragments = mutableListOf<KClass<out Fragment>>()
    /**
     * The fragment last created by showFragment. The back and skip rules branch on its type, and
     * activity results are forwarded to it.
     */
    private var currentFragment: Fragment? = null
    private val mBinder: DeviceActivitySettingBinding by viewBinding(DeviceActivitySettingBinding::bind)

    private val mViewModel by viewModels<DeviceSettingViewModel>()

    private var mDevice: DeviceModelDetail? = null

    companion object {
        @JvmStatic
        fun start(context: Context, detail: DeviceModelDetail?) {
            val intent = Intent(context, DeviceSettingActivity::class.java)
            if (detail != null) {
                intent.putExtra("device", detail)
            }
            context.startActivity(intent)
        }
    }

    override fun init() {
        initView()
        // initData already shows the first page before the listeners and observer are attached.
        initData()
        initListener()
        initObserver()
    }

    private fun initView() {
        mBinder.titleBar.setLeftIconGone()
    }

    private fun initData() {
        mDevice = intent.getParcelableExtra("device")
        mViewModel.deviceModel = mDevice
        mDeviceSettingFragments += DeviceWeatherSettingFragment::class
        // These watch models get no call setting page
        val watchModel = CommonUtil.getWatchModel()
        // These models get no call page, so every index after the weather page shifts by one
        // depending on the watch.
        if (TextUtils.equals(watchModel, "LS24") || TextUtils.equals(
                watchModel, "LS21"
            ) || TextUtils.equals(watchModel, "LS21Y") || TextUtils.equals(
                watchModel, "LS25"
            ) || TextUtils.equals(watchModel, "LS26") || TextUtils.equals(
                watchModel, "HPS02"
            ) || TextUtils.equals(watchModel, "HWR01") || TextUtils.equals(
                watchModel, "S003"
            ) || TextUtils.equals(watchModel, "R001P") || TextUtils.equals(
                watchModel, "LS28"
            )||TextUtils.equals(watchModel, "LS30")||TextUtils.equals(watchModel, "HCS02")
            ||TextUtils.equals(watchModel, "HCS04")||TextUtils.equals(watchModel, "HSR01")
            ||TextUtils.equals(watchModel, "HCR01")
        ) {
        } else {
            mDeviceSettingFragments += DeviceCallSettingFragment::class
        }

        mDeviceSettingFragments += DeviceMsgSettingFragment::class
        mDeviceSettingFragments += DeviceNotificationSettingFragment::class
        mDeviceSettingFragments += DeviceDataSettingFragment::class
        showFragment()
    }

    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener { handlerBack() }
        mBinder.jumpText.setOnClickListener {
            // On the message page, skip moves two entries and passes over the notification page.
            // With the call page present, index 2 jumps to 4, the data page; without it, 1 jumps
            // to 3.
            when (currentFragment) {
                is DeviceMsgSettingFragment -> {
                    mCurrentIndex += 2
                }
                else -> {
                    mCurrentIndex += 1
                }
            }
            showFragment()
        }
    }

    // 处理返回
    private fun handlerBack() {
        // Back is ignored while the data page is shown.
        if (isNotAllowGoBack()) {
            return
        }
        // The notification page also ignores back. From DeviceAiSettingFragment back steps two
        // entries, and from any other page one. Stepping back from the first page gives -1, which
        // showFragment resets to 0 without replacing the page.
        when (currentFragment) {
            is DeviceNotificationSettingFragment -> {

            }
            is DeviceAiSettingFragment -> {
                mCurrentIndex -= 2
                showFragment()
            }
            else -> {
                mCurrentIndex -= 1
                showFragment()
            }
        }

    }

    private fun isNotAllowGoBack(): Boolean {
        return mCurrentIndex >= 0 && currentFragment is DeviceDataSettingFragment
    }

    /**
     * System back runs the same stepping rules as the title bar icon and always reports the event
     * as handled.
     */
    override fun onBackIntercept(): Boolean {
        handlerBack()
        return true
    }

    private fun initObserver() {
        mViewModel.settingResult.observe(this) { it: SettingResult ->
            if (!it.isSupportSetting) {
                // An unsupported setting drops the current entry and steps back one, so a
                // following completion lands on the entry that slid into its slot. At index 1 with
                // an unsupported call page, removal leaves index 0 and completion brings it back
                // to 1, now the message page. Without completion the index stays one lower and no
                // page changes.
                mDeviceSettingFragments.removeAt(mCurrentIndex)
                mCurrentIndex -= 1
            }
            if (it.isCompleted) {
                mCurrentIndex += 1
                showFragment()
            }
        }
    }

    private fun showFragment() {
        if (mCurrentIndex < 0) {
            mCurrentIndex = 0
            return
        }

        if (mCurrentIndex >= mDeviceSettingFragments.size) {
            WatchDataHelper.hasInitSuccess = true
            // The address comes from the passed device first and otherwise from the currently
            // observed device address. With no bound record, the activity closes without opening
            // the background settings.
            val mac = mDevice?.bluetoothDevice?.address
                ?: WatchDataHelper.curDeviceAddressObServer.value
            val deviceList = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(mac)
            if (deviceList.isEmpty()) {
                finish()
                return
            }
            BgSettingActivity.start(this, deviceList[0])
            finish()
            return
        }
        val fragment = mDeviceSettingFragments[mCurrentIndex].java.getDeclaredConstructor().newInstance()
        currentFragment = fragment

        // Each page type sets its own title and skip visibility. Notification, data and language
        // pages hide the skip text, and only the fallback branch makes the left icon visible.
        when (fragment) {
            is DeviceWeatherSettingFragment -> {
                mBinder.titleBar.setLeftIconGone()
            }
            is DeviceNotificationSettingFragment -> {
                mBinder.titleBar.setLeftIconGone()
                mBinder.titleBar.setText(R.string.device_setting_notify_open_title)
                mBinder.jumpText.visibility = View.GONE
            }
            is DeviceDataSettingFragment -> {
                mBinder.titleBar.setTitle("")
                mBinder.jumpText.visibility = View.GONE
            }
            is DeviceLangSettingFragment -> {
                mBinder.titleBar.setTitle("")
                mBinder.jumpText.visibility = View.GONE
            }
            else -> {
                mBinder.titleBar.setLeftIconVisible()
                mBinder.titleBar.setTitle("")
                mBinder.jumpText.visibility = View.VISIBLE
            }
        }

        try {
            // The replacement is skipped once state is saved, and any exception from the
            // transaction is printed rather than thrown.
            if (!supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_device_bind_setting, fragment)
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to the page last created by showFragment.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
