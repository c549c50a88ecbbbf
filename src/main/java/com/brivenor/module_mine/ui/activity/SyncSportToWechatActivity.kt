/*
 * Lets the user bind or unbind the device for WeChat step syncing. init registers on EventBus,
 * loads device info and the WeChat API, and starts a bind-state check. It then observes
 * deviceRegistered, which stores the flag under "device_is_register", switches the button text,
 * and pushes step data whenever the device is registered. A tap calls syncDevice. A
 * WeChatUnbindEvent with no failures marks the device as unregistered.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.brivenor.module_mine.viewmodel.SyncSportToWechatViewModel
import com.caldatro.haylou.db.datahelper.WechatStepSync
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WeChatUnbindEvent
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivitySyncSportToWechatBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SyncSportToWechatActivity : BaseActivity(R.layout.mine_activity_sync_sport_to_wechat) {
    private val mBinding: MineActivitySyncSportToWechatBinding by viewBinding(MineActivitySyncSportToWechatBinding::bind)
    private val mViewModel: SyncSportToWechatViewModel by viewModels()

    override fun init() {
        EventBus.getDefault().register(this)
        mBinding.titleBar.setTitle(
            getString(R.string.mine_sync_wechat),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        // The finally block makes sure the bind-state check runs even if getDeviceInfo or
        // initWeChatApi throws. Such exceptions are only printed.
        try {
            mViewModel.getDeviceInfo()
            mViewModel.initWeChatApi(this)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            mViewModel.syncDeviceBindState(true)
        }
        // 微信绑定状态监听
        mViewModel.deviceRegistered.observe(this) {
            CommonUtils.putValue("device_is_register", it)
            mBinding.bindingText.text = getString(if (it) R.string.mine_to_unbind else R.string.mine_to_bind)
            if (it) {
                // Every emission of true triggers an upload, including repeats caused by later
                // state checks.
                WechatStepSync.syncStepDataToWechat()
            }
        }
        mBinding.bindingText.setOnClickListener {
            mViewModel.syncDevice()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: WeChatUnbindEvent) {
        // Only an empty failList is treated as success. Otherwise nothing changes.
        if (event.failList.isEmpty()) {
            LogUtils.e("SyncSportToWechatActivity", "解绑成功")
            // postValue delivers to the observer after this handler returns, so the observer can
            // store false under the key again after the removal below.
            mViewModel.deviceRegistered.postValue(false)
            CommonUtils.putValue("device_is_register", false)
            CommonUtils.mmkv.removeValueForKey("device_is_register")
        }
    }

    override fun onResume() {
        super.onResume()
        // The bind state is re-checked on every resume, passing false where init passes true.
        mViewModel.syncDeviceBindState(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
