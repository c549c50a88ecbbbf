package androidx.room

import app.function.ZeroArgFunction
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.brarivia.hayloufun.R

import app.device.AppRegistry
import dagger.hilt.EntryPoints
import app.net.http.RetrofitFactory

// Zero-argument factory whose result is selected by [tag].
class AppInitSupplier(
    val tag: Int
) : ZeroArgFunction {
    /**
     * Tags 1, 3, 8, 9 and 10 return Unit and build nothing. Any tag other than 0 to 12 falls to
     * the provider lookup.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(): Any? = when (tag) {
        1 -> Unit
        2 -> DongxinWatchControlHelper()
        3 -> Unit
        5 -> HomeActivity.getHealthTabIndex()
        6 -> LocationPermissionInterceptor(R.string.common_location_content_sport)
        8 -> Unit
        9 -> Unit
        10 -> Unit
        12 -> RetrofitFactory.newHttpClient()
        else -> EntryPoints.get(AppRegistry.context, AppRegistry.ProvidersA::class.java) as AppRegistry.ProvidersA
    }
}
