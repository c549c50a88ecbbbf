/*
 * Android Service base that exposes a Lifecycle and a main-thread coroutine scope tied to the
 * service's life. When destroyed it cancels that scope and removes the notification whose id the
 * subclass supplies as nid.
 */
package com.brarivia.lib_base.base

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class LifecycleService : Service(), LifecycleOwner {
    /**
     * Initialized in onCreate, so reading lifecycle before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry
    /**
     * Built on a plain Job, so one failing child coroutine cancels the whole scope and all its
     * other children.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)
    abstract val nid: Int
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry = LifecycleRegistry(this)
        // Only CREATED and DESTROYED are ever set in this class; the registry never reaches
        // STARTED or RESUMED here.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // Cancels every coroutine launched in scope; the scope cannot start new work afterwards.
        scope.cancel()
        (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(nid)
        Log.d("service", javaClass.canonicalName + " onDestroy")
    }
}
