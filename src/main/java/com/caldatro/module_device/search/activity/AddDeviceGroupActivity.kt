/*
 * Screen that asks the view model for device groups and shows them in a two-column list with a
 * footer. init wires it up in order: title bar, first request, observer, click listeners and grid
 * spacing. Each group response from the view model's LiveData dismisses the loading dialog and
 * rebuilds the list, or shows the error layout on failure. Tapping a watch model opens the type
 * list with the model as an extra, while a scale model goes straight to device search.
 */
package com.caldatro.module_device.search.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.ActivityStack
import com.caldatro.haylou.view.SimpleGridItemDecoration
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.lib_service.bean.GroupListModel
import com.caldatro.lib_service.bean.GroupModel
import com.caldatro.lib_service.bean.GroupModelDetail
import com.caldatro.module_device.databinding.ActivityAddDeviceGroupListBinding
import com.caldatro.module_device.search.adapter.AddGroupAdapter
import com.caldatro.module_device.search.viewmodel.AddDeviceGroupViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ui.BaseActivity

class AddDeviceGroupActivity:BaseActivity(R.layout.activity_add_device_group_list) {
    private val mBinder by viewBinding(ActivityAddDeviceGroupListBinding::bind)

    private val mViewModel by viewModels<AddDeviceGroupViewModel>()

    private val mAddDeviceGroupAdapter by lazy { AddGroupAdapter() }

    internal fun initData() {
        showLoading()
        mViewModel.getGroupDeviceList()
    }

    private fun handleRecycleview(t: ApiLsResponse<GroupModel>) {
        val mList = mutableListOf<GroupListModel>()
        // A success flag alone is not enough, since a null payload also falls through to the error
        // layout.
        if (t.isSuccess && t.data != null) {
            mBinder.errorLayout.root.hide()
            mBinder.deviceAddGroupRv.show()
            mBinder.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))

            //添加智能手表
            if (t.data?.WATCH != null && t.data?.WATCH?.isNotEmpty() == true) {
                mList.add(GroupListModel(getString(R.string.device_smartwatch), t.data!!.WATCH))
            }
            //添加体脂秤
            if (t.data?.SCALES != null && t.data?.SCALES?.isNotEmpty() == true) {
                mList.add(
                    GroupListModel(
                        getString(R.string.device_body_fat_calculator),
                        t.data!!.SCALES
                    )
                )
            }
            mAddDeviceGroupAdapter.setList(mList)

            //添加Footview
            mAddDeviceGroupAdapter.removeAllFooterView()
            val footView = LayoutInflater.from(this).inflate(R.layout.bottom_foot_view, null)
            mAddDeviceGroupAdapter.addFooterView(footView)
            // The listener is replaced on each response, and device types other than WATCH and
            // SCALES do nothing when tapped.
            mAddDeviceGroupAdapter.setOnModelItemClickListener = { modelDetail: GroupModelDetail ->
                if (modelDetail.deviceType == "WATCH") {//手表
                    val intent = Intent(this@AddDeviceGroupActivity, DeviceTypeListActivity::class.java)
                    intent.putExtra("Model", modelDetail)
                    startActivity(intent)
                } else if (modelDetail.deviceType == "SCALES") {//体脂秤
                    // Copies the eight display fields into the search model, then passes true as
                    // the third argument to the search screen.
                    val deviceModel = DeviceModelDetail(modelDetail.deviceCode,
                        modelDetail.deviceName,
                        modelDetail.deviceType,
                        modelDetail.deviceModel,
                        modelDetail.eigenvalue,
                        modelDetail.deviceImg1,
                        modelDetail.deviceImg2,
                        modelDetail.deviceShape
                    )
                    SearchDeviceActivity.start(this@AddDeviceGroupActivity, deviceModel, true)
                }
            }

        } else {
            // The title bar keeps whatever background an earlier success gave it.
            mBinder.errorLayout.root.show()
            mBinder.deviceAddGroupRv.hide()
        }
    }


    private fun initView() {
        mBinder.titleBar.setRightIcon(R.drawable.device_svg_refresh)
        // Adds this activity to the shared stack each time init runs.
        ActivityStack.getInstance().activities.add(this)
        mBinder.titleBar.setTitle(getString(R.string.device_add_device))
    }

    private fun initObserver() {
        mViewModel.groupLiveData.observe(this) {
            dismissLoading()
            handleRecycleview(it)
        }
    }

    private fun initListener() {
        mBinder.errorLayout.tvRefresh.setOnClickListener {
            initData()
        }
        // The refresh icon repeats the request just like the retry button in the error layout.
        mBinder.titleBar.setOnRightClickListener {
            showLoading()
            mViewModel.getGroupDeviceList()
        }
    }

    private fun initRecycleview() {
        mBinder.deviceAddGroupRv.adapter = mAddDeviceGroupAdapter
        val grid = SimpleGridItemDecoration()
        // Converts 10 dp to pixels with rounding; at density 2.75 this gives 27.5 + 0.5, truncated
        // to 28.
        val m10 = (10 * resources.displayMetrics.density + 0.5f).toInt()
        grid.spanCount = 2
        grid.spacing = m10
        // The decoration is handed to the adapter rather than added to the RecyclerView here.
        mAddDeviceGroupAdapter.gridItemDecoration = grid
    }

    override fun init() {
        initView()
        initData()
        // The request starts before the observer is attached, but LiveData still delivers an
        // already posted value once the observer becomes active.
        initObserver()
        initListener()
        initRecycleview()
    }

    companion object
}
