package popup

import java.util.concurrent.TimeUnit

/** One popup of the home screen's chain: [show] runs its action when [accept] lets it. */
open class PopupProvider(private val action: () -> Unit) {
    open fun accept(state: PopupState): Boolean = true

    fun show() = action()
}

/**
 * The background-permission banner: once the account has synced for the first time, while the
 * permissions are not all set, at most once every three months.
 */
class BannerProvider(action: () -> Unit) : PopupProvider(action) {
    override fun accept(state: PopupState): Boolean = state.firstRegister && !state.isSetPermission &&
        System.currentTimeMillis() - state.threeMonthCheck >= TimeUnit.DAYS.toMillis(90)
}

class WeatherProvider(action: () -> Unit) : PopupProvider(action)

class SleepProvider(action: () -> Unit) : PopupProvider(action)

class HeartProvider(action: () -> Unit) : PopupProvider(action)
