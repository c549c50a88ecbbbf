/*
 * Deletes the given saved dial records from the app database in one call to the recent dial plate
 * DAO.
 */
package com.caldatro.module_device.dial.dynamic

import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.RecentDialPlate

/**
 * 删除用户自定义表盘
 *
 */
class DelMyDialAction(private val dialsToDelete: ArrayList<RecentDialPlate>) {
    suspend fun run() {
        AppDatabase.getInstance().let {
            it.recentDialPlateDao().delete(dialsToDelete)
        }

    }

}
