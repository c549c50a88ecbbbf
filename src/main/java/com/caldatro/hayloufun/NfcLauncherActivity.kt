/*
 * Handles the data URI of an incoming intent and then closes at once. The URI string goes to
 * EphemerisManager.resolveKey, and a non-empty result is stored through setSerial. With an access
 * token it opens the intent from buildIntentWithDefaults(0), unless the watch is in DFU state.
 * Without a token it opens buildSettingsIntent instead. finish is called whether or not the intent
 * carried data.
 */
package com.caldatro.hayloufun

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.TokenUtils
import app.device.AppRegistry
import app.device.EphemerisManager
import intents.IntentProvider
import logging.Logger2

class NfcLauncherActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.data?.let { uri ->
            Logger2.printTagged(AppGlobals.getLogTag(this), "NfcFullUri:$uri")
            val accessToken = TokenUtils.getAccessToken()
            val ephemerisManager = AppRegistry.getServiceByClass(EphemerisManager::class.java)
            var resolveKey = ephemerisManager?.resolveKey(uri.toString())
            // TextUtils.isEmpty is true for null and "", so a missing service or an unresolved key
            // skips both the serial update and all navigation.
            if (!TextUtils.isEmpty(resolveKey)) {
                ephemerisManager?.setSerial(resolveKey.toString())
                if (accessToken.isNotEmpty()) {
                    // 判断是否在 Dfu 升级中, 是则不强制刷卡跳转
                    if (!WatchDataHelper.isWatchInDfuState) {
                        AppRegistry.startActivitySafely(
                            AppRegistry.getInstanceByClass(IntentProvider::class.java)?.buildIntentWithDefaults(0),
                            this@NfcLauncherActivity,
                        )
                    }
                } else {
                    AppRegistry.getInstanceByClass(IntentProvider::class.java)?.let {
                        AppRegistry.startActivitySafely(it.buildSettingsIntent(), this)
                    }
                }
            }
        }
        // finish sits outside the let block, so the activity closes even when the intent has no
        // data URI.
        finish()
    }
}
