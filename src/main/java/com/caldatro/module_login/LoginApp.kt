/*
 * Lifecycle hook that initialises the QQ, WeChat and Facebook SDKs and publishes the QQ and WeChat
 * clients in companion fields. onCreate runs initSdks only when the MMKV flag notFirstInstall is
 * true. Otherwise pendingInitialization stays true and release() performs the initialisation,
 * which it also retries after a failed attempt.
 */
package com.caldatro.module_login

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.caldatro.lib_common.base.BaseLifecycle
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.mmkv
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

class LoginApp : BaseLifecycle {
    override fun attach(context: Context) {
    }

    /**
     * Cleared only after every SDK call in initSdks has completed.
     */
    private var pendingInitialization = true // 标记初始化是否需要延迟
    override fun release() {
        if (pendingInitialization)
            initSdks()
    }

    // 初始化SDK的函数
    fun initSdks() {
        try {
            Tencent.setIsPermissionGranted(true)
            val urlPrefix = AppConfig.urlPrefix
            // The created clients go into the companion fields, where other code reads them.
            tencent = Tencent.createInstance(
                "YOUR_QQ_APP_ID",
                Utils.getApp().applicationContext
            )
            wxApi = WXAPIFactory.createWXAPI(
                Utils.getApp().applicationContext,
                "YOUR_WX_APP_ID",
                true
            )


            // Advertiser ID collection is disabled before sdkInitialize, so it is already off when
            // the SDK starts.
            FacebookSdk.setAdvertiserIDCollectionEnabled(false)
            FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
            FacebookSdk.sdkInitialize(Utils.getApp().applicationContext)
            pendingInitialization = false

        } catch (e: Exception) {
            e.printStackTrace()
            // A failure anywhere leaves the flag set, so the next release() tries again, and
            // clients created before the failure stay assigned.
            pendingInitialization = true
        }
    }

    override fun onCreate() {
        // Defaults to false, so an install that has never stored this key skips initialisation
        // here.
        val kv = mmkv.decodeBool("notFirstInstall", false)
        if (kv) {
            initSdks()
        }
    }


    companion object {
        /**
         * Null until initSdks reaches its assignment, so callers must check for null.
         */
        var tencent: Tencent? = null
        var wxApi:  IWXAPI? = null

    }
}
