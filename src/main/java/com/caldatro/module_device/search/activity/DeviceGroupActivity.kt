/*
 * Lists device models for adding a device and routes a tapped model to the search screen. On
 * creation it loads models without forcing a refresh. The title bar's refresh icon shows the
 * searching overlay and reloads with a forced refresh. The list observer fills the adapter on
 * success and hides the overlay on completion. A WATCH tap is refused with a dialog when the
 * database already holds a bound watch. A model with no resolvable name, or whose name is listed
 * in the helper's device codes while ParseUtils.enabled is false, triggers an update prompt that
 * opens the app store. Bluetooth state changes start scanning, or cancel the scan timeout and stop
 * scanning.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.databinding.DeviceActivityGroupListBinding
import com.caldatro.module_device.search.adapter.DeviceGroupAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.ParseUtils

/**
 * 设备分组
 */
class DeviceGroupActivity : BleStateActivity(R.layout.device_activity_group_list) {

    private val mBinder by viewBinding(DeviceActivityGroupListBinding::bind)

    private val mViewModel by viewModels<DeviceSearchViewModel>()

    /**
     * Created lazily so that initView and the click wiring in initListener share one adapter
     * instance.
     */
    private val mDeviceGroupAdapter by lazy { createDeviceGroupAdapter() }

    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    private fun initView() {
        mBinder.titleBar.apply {
            setTitle(getString(R.string.device_add_device))
            setRightIcon(R.drawable.device_svg_refresh)
        }

        mBinder.deviceGroupRv.adapter = mDeviceGroupAdapter
        mBinder.deviceRefreshView.apply {
            setLoadingTextColor(R.color.white)
            setLoadingTextContent(R.string.device_device_searching)
        }
    }

    private fun initData() {
        // Passes false here, while the refresh icon passes true; what the flag changes is decided
        // inside the view model.
        mViewModel.loadDevices(false)
    }

    private fun initListener() {
        mBinder.titleBar.setOnRightClickListener {
            mBinder.deviceRefreshView.visibility = View.VISIBLE
            mViewModel.loadDevices(true)
        }
        mDeviceGroupAdapter.onDeviceClick = onDeviceClick@{ modelDetail ->
            //WATCH类型判断
            if (modelDetail.deviceType.equals("WATCH")){
                // Any stored device of the WATCH type blocks this tap, whichever watch it is.
                val lastDeviceList =
                    AppDatabase.getInstance().boundedDeviceDao().getAllByType(DeviceType.WATCH.pType)
                //已经有设备弹出对话框提示不能添加
                if (lastDeviceList.isNotEmpty()) {
                    showBindWarnDialog()
                    return@onDeviceClick
                }
            }
            val deviceCodes = DeviceModelHelper.deviceCodes
            // The type indexes CommonUtil.deviceTypeNames, and the resulting name is passed with
            // the code to findModelName.
            val (type, code) = modelDetail.getTypeAndCode()
            val deviceModeName = DeviceModelHelper.findModelName(code, CommonUtil.deviceTypeNames[type])

            // A model counts as unsupported when no name is found, or when parsing is disabled and
            // the name is in deviceCodes. For example, a name present in deviceCodes passes only
            // while ParseUtils.enabled is true.
            if (TextUtils.isEmpty(deviceModeName) || (!ParseUtils.enabled && deviceCodes.contains(deviceModeName))) {
                showUnsupportDeviceDialog()
                return@onDeviceClick
            }

            // Passes true as the group flag and finishes, so going back from search does not
            // return to this list.
            SearchDeviceActivity.start(this@DeviceGroupActivity, modelDetail, true)
            finish()
        }
    }

    private fun initObserver() {
        mViewModel.deviceModels.observeState(this) {
            onSuccess {
                mDeviceGroupAdapter.setNewInstance(it.toMutableList())
            }
            onComplete = {
                mBinder.deviceRefreshView.visibility = View.GONE
            }
        }

        // Any emission shows the overlay, whatever value it carries; it is hidden again only
        // through onComplete.
        mViewModel.loadingState.observe(this) {
            mBinder.deviceRefreshView.visibility = View.VISIBLE
        }
    }


    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        // Scanning starts only while Bluetooth is on. Turning it off disposes the pending scan
        // timeout and clears the reference before stopping the scan.
        if (isOpen){
            mViewModel.startScanning()
        }else{
            mViewModel.scanTimeout?.dispose()
            mViewModel.scanTimeout = null
            mViewModel.stopScanning()
        }
    }
    private fun createDeviceGroupAdapter(): DeviceGroupAdapter = DeviceGroupAdapter()

    /**
     * 打开google Play商店
     */
    private fun openAppMarket(){
        try {
            val appURI: Uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, appURI)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }catch (exception: Exception){
            try {
                val appURI: Uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, appURI)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }catch (exception: Exception){
                exception.printStackTrace()
            }
        }
    }
    /**
     * 设备已绑定提示
     */
    private fun showBindWarnDialog() {
        val btnLeftStr = getString(R.string.common_device_bound_dialog_content)
        val btnRightStr = getString(R.string.common_device_bound_dialog_button)
        // The first string is the dialog's content and the second is its only button, which has no
        // listener attached here.
        val commonDialog = CommonDialog(this, content = btnLeftStr, positiveButton = btnRightStr)

        commonDialog.show()
    }
    /**
     * 设备不支持弹框提示
     */
    private fun showUnsupportDeviceDialog() {
        val leftBtnStr = getString(R.string.common_update_app_tips)
        val btnLeftStr = getString(R.string.common_cancel)
        val btnRightStr = getString(R.string.common_update_app_go)
        // Only the positive button is given an action, which opens the app store; the negative
        // button gets just its label.
        val commonDialog = CommonDialog(this, content = leftBtnStr, positiveButton = btnRightStr, onClickListenerPositive = {
            this.openAppMarket()
        }, negativeButton = btnLeftStr)

        commonDialog.show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed; the screen fills itself from its own load in init.
            context.startActivity(Intent(context, DeviceGroupActivity::class.java))
        }
    }
}
