package com.caldatro.hayloufun.app

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.device.AppRegistry
import app.device.NotificationHandler
import app.ui.support.ContactNameResolver
import app.ui.support.PhoneStateReceiver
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
        // The phone's call state goes to the watch through the notification handler: a ringing
        // call with the caller's contact name, then its end, answered or not.
        val calls = PhoneStateReceiver(this, ContactNameResolver(this), Handler(mainLooper))
        calls.listeners.add(object : PhoneStateReceiver.Listener {
            private fun send(incoming: Boolean, name: String, number: String) {
                AppRegistry.getServiceByClass(NotificationHandler::class.java)
                    ?.scheduleAlarm(System.currentTimeMillis(), incoming, name, number)
            }
            override fun onNumberResolved(displayName: String, rawNumber: String) = send(true, displayName, rawNumber)
            override fun onCallStarted(displayName: String) = send(false, displayName, "")
            override fun onCallEnded(context: Context, displayName: String) = send(false, displayName, "")
        })
        ContextCompat.registerReceiver(this, calls, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED)
        // The app's foreground and background go to the watch.
        AppBackgroundUtils.init(this, object : AppBackgroundUtils.ForegroundCallback {
            override fun onForegroundChanged(isBackground: Boolean) = syncAppState2Device(isBackground)
            override fun onLockScreenChanged(locked: Boolean) {}
        })
    }
}
