package com.caldatro.hayloufun.app

import com.brarivia.lib_base.base.BaseRetrofitClient

/**
 * The app's Application class, as the manifest names it: its start-up is HyApplication's, under
 * the Hilt component that Hilt_AppApplication holds.
 */
open class AppApplication : Hilt_AppApplication() {
    override fun onCreate() {
        // The app, device and session values that every request's headers carry.
        BaseRetrofitClient.iNetworkRequiredInfo = AppInfoProvider(this)
        super.onCreate()
    }
}
