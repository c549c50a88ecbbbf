/*
 * A screen explaining background permissions, started with or without a bound device passed in the
 * "device" extra. initData reads that extra into mBoundedDevice, which then decides what the
 * buttons do. The go-setting button opens BgSettingListActivity in both cases and finishes. The
 * title-bar back button and the system back key both go through jumpDeviceSetting(false) and then
 * finish.
 */
package com.caldatro.haylou.ui.bg

import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.databinding.ActivityBgSettingBinding
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class BgSettingActivity : BaseActivity(R.layout.activity_bg_setting) {

    /**
     * The binding is created through the delegate from this activity's inflated layout.
     */
    private val mBinder by viewBinding(ActivityBgSettingBinding::bind)

	/**
	 * 可能不存在
	 */
	private var mBoundedDevice: BoundedDeviceTable? = null

	companion object {
		@JvmStatic
		fun start(context: Context, boundDevice: BoundedDeviceTable) {
			val intent = Intent(context, BgSettingActivity::class.java)
			intent.putExtra("device", boundDevice)
			context.startActivity(intent)
		}

		@JvmStatic
		fun startWithoutDevice(context: Context) {
			val intent = Intent(context, BgSettingActivity::class.java)
			context.startActivity(intent)
		}
	}

	override fun navigationBarColor(): Int {
		return getColor(R.color.white)
	}

	/**
	 * The automatic margin is off, so the navigation bar height is applied by hand as bottom
	 * padding on llBottom in onMarginNavigationBarHeight.
	 */
	override fun isAutoMarginNavigationBarHeight(): Boolean {
		return false
	}

	override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
		super.onMarginNavigationBarHeight(navigationBarHeight)
		mBinder.llBottom.setPaddingRelative(0, 0, 0, navigationBarHeight)
	}

    override fun init() {
        initView()
		initData()
		initListener()
    }

    private fun initView() {
        mBinder.titleBar.setTitle(getString(R.string.bg_set_permission))
    }

	private fun initData() {
		// The key matches the one written by start. startWithoutDevice writes no extra, which
		// leaves mBoundedDevice null.
		val boundedDevice = intent.getSerializableExtra("device")
		mBoundedDevice = if (boundedDevice == null) {
			null
		} else {
			boundedDevice as BoundedDeviceTable
		}
	}

    private fun initListener() {
		mBinder.titleBar.setOnLeftClickListener {
			jumpDeviceSetting(false)
			finish()
		}

		mBinder.deviceTvGoSetting.setOnClickListener {
			// Both branches reach BgSettingListActivity: directly here when there is no device, or
			// through jumpDeviceSetting with its default true.
			if (mBoundedDevice == null) {
				BgSettingListActivity.start(this)
			} else {
				jumpDeviceSetting()
			}
			finish()
		}
    }

	/**
	 * Without a device this returns and does nothing. With a device, true opens the list screen
	 * and false only finishes.
	 */
	private fun jumpDeviceSetting(isJumpPermissionGuide: Boolean = true) {
		if (mBoundedDevice == null) {
			return
		}
		if (isJumpPermissionGuide) {
			BgSettingListActivity.start(this)
		} else {
			finish()
		}
	}

	override fun onBackIntercept(): Boolean {
		jumpDeviceSetting(false)
		finish()
		// Returning true marks the back press as handled.
		return true
	}
}
