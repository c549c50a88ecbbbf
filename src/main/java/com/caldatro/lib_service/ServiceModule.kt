/*
 * Builds a process-wide registry of navigators and service providers keyed by interface class
 * name. init stores the Application, resolves each implementation through Hilt entry points on the
 * singleton component, and registers it. getNavigator and getProvider then look implementations up
 * by class. The entry points are created lazily from application, so init must set application
 * before anything reads them. The module also offers an extension that starts a nullable Intent.
 */
package com.caldatro.lib_service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.caldatro.lib_service.navigator.IAppNavigator
import com.caldatro.lib_service.navigator.IDeviceNavigator
import com.caldatro.lib_service.navigator.ILoginNavigator
import com.caldatro.lib_service.navigator.IMineNavigator
import com.caldatro.lib_service.navigator.INavigator
import com.caldatro.lib_service.navigator.ISportNavigator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object ServiceModule {
    /**
     * Keys are the interface's Class.name, and a second registration for the same class replaces
     * the first.
     */
    val providers: HashMap<String, IProvider> = HashMap()
    val navigators: HashMap<String, INavigator> = HashMap()
    /**
     * lazy defers creation until first read; a read before application is set throws
     * UninitializedPropertyAccessException.
     */
    private val navigatorEntryPoint = lazy { createNavigatorEntryPoint() }
    private val serviceEntryPoint = lazy { createServiceEntryPoint() }
    lateinit var application: Application

    private fun createNavigatorEntryPoint(): NavigatorProviderEntryPoint {
        return EntryPointAccessors.fromApplication<NavigatorProviderEntryPoint>(
            application,
            NavigatorProviderEntryPoint::class.java
        )
    }

    private fun createServiceEntryPoint(): ServiceProviderEntryPoint {
        return EntryPointAccessors.fromApplication<ServiceProviderEntryPoint>(
            application,
            ServiceProviderEntryPoint::class.java
        )
    }



    val navigatorEntryPointProvider: NavigatorProviderEntryPoint
        get() = navigatorEntryPoint.value

    val serviceEntryPointProvider: ServiceProviderEntryPoint
        get() = serviceEntryPoint.value

    fun init(appContext: Application) {
        application = appContext
        // This call must follow the assignment above, because it is the first access and triggers
        // the lazy entry point that reads application.
        registerNavigator(IAppNavigator::class.java, navigatorEntryPointProvider.appNavigator())

        registerNavigator(ILoginNavigator::class.java, navigatorEntryPointProvider.loginNavigator())

        registerNavigator(
            IDeviceNavigator::class.java, navigatorEntryPointProvider.deviceNavigator()
        )

        registerNavigator(IMineNavigator::class.java, navigatorEntryPointProvider.mineNavigator())

        registerNavigator(ISportNavigator::class.java, navigatorEntryPointProvider.sportNavigator())

        registerProvider(IDeviceProvider::class.java, serviceEntryPointProvider.deviceProvider())

        registerProvider(IAnalyticsProvider::class.java, serviceEntryPointProvider.analyticsProvider())
        // IHomeDataProvider is filled from the entry point's loganProvider method.
        registerProvider(IHomeDataProvider::class.java, serviceEntryPointProvider.loganProvider())
        registerProvider(IMsgNotifyProvider::class.java, serviceEntryPointProvider.msgNotifyProvider())
        registerProvider(ISportInfo::class.java, serviceEntryPointProvider.sportInfo())
        registerProvider(IThirdLoginService::class.java, serviceEntryPointProvider.thirdLoginService())
        registerProvider(IUserInfo::class.java, serviceEntryPointProvider.userInfo())
    }

    fun <T> getNavigator(service: Class<out T>?): T? {
        // A null class or an absent key yields null. The cast to T is unchecked under erasure, so
        // a stored value of another type fails only where the caller uses it.
        return navigators[service?.name] as T?
    }

    fun <T> getProvider(service: Class<out T>?): T? {
        // as? T is also unchecked under erasure, so null comes back only for a null class or a
        // missing key.
        return providers[service?.name].let { it as? T }
    }

    fun registerNavigator(service: Class<out INavigator>, navigator: INavigator) {
        navigators[service.name] = navigator
    }

    fun registerProvider(service: Class<out IProvider>, provider: IProvider) {
        providers[service.name] = provider
    }

    /**
     * A null receiver does nothing. From a non-Activity context, such as the Application,
     * FLAG_ACTIVITY_NEW_TASK is added because Android requires a new task to start an activity
     * from there.
     */
    fun Intent?.startIntentSafely(context: Context) {
        this?.let { intent ->
            if(context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Hilt resolves this interface from the singleton component, and each method returns the bound
     * implementation of one provider interface.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface ServiceProviderEntryPoint {

        fun deviceProvider(): IDeviceProvider

        fun analyticsProvider(): IAnalyticsProvider

        fun loganProvider(): IHomeDataProvider

        fun msgNotifyProvider(): IMsgNotifyProvider

        fun sportInfo():ISportInfo

        fun thirdLoginService(): IThirdLoginService

        fun userInfo():IUserInfo
    }

    /**
     * 用于获取导航服务
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface NavigatorProviderEntryPoint {

        fun appNavigator(): IAppNavigator
        fun loginNavigator(): ILoginNavigator

        fun deviceNavigator(): IDeviceNavigator

        fun mineNavigator(): IMineNavigator

        fun sportNavigator(): ISportNavigator
    }
}
