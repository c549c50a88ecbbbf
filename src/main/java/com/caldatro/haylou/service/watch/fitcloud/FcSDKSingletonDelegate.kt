/*
 * Lazily builds one FcSDK per delegate and returns it on each read of the delegated property.
 * Double-checked locking ensures that concurrent first reads build it only once. thisRef is never
 * read, because the SDK is built from the application object.
 */
package com.caldatro.haylou.service.watch.fitcloud

import android.content.Context
import com.caldatro.haylou.app.HyApplication
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.features.FcBuiltInFeatures
import com.brarivia.lib_base.base.ParseUtils
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FcSDKSingletonDelegate : ReadOnlyProperty<Context, FcSDK> {
    /**
     * Volatile lets threads on the unlocked fast path see a fully published instance.
     */
    @Volatile
    private var instance: FcSDK? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): FcSDK {
        return instance ?: synchronized(lock) {
            // The re-check stops a thread that waited on the lock from building a second SDK.
            if (instance == null) {
                instance = FcSDK.Builder(HyApplication.mApp, HyApplication.mApp.processLifecycleManager)
                    .setTestStrictMode(ParseUtils.enabled)
                    // If you want to use a built-in features, you can customize the FcBuiltInFeatures.
                    .setBuiltInFeatures(FcBuiltInFeatures(true, true, true, true, false))
                    .build()
            }
            // This is non-null here because it was set just above or by an earlier holder of the
            // lock.
            instance!!
        }
    }
}
