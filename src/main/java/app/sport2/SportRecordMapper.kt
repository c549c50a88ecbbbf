package app.sport2

import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_service.bean.SportRecordUiModel

/**
 * SportBasicTable → SportRecordUiModel 转换。
 */
fun toRecordUiModel(sportTable: SportBasicTable): SportRecordUiModel {
    // A null target is treated as "0-0". Element 0 becomes a float string ("5" becomes "5.0") and
    // element 1 an Int.
    val targetArr = try {
        (sportTable.target ?: "0-0").split("-").toTypedArray()
    } catch (e: Exception) {
        arrayOf("0", "0")
    }
    return SportRecordUiModel(
        dt = "",
        resId = "",
        name = "",
        remark = null,
        detail = null,
        date = (sportTable.endTime?.time ?: 0L) / 1000,
        steps = sportTable.steps,
        distance = sportTable.distance,
        "${sportTable.cal}",
        sportTable.duration,
        (sportTable.startTime?.time ?: 0L) / 1000,
        (sportTable.endTime?.time ?: 0L) / 1000,
        sportTable.speed,
        sportTable.type,
        targetArr[1].toInt(),
        targetArr[0].toFloat().toString(),
        sportTable.swimStyle,
        sportTable.coordType,
        swolf = sportTable.swolf,
        tripTimes = sportTable.tripTimes,
        paddleCount = sportTable.paddleCount,
        paddleSpeed = sportTable.paddleSpeed,
        dataSouceInt = sportTable.dataSource ?: 0,
    )
}
