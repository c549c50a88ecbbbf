package com.caldatro.hayloufun.app

import app.device.AppRegistry
import app.share.ShareManager
import com.brarivia.lib_base.base.BaseRetrofitClient
import com.caldatro.hayloufun.impl.AnalyticsImpl
import com.caldatro.lib_firebase.product.FirebaseEngine
import com.caldatro.lib_service.IAnalyticsProvider
import com.caldatro.lib_service.ServiceModule
import statistics.StatisticsManager

/**
 * The app's Application class, as the manifest names it: registers the module providers of the
 * Hilt component that Hilt_AppApplication holds with AppRegistry, and the network information,
 * then runs HyApplication's start-up.
 */
open class AppApplication : Hilt_AppApplication() {
    override fun onCreate() {
        AppRegistry.application = this
        // The share targets' install checks and file URIs read the app through ShareManager.
        ShareManager.appContext = this
        // The app, device and session values that every request's headers carry.
        BaseRetrofitClient.iNetworkRequiredInfo = AppInfoProvider(this)
        for ((type, service) in (generatedComponent() as AppApplication_HiltComponents.SingletonC).services()) {
            AppRegistry.servicesByName[type.name] = service
            AppRegistry.instancesByName[type.name] = service
        }
        // Page tracking (PageTrackerImpl) reports through the analytics provider to its engine.
        StatisticsManager.getInstance().setEngine(FirebaseEngine())
        ServiceModule.registerProvider(IAnalyticsProvider::class.java, AnalyticsImpl().apply { init(this@AppApplication) })
        super.onCreate()
    }
}
