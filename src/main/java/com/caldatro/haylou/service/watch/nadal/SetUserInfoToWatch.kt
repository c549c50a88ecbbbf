/*
 * Builds the watch's physical profile from the saved user's birth date, the given device
 * parameters and the first stored VO2 max record. It sends the profile over the BLE connection and
 * emits the SDK response to the collector. Birth is read as epoch seconds and split into year,
 * month and day. A missing or non-numeric birth sends 0, 0, 0.
 */
package com.caldatro.haylou.service.watch.nadal

import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserSessionManager
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.bean.UserPhysicalInfo
import com.brarivia.lib_base.utils.DateFormatUtils
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

/**
 * 设置用户身体信息到手表
 */
suspend fun FlowCollector<Response<*>>.setUserInfoToWatch(helper: NadalWatchControlHelper,deviceParams: DeviceParams){
    Logger2.log(this.getLogTag(), "setUserInfoToWatch deviceParams:$deviceParams")

    val userPhysicalInfo = UserPhysicalInfo()
    // birth is in seconds and is multiplied to milliseconds before formatting; for example,
    // 946684800 is passed as 946684800000.
    UserSessionManager.InstanceHolder.getInstance().loadUserInfo()
        ?.birth?.toLongOrNull()?.let {birth->
            val birthDay = DateFormatUtils.formatTime(
                birth * 1000,
                "yyyy-MM-dd"
            )
            val birthSplit = birthDay!!.split("-")
            Logger2.log(userPhysicalInfo.getLogTag(), "setUserInfoToWatch birthSplit:$birthSplit")
            // Any split that does not give exactly three parts sends 0, 0, 0; a non-numeric part
            // would make toInt throw instead.
            if (birthSplit.isNotEmpty() && birthSplit.size == 3) {
                userPhysicalInfo.setBirthday(birthSplit[0].toInt(), birthSplit[1].toInt(), birthSplit[2].toInt())
            } else {
                Logger2.log(userPhysicalInfo.getLogTag(), "setUserInfoToWatch birthSplit is error")
                userPhysicalInfo.setBirthday(0, 0, 0)
            }
    } ?: kotlin.run {
        Logger2.log(userPhysicalInfo.getLogTag(), "setUserInfoToWatch birth is null")
        userPhysicalInfo.setBirthday(0, 0, 0)
    }
    userPhysicalInfo.age = deviceParams.age
    // Only sex 1 maps to gender 1; every other value, including 0, maps to 2.
    userPhysicalInfo.gender = if (deviceParams.sex == 1) {
        1
    } else {
        2
    }
    userPhysicalInfo.height = deviceParams.height
    userPhysicalInfo.weight = deviceParams.weight

    // Only the first row of getDataOrderDesc(1) is used, and its date goes out in seconds
    // (1700000000123 ms becomes 1700000000). With no rows, both VO2 fields keep their defaults.
    AppDatabase.getInstance().vo2MaxDao().getDataOrderDesc(1).let {
        if (it.isNotEmpty()) {
            it.firstOrNull()?.let { item->
                item.recordDate?.let { date->
                    userPhysicalInfo.maximalOxygenUptakeTime = (date.time / 1_000).toInt()
                }
                userPhysicalInfo.maximalOxygenUptake = item.maxMet
            }
        }
    }

    val response = helper.bleConnection.setUserPhysicalInfo(
        userPhysicalInfo
    )

    Logger2.log(this.getLogTag(), "setUserPhysicalInfo info ${com.google.gson.Gson().toJson(userPhysicalInfo)} result:$response")

    // The response is emitted whether the call succeeded or failed.
    emit(response)
}
