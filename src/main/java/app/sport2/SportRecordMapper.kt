/*
 * Converts a stored sport row into the UI model, turning millisecond dates into seconds, with 0
 * for a missing date.
 */
package app.sport2

import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_service.bean.SportRecordUiModel

/**
 * SportBasicTable → SportRecordUiModel 转换。
 */
fun toRecordUiModel(sportTable: SportBasicTable): SportRecordUiModel {
    // target reads as value-type. Null becomes 0-0, and fewer than two parts become 0 and 0. The
    // numbers are parsed below, outside this try, so non-numeric parts still throw. Example: 5-2
    // gives value 5.0 and type 2.
    val targetArr = try {
        (sportTable.target ?: "0-0").split("-").toTypedArray().takeIf { it.size >= 2 } ?: arrayOf("0", "0")
    } catch (e: Exception) {
        arrayOf("0", "0")
    }
    return SportRecordUiModel(
        recordTime = (sportTable.endTime?.time ?: 0L) / 1000,
        totalSteps = sportTable.steps,
        totalDistance = sportTable.distance,
        totalKcal = "${sportTable.cal}",
        duration = sportTable.duration,
        startTime = (sportTable.startTime?.time ?: 0L) / 1000,
        endTime = (sportTable.endTime?.time ?: 0L) / 1000,
        pace = sportTable.speed,
        sportType = sportTable.type,
        targetType = targetArr[1].toInt(),
        targetValue = targetArr[0].toFloat().toString(),
        swimStyle = sportTable.swimStyle,
        coordType = sportTable.coordType,
        swolf = sportTable.swolf,
        tripTimes = sportTable.tripTimes,
        paddleCount = sportTable.paddleCount,
        paddleSpeed = sportTable.paddleSpeed,
        dataSource = sportTable.dataSource ?: 0,
    )
}
