/*
 * Requests a WeChat QR code for the bound watch and publishes the response data through
 * wechatQrCode. fetchWechatQrCode derives a device id and model, then runs repo.authDevice inside
 * launchWithLoading and posts the result on success.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import android.text.TextUtils
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import com.brivenor.module_mine.bean.ResponseWechatQRCode

open class ThirdServiceViewModel(application: Application) :
    BaseViewModel(application) {

    val wechatQrCode: StateLiveData<ResponseWechatQRCode> = StateLiveData()

    /**
     * The repository is created on the first fetch and reused afterwards.
     */
    private val repo: MineRepository by lazy {
        MineRepository()
    }

    fun fetchWechatQrCode() {
        val stringBuilder = StringBuilder()
        // Removing the colons turns "AA:BB:CC:DD:EE:FF" into "AABBCCDDEEFF". With no service,
        // bound device or address the builder stays empty, and the fixed id below is used instead.
        HyApplication.mApp
            .watchBleComService?.boundedDevice?.address?.split(":")
            ?.forEach {
                stringBuilder.append(it)
            }
        val params = HashMap<String, Any>()
        params["deviceId"] =
            if (TextUtils.isEmpty(stringBuilder.toString())) "FFFFFFFFFFFF" else stringBuilder.toString()
        params["deviceModel"] = CommonUtil.getWatchModel().uppercase()
        launchWithLoading(false, false, {
            repo.authDevice(params)
        }, {
            wechatQrCode.postSuccess(it.data)
        }, null)
    }

}
