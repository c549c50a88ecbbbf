/*
 * Describes a sport type by its id, title resource and icon resource. It derives three things from
 * the type id: an icon for the connected device model through SportTypeManager, a super type from
 * SportDataItemUtil.superTypeMap with its main type, and a colour resource for that super type.
 * Every derived value is computed again on each read.
 */
package com.caldatro.hayloufun.sport.bean

import androidx.annotation.ColorRes
import app.sport3.SportDataItemUtil
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.sport.SportSuperType
import com.brarivia.hayloufun.R

data class SportTypeBean(val type: Int, val title: Int, val iconRes: Int) {

    /**
     * This is looked up again on each access using the current device model, and iconRes is passed
     * in as the last argument.
     */
    val iconResForDevice: Int
        get() = SportTypeManager.findSportIconByDeviceType(
            DeviceModelHelper.getCurrentDeviceModel(),
            type,
            iconRes
        )

    /**
     * A type missing from superTypeMap falls back to OTHER, so it shows the "other" colour.
     */
    val superType
        get() = SportDataItemUtil.superTypeMap.getOrDefault(type, SportSuperType.OTHER)

    val sportMainType
        get() = superType.mainType

    @ColorRes
    fun getSupperTypeColorRes(): Int {
        // MOWING reuses a functional green; the filter-only entries (All, RUN_WALK, FAST_WALK)
        // take the "other" colour.
        return when (superType) {
            SportSuperType.OTHER -> R.color.sport_type_other
            SportSuperType.RUN -> R.color.sport_type_run
            SportSuperType.WALK -> R.color.sport_type_walk
            SportSuperType.CYCLE -> R.color.sport_type_cycle
            SportSuperType.SWIM -> R.color.sport_type_swim
            SportSuperType.BALL -> R.color.sport_type_ball
            SportSuperType.FIGHT -> R.color.sport_type_fight
            SportSuperType.DANCE -> R.color.sport_type_dance
            SportSuperType.INDOOR -> R.color.sport_type_indoor
            SportSuperType.OUTDOOR ->R.color.sport_type_outdoor
            SportSuperType.MOWING -> R.color.functionGreen4
            SportSuperType.SNOW -> R.color.sport_type_snow
            else -> R.color.sport_type_other
        }
    }
}
