/*
 * Lets the user pick one custom key from a list and returns it to the calling screen. initData
 * reads the currently chosen key from the "DATA" extra and marks it selected in
 * SettingCustomKeyModel. It then binds the model's key list to a vertical CustomKeyAdapter list
 * with dividers. Tapping an item selects it in the model, redraws the list, puts the bean back
 * under the same "DATA" extra with RESULT_OK and closes. The back icon closes with no result.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.module_device.databinding.ActivitySelCustomkeyLayoutBinding
import com.caldatro.module_device.setting.adapter.CustomKeyAdapter
import com.caldatro.module_device.setting.bean.CustomKeyBean
import com.caldatro.module_device.setting.viewmodel.SettingCustomKeyModel
import com.brarivia.hayloufun.R

class SelCustomKeyActivity : BleStateActivity(R.layout.activity_sel_customkey_layout){

    private val mBinder: ActivitySelCustomkeyLayoutBinding by viewBinding(ActivitySelCustomkeyLayoutBinding::bind)

    private val mCustomKeyModel: SettingCustomKeyModel by viewModels()

    private lateinit var mAdapter : CustomKeyAdapter
    /**
     * Replaced in initData by the model's list, which the adapter then shows.
     */
    private var mDataSource : MutableList<CustomKeyBean> = mutableListOf()
    /**
     * Stays null when the caller passes no "DATA" extra, and then no key is preselected.
     */
    private var selectKayData : CustomKeyBean ?= null

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        selectKayData = intent.getParcelableExtra("DATA")
        mDataSource = mCustomKeyModel.getCustomKeys()
        selectKayData?.let {
            mCustomKeyModel.selectCustomKey(it)
        }
        mAdapter = CustomKeyAdapter(R.layout.item_selcustomkey_layout,mDataSource)
        mBinder.keyRecycleview.layoutManager = LinearLayoutManager(mBinder.keyRecycleview.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Draws divider lines in color_f1f1f1 between rows, inset by 20 at the start.
        mBinder.keyRecycleview.addVerticalDivider( LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.color_f1f1f1), startInset = 20)
        mBinder.keyRecycleview.adapter = mAdapter
        // a picked key is returned to the caller
        mAdapter.viewModel = {
            mCustomKeyModel.selectCustomKey(it)
            mAdapter.notifyDataSetChanged()
            val intent = Intent()
            intent.putExtra("DATA",it)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
    /**
     * Empty; the list is fully set up in initData.
     */
    private fun initRecycleview() {

    }

    private fun initListener() {
        mBinder.ivIcon.setOnClickListener{
            finish()
        }
    }

    override fun init() {
        super.init()
        initData()
        initRecycleview()
        initListener()
    }

}
