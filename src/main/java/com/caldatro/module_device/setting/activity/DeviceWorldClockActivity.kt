/*
 * Shows the world clock cities stored on the device, lets the user add one through
 * DeviceAddClockCityActivity and remove one with a long press. The view model's deviceCities
 * LiveData feeds the screen: its observer refills worldClockDatas in place and switches between
 * the list and the empty view. Before the add screen starts, the current list is handed over
 * through the companion field. The add screen's JSON result is checked for a duplicate index
 * before it is sent to the device. While the screen is resumed, a coroutine repaints the rows at
 * each minute boundary.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.data.ClockCity
import com.caldatro.module_device.databinding.DeviceActivityWorldClockBinding
import com.caldatro.module_device.setting.adapter.WorldClockAdapter
import com.caldatro.module_device.setting.viewmodel.ClockCityViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.delay
import java.util.Calendar

/**
 * 世界时钟
 */
class DeviceWorldClockActivity : BleStateActivity(R.layout.device_activity_world_clock) {
    private val mBinding by viewBinding(DeviceActivityWorldClockBinding::bind)
    private val mViewModel by viewModels<ClockCityViewModel>()
    private var isRunning = false

    companion object {
        /**
         * handlerAdd assigns the worldClockDatas instance itself, not a copy, just before the add
         * screen is launched.
         */
        var S_WORLD_CLOCK_DATAS: MutableList<ClockCity> = ArrayList()
    }

    lateinit var mAdapter: WorldClockAdapter
    /**
     * The same instance is given to WorldClockAdapter, so the observer must clear and refill it
     * rather than assign a new list.
     */
    private var worldClockDatas = mutableListOf<ClockCity>()
    private val MAX_CLOCK = 6

    /**
     * Cancelled results are ignored. On RESULT_OK, the "clockCity" extra is parsed from JSON into
     * a ClockCity. A city whose index is already listed only triggers a toast; any other city is
     * passed to the view model to add to the device.
     */
    private val launcherActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                val clockCity = ClockCity::class.java
                val cClock = Gson().fromJson(intent?.getStringExtra("clockCity"), clockCity)
                for (city in worldClockDatas) {
                    if (city.index == cClock.index) {
                        //已经存在该时钟
                        showToastRes(R.string.device_exist_world_clock)
                        return@registerForActivityResult
                    }
                }
                //从其他页面添加了新的时钟
                mViewModel.addClockCityToDevice(cClock)
            }
        }

    override fun getBleErrorView(): View {
        return mBinding.includeBleError
    }

    private fun handView(bleEnable: Boolean) {
    }

    override fun init() {
        super.init()
        initTitle()
        // This must run before initObserver, because the observer and the refresh loop both use
        // the lateinit mAdapter.
        initRecycler()
        initObserver()
        mViewModel.loadCityLocations()
        mBinding.tvAdd.setOnClickListener { handlerAdd() }
        mViewModel.loadDeviceClockCityList()
    }

    private fun initTitle() {
        mBinding.titleBar.apply {
            setTitle(context.getString(R.string.device_world_clock))
            setOnRightClickListener { handlerAdd() }
        }
    }

    private fun handlerAdd() {
        // When six clocks are listed, a notice dialog is shown instead of the picker, and its
        // positive action does nothing.
        if (worldClockDatas.size == MAX_CLOCK) {
            DialogUtils.showCommonDialog(
                this,
                getString(R.string.device_reminder),
                getString(R.string.device_most_add_six_city),
                true,
                confirmText = getString(R.string.common_device_bound_dialog_button),
                onPositive = {
                }
            )
        } else {
            S_WORLD_CLOCK_DATAS = worldClockDatas
            launcherActivity.launch(Intent(this, DeviceAddClockCityActivity::class.java))
        }
    }


    private fun initObserver() {
        mViewModel.deviceCities.observe(this) {
            worldClockDatas.clear()
            worldClockDatas.addAll(it)
            mAdapter.notifyDataSetChanged()
            if (worldClockDatas.isNotEmpty()) {
                mBinding.recyclerClock.show()
                mBinding.emptyClock.root.hide()
            } else {
                mBinding.emptyClock.root.show()
                mBinding.recyclerClock.hide()
            }
        }

        // 实时刷新
        isRunning = true
        // This suspends while the activity is not resumed. isRunning ends the loop once onDestroy
        // clears it.
        lifecycleScope.launchWhenResumed {
            while (isRunning) {
                LogUtil.i(this.tag, "launchWhenCreated  1分钟定时通知刷新ui")
                mAdapter.notifyDataSetChanged()
                val calendar = Calendar.getInstance()
                // 计算当前时间到下一分钟的毫秒数
                val delayMillis =
                    1000 - calendar.get(Calendar.MILLISECOND) + (60 - calendar.get(Calendar.SECOND)) * 1000
                // 使用 delay 函数来等待下一个分钟的开始
                delay(delayMillis.toLong())
            }
        }
    }

    private fun initRecycler() {
        mAdapter = WorldClockAdapter(worldClockDatas)
        mBinding.recyclerClock.run {
            layoutManager = LinearLayoutManager(this@DeviceWorldClockActivity)
            adapter = mAdapter
        }
        //长按删除
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            DialogUtils.showFragmentDialog(
                this,
                content = getString(R.string.device_confirm_delete_list),
                onNegative = { delCity(position) }
            )
            false
        }
    }

    private fun delCity(position: Int) {
        val delCity = mAdapter.getItem(position)
        // Only this one city is sent for deletion. The row leaves the adapter only if the callback
        // reports success.
        mViewModel.delClockCity(mutableListOf(delCity as ClockCity)) {
            if (it) {
                mAdapter.removeAt(position)
            }
        }
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        handView(isOpen)
    }

    override fun onResume() {
        super.onResume()
        handView(isBleEnable())
    }

    /**
     * Automatic margin is turned off, so onMarginNavigationBarHeight pads the add bar itself.
     */
    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        // The padding is 20dp at the top and 12dp plus the navigation bar height at the bottom.
        mBinding.llAdd.setPadding(0, dpToPx(20).toInt(), 0, (dpToPx(12) + navigationBarHeight).toInt())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The refresh loop stops at its next while-check.
        isRunning = false
    }
}
