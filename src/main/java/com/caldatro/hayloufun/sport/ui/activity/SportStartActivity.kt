/*
 * Holds only shared constants, namely intent-extra keys and target or data type strings; the
 * activity has no behaviour of its own.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.app.Activity

class SportStartActivity : Activity() {
    companion object {
        const val KEY_IS_FROM_TARGET = "key_is_from_target"
        const val KEY_SPORT_TYPE = "key_sport_type"
        const val KEY_TARGET_TYPE = "key_target_type"

        const val TYPE_DISTANCE = "distance"
        const val TYPE_TIME = "time"
        const val TYPE_CAL = "cal"

        const val TYPE_STEP = "step"
        const val TYPE_HEARTRATE = "heartrate"
        const val TYPE_SPEED = "speed"
    }
}
