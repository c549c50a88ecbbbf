package app.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.caldatro.hayloufun.app.AppApplication
import androidx.room.t_2
import androidx.room.u_2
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
        fun getSportProvider(): DayChartListener
        fun getMineProvider(): MineActions
        fun getServerProvider(): NotificationHandler
        fun getEphemerisProvider(): EphemerisManager
        fun getLocationProvider(): LoginResultCallback
        fun getSensorProvider(): DataSync
        fun getDeviceProvider(): AuthPlatform
    }

    var application: AppApplication? = null
    val servicesByName = hashMapOf<String, Any?>()
    val instancesByName = hashMapOf<String, Any?>()
    val componentProvider = lazy(t_2(13))

    val serviceProvider = lazy(u_2(13))

    /**
     * Unchecked cast: the first call builds serviceProvider and fails with ClassCastException if
     * it is not a ProvidersB.
     */
    fun getServices(): ProvidersB = serviceProvider.value as ProvidersB

    /**
     * Keyed by the fully qualified class name; returns null for classes never registered.
     */
    fun getInstanceByClass(clazz: Class<*>) = instancesByName[clazz.name]

    fun getServiceByClass(clazz: Class<*>) = servicesByName[clazz.name]

    fun startActivitySafely(intent: Intent?, context: Context) {
        // A null intent is silently ignored.
        intent ?: return
        // Starting an activity from a non-Activity context, such as an Application, throws unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
