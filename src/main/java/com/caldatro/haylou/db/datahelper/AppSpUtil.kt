package com.caldatro.haylou.db.datahelper

import com.blankj.utilcode.util.SPUtils

/** The app's preferences, with the keys of the AGPS update times. */
object AppSpUtil {
    const val GPS_AGPS_UPDATE_TIME = "gps_agps_update_time"
    const val GPS_AGPS_END_TIME = "gps_agps_end_time"

    fun getInstance(): SPUtils = SPUtils.getInstance()
}
