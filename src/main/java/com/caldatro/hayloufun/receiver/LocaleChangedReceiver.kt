/*
 * Reacts to the system locale-change broadcast by sending a language code to the connected watch,
 * then re-sending the cached device info. The code starts as the phone's current language. If the
 * watch supports language settings and a language tag is stored under haylou_watch_last_language,
 * the code is converted from that tag instead. Both sends go through nullable objects, so each
 * step is skipped when the BLE service or the device info is absent.
 */
package com.caldatro.hayloufun.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.prisavan.FenvaBexHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils

class LocaleChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.action?.let {
            if (it == "android.intent.action.LOCALE_CHANGED") {
                var newLanguageCode = CommonUtil.getLanguageCode()
                //这是判断当前的手表是否支持跟随手机语言，如果支持就取出手机存的对应的手表语言code进行转换下发给手表设置
                if (WatchDataHelper.isSupportLanguageSetting()) {
                    val language = CommonUtils.mmkv.decodeString("haylou_watch_last_language", "")
                    // An empty or missing stored tag keeps the phone's code, because the empty
                    // string is also the decode default.
                    if (!TextUtils.isEmpty(language)) {
                        newLanguageCode = CommonUtil.getLanguageCodeByTag(language)
                    }
                }
                HyApplication.mApp.watchBleComService?.getControlHelper()?.setWatchLanguage(newLanguageCode)
                //设备信息
                FenvaBexHelper.deviceInfo?.run {
                    // Pushes the cached device info back field by field, unchanged, after the
                    // language update.
                    FenvaBexHelper.setDeviceInfo(
                        this.mac,
                        this.type,
                        this.width,
                        this.height,
                        this.cornerRadius,
                        this.thumbnailWidth,
                        this.thumbnailHeight,
                        this.thumbnailCornerRadius,
                    )
                }
            }
        }
    }
}
