/*
 * Bundles three callbacks into one two-argument function, chosen by kind. Kind 0 hands a health
 * data list to the watch helper's SPO2 handler. Kind 1 asks the weather fragment for location when
 * location is enabled. Any other kind sets up the woman health filter popup.
 */
package com.caldatro.haylou.service.watch.crp

import android.content.Intent
import android.widget.PopupWindow
import com.caldatro.haylou.db.datahelper.CrpDataHelper
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlin.jvm.functions.Function2

class CrpActionFunction(
    val target: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // target and both arguments are cast to the types for that kind, so a mismatched pair
        // throws ClassCastException. Kinds 0 and 1 return Unit; the else branch returns whatever
        // setupFilterPop returns.
        return when (kind) {
            0 -> {
                target as CrpWatchControlHelper
                val result = p1 as HealthDataType
                val data = p2 as List<*>
                val crpDataHelper: CrpDataHelper? = target.crpDataHelper
                crpDataHelper?.onGetHealthDataListSuccess(HealthDataType.SPO2, data)
                Unit
            }
            1 -> {
                target as DeviceWeatherSettingFragment
                val result = p1 as Int
                val intent = p2 as Intent?
                if (DeviceWeatherSettingFragment.isLocationEnabled(target.requireContext())) {
                    target.requestLocation()
                }
                Unit
            }

            else -> {
                target as WomanHealthDetailsActivity
                WomanHealthDetailsActivity.setupFilterPop(target, p1 as DailyManageFilterPopBinding, p2 as PopupWindow)
            }
        }
    }
}
