/*
 * Defines the numeric sport type codes that SportCache and SpeedHelper work with, and the ordered
 * list of main sport categories.
 */
package com.caldatro.hayloufun.sport.data

import com.caldatro.lib_common.sport.SportSuperType
import app.util2.CollectionUtils

object SportTypeData {

    /** 运动主类型列表 */
    fun getSportMainTypeMap(): List<SportSuperType> {
        // Returns the shared list itself, so a caller that modifies it changes what every later
        // call sees.
        return SPORT_MAIN_TYPE_CODES
    }

    /**
     * 运动类型
     */
const val SPORTTYE_RUNNING = 1
const val SPORTTYPE_RIDE = 2
const val SPORTTYPE_WALK = 9

var SPORT_MAIN_TYPE_CODES: ArrayList<SportSuperType> =
    CollectionUtils.toArrayList(
        SportSuperType.All,
        SportSuperType.RUN_WALK,
        SportSuperType.FAST_WALK,
        SportSuperType.CYCLE,
        SportSuperType.INDOOR,
        SportSuperType.OUTDOOR,
        SportSuperType.SWIM,
        SportSuperType.BALL,
        SportSuperType.DANCE,
        SportSuperType.FIGHT,
        SportSuperType.SNOW,
        SportSuperType.OTHER
    )
}
