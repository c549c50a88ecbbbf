/*
 * Receives sport records from the watch, stores the newest one and then triggers an upload check.
 * The receiver is registered when the helper is built. Once registerBleStateObserver adds this
 * helper as a listener, connection changes remove the receiver on disconnect and add it again when
 * BLE init succeeds. onClear undoes both registrations. Records that arrive while a sport is
 * running are ignored; otherwise a coroutine on the app scope converts and saves the record with
 * the latest endTime, waits three seconds, then asks SportDataManager to check and upload.
 */
package com.caldatro.hayloufun.sport.data.manager

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.toJson
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.ActivityTagUtils
import receiver.WatchDataReceiver
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.Job
import kotlinx.coroutines.l0
import kotlinx.coroutines.launch
import converter.SportDataConverter

/**
 * SportDataFromWatchHelper：手表数据处理
 *
 */
class SportDataFromWatchHelper(): ISportDataHelper, WatchDataHelper.ConnectStateListener {

    /** 手表数据接收 */
    private val mWatchReceiver by lazy { SportWatchDataReceiver() }

    /**
     * The receiver is added as soon as the helper is built, before any connection-state listener
     * exists.
     */
    init {
        registerWatchReceiver()
    }

    private fun registerWatchReceiver() {
        LogUtil.b("SportDataHelper", "registerWatchReceiver")
        getWatchControlHelper()?.watchControl?.addWatchDataReceiver(mWatchReceiver)
    }

    private fun unregisterWatchReceiver() {
        LogUtil.b("SportDataHelper", "unregisterWatchReceiver")
        getWatchControlHelper()?.watchControl?.removeWatchDataReceiver(mWatchReceiver)
    }

    override fun onClear() {
        unregisterWatchReceiver()
        WatchDataHelper.removeConnectStateListenerList(this)
    }

    override fun onConnectStateChanged(state: Int) {
        // The state is logged in hex, so 255 appears as "ff".
        val stateStr = state.toString(16)
        LogUtil.b("SportDataHelper", "registerBleStateObserver, state is $stateStr")
        // Any other state leaves the receiver registration as it is.
        if (state == WatchConstant.WatchBleState.DISCONNECTED) {
            unregisterWatchReceiver()
        } else if (state == WatchConstant.WatchBleState.BLE_INIT_SUCCESS) {
            //同时注册数据接收回调
            registerWatchReceiver()
        }
    }

    fun registerBleStateObserver() {
        WatchDataHelper.addConnectStateListenerList(this)
    }

    /**
     * 手表数据接收
     */
    inner class SportWatchDataReceiver() : WatchDataReceiver() {

        override fun onReceiverWatchSportData(data: List<SportData>) {
            // Data that arrives while a sport is running is dropped, not queued for later.
            if (!SportDataManager.isSportRunning()) {
                LogUtils.d("SportDataHelper", "result is ${toJson(data)}")
                //保存并上传手表数据
                saveAndUploadSportData(data)
            }
        }
    }

    /**
     * 保存手表运动数据并上传
     */
    private fun saveAndUploadSportData(sportDatas: List<SportData>): Job {
        // An empty list makes maxByOrNull return null, so nothing is saved or uploaded.
        return ActivityTagUtils.getAppScope().launch(l0.b()) {
            //手表只看单个数据(最大的终点时间，即最新时间)
            sportDatas.maxByOrNull { it.endTime }?.let { data ->
                val entity = SportDataConverter.convert(data)
                // The save happens before the three-second delay and the upload check.
                CommonUtil.saveSportData(entity, false)

                //延时3秒后再检查并上传
                kotlinx.coroutines.delay(3000L)
                //检查并上传运动数据
                SportDataManager.checkAndUploadSportData("onReceiverWatchSportData")
            }

        }
    }

}
