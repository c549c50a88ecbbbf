/*
 * Keeps app-wide state for the device module: the application reference, maps of services and
 * instances keyed by fully qualified class name, and two lazily created provider objects. Lookups
 * read the maps by clazz.name and cast without checks, so an entry has to be stored under its
 * class's name before it can be fetched. The many short lookup and navigation functions all
 * delegate to getServiceByClass or startActivitySafely.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.caldatro.hayloufun.app.AppApplication
import androidx.room.AppInitSupplier
import androidx.room.RepositoryInitSupplier
import intents.DeviceIntentProvider
import intents.IntIntentProvider
import intents.IntentProvider
import intents.SessionIntentProvider
import intents.ToggleIntentProvider

/** App Module 依赖注册表 */
object AppRegistry {

    interface ProvidersA {
        fun getSettingsProvider(): IntIntentProvider

        fun getThemeProvider(): DeviceIntentProvider

        fun getPrefsProvider(): ToggleIntentProvider

        fun getMapProvider(): SessionIntentProvider
        fun getNavProvider(): IntentProvider
    }

    interface ProvidersB {
        fun getSportProvider(): AccountSecurityPresenter
        fun getMineProvider(): MineActions
        fun getServerProvider(): NotificationHandler
        fun getEphemerisProvider(): EphemerisManager
        fun getLocationProvider(): LoginResultCallback
        fun getSensorProvider(): DataSync
        fun getDeviceProvider(): AuthPlatform
    }

    var application: AppApplication? = null
    /**
     * Reading context before application is assigned throws, because the getter dereferences it
     * with !!.
     */
    val context: Context
        get() = application!!
    @JvmField
    val servicesByName = hashMapOf<String, Any?>()
    /**
     * This is the same map object as servicesByName, so an entry put through either name is seen
     * through both.
     */
    @JvmField
    val services = servicesByName
    @JvmField
    val instancesByName = hashMapOf<String, Any?>()
    val componentProvider = lazy(AppInitSupplier(13))

    val serviceProvider = lazy(RepositoryInitSupplier(13))

    fun getServices(): ProvidersB = serviceProvider.value as ProvidersB

    /**
     * For example, DataSync is looked up under the key "app.device.DataSync". A missing key gives
     * null, and a value of the wrong type fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getInstanceByClass(clazz: Class<T>) = instancesByName[clazz.name] as T?

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getServiceByClass(clazz: Class<T>) = servicesByName[clazz.name] as T?

    @JvmStatic
    fun <T> getService(clazz: Class<T>) = getServiceByClass(clazz)

    @JvmStatic
    fun <T> get(clazz: Class<T>) = getServiceByClass(clazz)

    fun <T> findService(clazz: Class<T>) = getServiceByClass(clazz)

    fun <T> getRouterByClass(clazz: Class<T>) = getServiceByClass(clazz)

    /**
     * Throws NullPointerException when no service is stored under the class name.
     */
    fun <T> requireServiceByClass(clazz: Class<T>) = getServiceByClass(clazz)!!

    fun <T> getInstance(clazz: Class<T>) = getInstanceByClass(clazz)

    inline fun <reified T> getInstance() = getInstanceByClass(T::class.java)

    @JvmStatic
    fun startActivitySafely(intent: Intent?, context: Context) {
        intent ?: return
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, while an Activity launches into its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun navigate(intent: Intent?, context: Context) = startActivitySafely(intent, context)

    fun start(intent: Intent?, context: Context) = startActivitySafely(intent, context)

    fun startIntent(intent: Intent?, context: Context) = startActivitySafely(intent, context)

    fun startWithIntent(intent: Intent?, context: Context) = startActivitySafely(intent, context)

    fun startActivity(intent: Intent?, context: Context) = startActivitySafely(intent, context)

    fun jump(intent: Intent?, context: Context) = startActivitySafely(intent, context)
}
