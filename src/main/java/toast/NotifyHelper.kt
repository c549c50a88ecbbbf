package toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.ui.builder.ViewFactory
import notice.TabItem

/**
 * The app's toast hub: BaseApplication gives it the application, the delegate that shows a toast
 * and the view factory (the look) once at start; post then shows a tip from any thread.
 */
object NotifyHelper {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var delegate: ApplicationDelegate? = null

    @JvmStatic
    var viewFactory: ViewFactory<*>? = null

    @JvmStatic
    fun isInitialized(): Boolean = application != null && delegate != null && viewFactory != null

    /** Tips can be shown once the hub is set up. */
    @JvmStatic
    fun canNotify(): Boolean = isInitialized()

    /** Shows the tip on the main thread; a tip without its own layout takes the view factory's. */
    @JvmStatic
    fun post(tip: TabItem) {
        val shower = delegate ?: return
        if (tip.layout == null) tip.layout = viewFactory
        if (Looper.myLooper() == Looper.getMainLooper()) {
            shower.show(tip)
        } else {
            Handler(Looper.getMainLooper()).post { shower.show(tip) }
        }
    }
}
