/*
 * Lists the device models of one series and lets the user pick one to start a device search. init
 * runs initView first, which reads the series from the "Model" intent extra into mModelDetail, and
 * then initData, which passes that series id to DeviceItemViewModel. The view model's LiveData
 * result either fills DeviceItemAdapter or swaps the list for an error view. Both the title bar's
 * right icon and the error view's refresh button repeat the request. Tapping a watch model while a
 * watch is already stored in the bound-device table shows a warning dialog instead of opening
 * SearchDeviceActivity.
 */
package com.caldatro.module_device.search.activity

import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.ActivityStack
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.lib_service.bean.GroupModelDetail
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.databinding.ActivityDeviceTypeListLayoutBinding
import com.caldatro.module_device.search.adapter.DeviceItemAdapter
import com.caldatro.module_device.search.viewmodel.DeviceItemViewModel
import com.brarivia.hayloufun.R

class DeviceTypeListActivity : BleStateActivity(R.layout.activity_device_type_list_layout) {

    private val mBinder: ActivityDeviceTypeListLayoutBinding by viewBinding(ActivityDeviceTypeListLayoutBinding::bind)
    private val mViewModel: DeviceItemViewModel by viewModels()
    private val mAddDeviceGroupAdapter: DeviceItemAdapter by lazy { DeviceItemAdapter() }
    /**
     * Stays null when the intent has no "Model" extra, and then initData requests nothing.
     */
    var mModelDetail: GroupModelDetail? = null

    private fun initData(){
        showLoading()
        mModelDetail?.let {
            mViewModel.getGroupDeviceTypeList(it.deviceSeriesId)
        }
    }

    private fun initListener(){
        mBinder.titleBar.setOnRightClickListener {
            initData()
        }
        mBinder.errorView.tvRefresh.setOnClickListener {
            initData()
        }
    }

    private fun initObserver(){
        mViewModel.deviceModelListLiveData.observe(this) {
            this.dismissLoading()
            // A failed result or a null list hides the list and shows the error view, whose
            // refresh button calls initData again.
            if (it.isSuccess && it.data != null) {
                mAddDeviceGroupAdapter.setNewInstance(it.data as MutableList<DeviceModelDetail>)
                mBinder.errorView.root.hide()
                mBinder.deviceItemRv.show()
            } else {
                mBinder.errorView.root.show()
                mBinder.deviceItemRv.hide()
            }
        }
    }

    private fun initView(){
        ActivityStack.getInstance().activities.add(this)
        mModelDetail = this.intent.getSerializableExtra("Model") as GroupModelDetail?
        mBinder.titleBar.setTitle(mModelDetail?.deviceSeriesName)
        mBinder.titleBar.setRightIcon(R.drawable.device_svg_refresh)
        mBinder.deviceItemRv.adapter = mAddDeviceGroupAdapter
        // The adapter calls this with the tapped model's detail.
        mAddDeviceGroupAdapter.itemHelper = { detailModel: DeviceModelDetail ->
            // A watch is already bound: warn instead of starting a new search
            if (detailModel.deviceType == "WATCH" &&
                AppDatabase.getInstance().boundedDeviceDao().getAllByType(DeviceType.WATCH.pType)
                    .isNotEmpty()
            ) {
                showBindWarnDialog()
            } else {
                SearchDeviceActivity.start(this, detailModel, true)
            }
        }
    }

    private fun showBindWarnDialog() {
        val title = getString(R.string.common_device_bound_dialog_content)
        val action = getString(R.string.common_device_bound_dialog_button)
        // Only the bound-device message and the button label are passed here.
        CommonDialog(this, null, title, action, null, null, null, 0, 0, true, true, true, true).show()
    }

    override fun init() {
        super.init()
        // Must run before initData, since it sets mModelDetail, which initData reads.
        initView()
        initData()
        initListener()
        initObserver()
    }
}
