/*
 * Dispatches one argument by caseIndex to navigation delegation, dialog window setup, a loop test
 * on two route segments, or, for any other index, applying a women's-health config. A non-null
 * config saves cycle settings and then opens the details screen, while a null config opens the
 * welcome screen.
 */
package androidx.navigation.compose

import android.view.WindowManager
import androidx.navigation.NavBackStackEntry
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.haylou.ui.RunBgWebViewActivity
import com.caldatro.hayloufun.sport.routes.RouteSegment
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity

class v_2(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> NavHostKt.c(p1 as NavBackStackEntry)
        1 -> RunBgWebViewActivity.setupDialogParams(p1 as WindowManager.LayoutParams)
        2 -> isRecycleLoop(p1 as List<RouteSegment>)
        else -> {
            val womanConfig = p1 as WomanConfigBean?
            if (womanConfig != null) {
                MenstrualSettings.instance.setDefaultMenstrualPeriod(
                    womanConfig.menstruationLength
                )
                MenstrualSettings.instance.setDefaultPhyCycle(womanConfig.periodLength)
                // latestMenstruationDay is multiplied by 1000, shifted by the local offset and cut
                // to the start of the day before saving; 1700000000 becomes 1700000000000 before
                // the shift.
                CommonUtils.putValue(
                    "manual_period_start",
                    DateTimeUtils.startOfDayMillis(
                        DateTimeUtils.subtractLocalOffset(womanConfig.latestMenstruationDay * 1000)
                    )
                )
                ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
            } else {
                ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
            }
            Unit
        }
    }

    // True when the first segment ends where the second one starts
    private fun isRecycleLoop(segments: List<RouteSegment>): Boolean {
        // Needs at least two segments, or indexing throws; only the first two are read.
        val first = segments[0]
        val last = segments[1]
        if (first.routePoints.size <= 1 || last.routePoints.size <= 1) {
            return false
        }
        // Compares the latitude and longitude of first.routePoints.W() with those of
        // last.routePoints.O(), and each must differ by less than 1.0E-5. For example, latitudes
        // 22.500001 and 22.500008 (gap 0.000007) pass.
        return kotlin.math.abs(
            first.routePoints.W().latitude - last.routePoints.O().latitude
        ) < 1.0E-5 && kotlin.math.abs(
            first.routePoints.W().longitude - last.routePoints.O().longitude
        ) < 1.0E-5
    }
}
