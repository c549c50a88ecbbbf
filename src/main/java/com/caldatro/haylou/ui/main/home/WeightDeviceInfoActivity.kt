/*
 * Shows the name and MAC address of one bound device and deletes that device from the database
 * when a click reaches onClickView. Only the address travels in the intent. initData reloads the
 * device row by that address and closes the screen if either the address or the row is missing. A
 * deletion also shows a toast, posts a DelDeviceEvent carrying the address, and finishes the
 * activity.
 */
package com.caldatro.haylou.ui.main.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.caldatro.AppDatabase
import com.caldatro.haylou.base.BaseActivity
import com.caldatro.haylou.base.BasePresenter
import com.caldatro.haylou.databinding.ActivityWeightDeviceInfoBinding
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.event.DelDeviceEvent
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.brarivia.hayloufun.R
import org.greenrobot.eventbus.EventBus

class WeightDeviceInfoActivity : BaseActivity<ActivityWeightDeviceInfoBinding, BasePresenter<*>>() {

    companion object {
        @JvmStatic
        fun startBy(context: Context, table: BoundedDeviceTable) {
            val intent = Intent(context, WeightDeviceInfoActivity::class.java)
            intent.putExtra("deviceMac", table.address)
            context.startActivity(intent)
        }
    }

    private var mBondedDevice: BoundedDeviceTable? = null

    /**
     * No presenter is used, so the screen reads and writes the database directly.
     */
    override fun getViewModel(): BasePresenter<*>? {
        return null
    }

    override fun getmBinding(): ActivityWeightDeviceInfoBinding {
        mBinding = DataBindingUtil.inflate<ActivityWeightDeviceInfoBinding>(
            layoutInflater, R.layout.activity_weight_device_info, null, false
        )
        return mBinding
    }

    override fun initData() {
        setTitle(getString(R.string.my_weight_more_device_info))
        if (intent != null) {
            val deviceMac = intent.getStringExtra("deviceMac")
            if (deviceMac == null) {
                finish()
                return
            }
            mBondedDevice =
                AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(deviceMac)
            if (mBondedDevice == null) {
                finish()
                return
            }
            var deviceName = mBondedDevice!!.name
            // TextUtils.isEmpty also catches null, so a device with no name shows blank text
            // instead of passing null to setText.
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = ""
            }
            mBinding.tvDeviceInfoValue.setText(deviceName)
            mBinding.tvDeviceInfoTitle.setText(deviceMac)
        }
    }

    override fun onClickView(view: View) {

        // This check also stops repeat clicks after a deletion, because mBondedDevice is cleared
        // below.
        if (null == mBondedDevice || TextUtils.isEmpty(mBondedDevice!!.address))
            return

        HealthDbHelper.weightChartLiveData
        AppDatabase.getInstance()
            .boundedDeviceDao()
            .deleteByMac(mBondedDevice!!.address)
        MenstrualHandler.showStringResToast(R.string.my_fat_weight_delete_success)
        // Subscribers to DelDeviceEvent receive the address that was removed.
        EventBus.getDefault()
            .post(DelDeviceEvent(mBondedDevice!!.address))
        mBondedDevice = null
        finish()
    }
}
