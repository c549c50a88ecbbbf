/*
 * Shows and edits the watch's SOS contact list. init sets the contact limit by device model and
 * picks the illustration by watch face shape and theme. It then wires the views and asks
 * DeviceConfigViewModel for the stored contacts, which the sosInfo and calendarState observers put
 * into mPersonSource and the SOS checkbox. mPersonSource is the one list shared by the adapter,
 * the click handlers and onActivityResult, and each change made in onActivityResult is sent whole
 * to setSosContracts. Bluetooth state drives a mask layer, refreshed from bleStateChange and
 * onResume.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.module_device.databinding.DeviceSosTelephoneActivityBinding
import com.caldatro.module_device.setting.adapter.SosPersonAdapter
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.ContactInfo

/**
 * SOS 联系人
 */
class DeviceSosTelephoneActivity :
        BleStateActivity(R.layout.device_sos_telephone_activity) {
    private val mBinder by viewBinding(DeviceSosTelephoneActivityBinding::bind)
    private val mViewModel: DeviceConfigViewModel by viewModels()
    private var mSosAdapter: SosPersonAdapter? = null  //SOS联系人适配器
    /**
     * The adapter is built over this same instance, so the list must be changed in place and never
     * reassigned, or the screen would stop following it.
     */
    private val mPersonSource = ArrayList<ContactInfo>() //SOS联系人数据源
    /**
     * Upper bound checked before the add screen opens; init sets it to 3 or 1.
     */
    private var MAX_SIZE = 1
    /**
     * maskLayer is visible only while bleEnable is false.
     */
    private fun handView(bleEnable: Boolean) {
        if (bleEnable) {
            mBinder.maskLayer.isVisible = false
        } else {
            mBinder.maskLayer.isVisible = true
        }
    }

    override fun init() {
        super.init()
        // Must be set before the add click listener can run; for example, an HC-group or LS24
        // watch allows 3 contacts and any other watch allows 1.
        MAX_SIZE = if (DeviceModelHelper.isHcGroup() || CommonUtil.isLs24Watch()) {
            3
        } else {
            1
        }
        //判断手表圆还是方
        if (DbUtils.buildWatchFaceInfo().isCircleType) {
            //圆屏
            if (com.caldatro.lib_common.utils.DeviceUtils2.isNightMode()) {
                mBinder.pairImage.setImageResource(R.drawable.device_sos_circle)
            } else {
                mBinder.pairImage.setImageResource(R.drawable.device_sos_circle_light)
            }
        } else {
            if (com.caldatro.lib_common.utils.DeviceUtils2.isNightMode()) {
                mBinder.pairImage.setImageResource(R.drawable.device_sos_square)
            } else {
                mBinder.pairImage.setImageResource(R.drawable.device_sos_square_light)
            }

        }

        mBinder.titleBinding.titleBar.setText(R.string.device_sos_lock)
        val watchSeries = CommonUtil.getWatchModel()
        // The switch row is shown for the Ls17x series and the five listed model codes; for those
        // five codes the next step also hides the checkbox itself with invisible().
        if (CommonUtil.getLs17xSeries() || "HCR01" == watchSeries || "HCS02" == watchSeries || "HSR01" == watchSeries || "HSS02" == watchSeries || "HSR03" == watchSeries) {
            mBinder.llSwitch.show()
        } else {
            mBinder.llSwitch.hide()
        }
        if ("HCR01" == watchSeries || "HCS02" == watchSeries || "HSR01" == watchSeries || "HSS02" == watchSeries || "HSR03" == watchSeries) mBinder.cbSosButton.invisible()
        // The recycler and observers are set up before getSosContracts, so the reply lands in a
        // list that is already bound to the adapter.
        initPersonRecycleview()
        initObserver()
        mViewModel.getSosContracts()
        mBinder.cbSosButton.setOnClickListener {
            // Sends the checkbox state as it stands after the click has toggled it.
            mViewModel.switchSos((it as CheckBox).isChecked)
        }
        mBinder.addSosImage.setOnClickListener {
            // With MAX_SIZE 3 and three contacts, a dialog built from device_person_tip and the
            // limit appears instead of the add screen.
            if (mPersonSource.size < MAX_SIZE) {
                // onActivityResult acts only on results that carry this request code.
                startActivityForResult(Intent(this@DeviceSosTelephoneActivity, DeviceAddSosPersonActivity::class.java),
                        DeviceAddSosPersonActivity.RESULT_CODE)
            } else {
                val body = getString(R.string.device_person_tip, MAX_SIZE)
                DialogUtils.showCommonDialog(this@DeviceSosTelephoneActivity,
                        "",
                        body,
                        true,
                        confirmText = getString(R.string.device_setting_notify_known),
                        onPositive = {
                        })
            }
        }

    }

    private fun initObserver() {
        mViewModel.calendarState.observe(this) {
            mBinder.cbSosButton.isChecked = it!!
        }
        mViewModel.sosInfo.observe(this) {
            // Each emission's items are appended to the shared list; the divider shows only when
            // the list has entries.
            mPersonSource.addAll(it.list)
            if (mPersonSource.isNotEmpty()) {
                mBinder.divider.show()
            } else {
                mBinder.divider.hide()
            }

            mSosAdapter?.notifyDataSetChanged()
        }
    }

    private fun initPersonRecycleview() {
        mSosAdapter = SosPersonAdapter(R.layout.device_item_sos_person, mPersonSource)
        mBinder.recyclerList.apply {
            layoutManager = LinearLayoutManager(this@DeviceSosTelephoneActivity)
            adapter = mSosAdapter
        }
        // Passes the pressed position to showDeleteDialog and returns true to consume the long
        // press.
        mSosAdapter!!.setOnItemLongClickListener { adapter, _, position ->
            showDeleteDialog(position)
            true
        }
        // A tap opens the add screen in edit mode with the tapped ContactInfo, read from the
        // adapter's data, which is the shared list.
        mSosAdapter!!.setOnItemClickListener { adapter, _, position ->
            DeviceAddSosPersonActivity.startForEdit(this@DeviceSosTelephoneActivity, adapter.data[position] as ContactInfo)
        }
    }

    private fun showDeleteDialog(position: Int) {
        val body = getString(R.string.device_person_delete)
        DialogUtils.showCommonDialog(this, "", body, false, cancelText = getString(R.string.device_cancel), confirmText = getString(R.string.device_confirm),
                onNegative = {
            mPersonSource.removeAt(position)
            mSosAdapter?.notifyDataSetChanged()
            mViewModel.setSosContracts(mPersonSource)
        })
    }


    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        handView(isOpen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == DeviceAddSosPersonActivity.RESULT_CODE) {
                // isDelete is false when the extras or the flag are absent.
                val isDelete = data.extras?.getBoolean(DeviceAddSosPersonActivity.RESULT_TYPE_IS_DEL) == true
                val info = data.extras?.get(DeviceAddSosPersonActivity.RESULT_KEY) as ContactInfo
                // 按 id 查找已存在的联系人
                var index = -1
                for (i in mPersonSource.indices) {
                    if (mPersonSource[i].id == info.id) {
                        index = i
                        break
                    }
                }
                if (isDelete) {
                    if (index >= 0) {
                        mPersonSource.removeAt(index)
                    }
                    mSosAdapter?.notifyDataSetChanged()
                    mViewModel.setSosContracts(mPersonSource)
                } else if (index >= 0) {
                    mPersonSource[index] = info
                } else {
                    mPersonSource.add(info)
                }
                // After any change the whole list is pushed to the view model, and the divider
                // then follows whether the list is empty.
                mSosAdapter?.notifyDataSetChanged()
                mViewModel.setSosContracts(mPersonSource)
                if (mPersonSource.isNotEmpty()) {
                    mBinder.divider.show()
                } else {
                    mBinder.divider.hide()
                }
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks Bluetooth again on return, since its state may have changed while this screen was
        // hidden.
        handView(isBleEnable())
    }

    companion object {
        @JvmStatic
        fun startMe(context: Activity) {
            context.startActivity(Intent(context, DeviceSosTelephoneActivity::class.java))
        }
    }
}
