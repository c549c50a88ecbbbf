/*
 * Base application that finds modules listed in the manifest meta-data with the value
 * "Application", loads and attaches them in attachBaseContext, and then forwards its own lifecycle
 * calls to them. Modules are loaded, and onCreate is forwarded, only in the main process, meaning
 * the process whose name equals the package name. In any other process appList stays empty.
 * onCreate also sets up the toast helper once, then replaces its view factory with a square layout
 * that keeps the current gravity, padding, rotation and alpha.
 */
package com.caldatro.lib_common.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieComposition
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.MML
import kotlinx.coroutines.CoroutineScope

import toast.ActivityTracker
import toast.ApplicationDelegate
import toast.NotifyHelper
import app.ui.builder.ViewFactory
import toastimpl.DefaultViewFactory
import toastimpl.ToastViewFactory

open class BaseApplication : Application(), MML {
    /** Lives as long as the process (AppGlobals.scope). */
    override val coroutineScope: CoroutineScope = kotlinx.coroutines.MainScope()

    /**
     * Returns false here; subclasses override it to report a different answer.
     */
    open fun isV4(): Boolean {
        return false
    }

    companion object{
        private var TAG = "BaseApplication"
        var splashComposition: LottieComposition? = null
        /**
         * Stays null until onCreate runs, and is set there before super.onCreate.
         */
        @JvmField internal  var instance: BaseApplication? = null
    }




    /**
     * Stays empty until attachBaseContext runs in the main process.
     */
    var appList: List<BaseLifecycle> = emptyList()

    // Loads every module registered with the value "Application" in the manifest meta-data
    private fun initXml(context: Context) {
        val list: MutableList<BaseLifecycle> = ArrayList()
        try {
            val info = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (info.metaData != null) {
                // Modules are attached in the order the Bundle iterates its keys.
                for (it in info.metaData.keySet()) {
                    if ("Application" == info.metaData[it]) {
                        // The meta-data key itself is what gets passed to the loader.
                        list.add(ApplicationLoader.loadApplication(it))
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Unable to find metadata to parse IApplication", e)
        }
        // Publishes a read-only copy before attaching, so appList is complete before any module's
        // attach runs.
        appList = list.toList()
        appList.forEach {
            it.attach(context)
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        if (isMainProcess()) {
            initXml(context)
        }
    }


    /**
     * On API 28 and later this asks the framework for the process name. On older versions it looks
     * for this pid among the running processes, and if there is no match the name is null and the
     * result is false.
     */
    fun isMainProcess(): Boolean {
        val packageName = packageName
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessName()
        } else {
            val pid = Process.myPid()
            val manager = ContextCompat.getSystemService(this, ActivityManager::class.java)
            manager?.runningAppProcesses?.firstOrNull { p -> p.pid == pid }?.processName
        }
        return packageName == processName
    }

    /**
     * Calls release on each loaded module.
     */
    open fun onAgreeProtocol() {
        appList.forEach {
            it.release()
        }

    }

    override fun onCreate() {
        instance = this
        super.onCreate()


        // Toast setup
        var factory = NotifyHelper.viewFactory
        // Sets up the helper only on first use, and keeps any view factory that was already set.
        if (!NotifyHelper.isInitialized()) {
            NotifyHelper.application = this
            registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
            NotifyHelper.delegate = ApplicationDelegate(this)
            if (factory == null) {
                factory = DefaultViewFactory()
            }
            NotifyHelper.viewFactory = factory
        }

        // Replaces the toast view with the square layout, keeping the current settings
        factory = NotifyHelper.viewFactory
        // Reads back the factory so its layout settings carry over into the square toast.
        if (factory != null) {
            val gravity = factory.getGravity()
            val paddingLeft = factory.getPaddingLeft()
            val paddingTop = factory.getPaddingTop()
            val rotation = factory.getRotation()
            val alpha = factory.getAlpha()
            val factory2: ViewFactory<*> = ToastViewFactory(
                R.layout.toast_square_normal,
                rotation,
                gravity,
                alpha,
                paddingLeft,
                paddingTop
            )
            NotifyHelper.viewFactory = factory2
        }




        // Outside the main process appList is empty, so only the main process forwards onCreate.
        if (isMainProcess()) {
            Log.d(TAG, "onCreate: BaseApplication")
            appList.forEach {
                it.onCreate()
            }
        }
    }

    /**
     * Runs in every process, but only the main process has modules to notify.
     */
    override fun onTerminate() {
        super.onTerminate()
        appList.forEach {
            it.onTerminate()
        }
    }
}
