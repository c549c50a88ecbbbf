package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.RemindConfig
import kotlinx.coroutines.flow.flow
import rf.LogExporter

internal fun NadalWatchControlHelper.setHeartWarning(highest: Int, lowest: Int) = flow {
    // Highest
    val highestWarning = RemindConfig().apply {
        // A limit of zero or below disables this alarm, but the value is still sent.
        this.isEnable = highest > 0
        warningLimit = highest
    }
    var response = bleConnection.setHighestRemind(highestWarning)
    LogExporter.writeLog("setHighestRemind result :${response.isSuccess}", 4)
    val highestOk = response.isSuccess
    // Lowest
    val lowestWarning = RemindConfig().apply {
        this.isEnable = lowest > 0
        warningLimit = lowest
    }
    response = bleConnection.setLowestRemind(lowestWarning)
    LogExporter.writeLog("setLowestRemind result :${response.isSuccess}", 4)
    // Both results are logged. The lowest limit is sent even if the highest fails, and true
    // is emitted only when both succeed.
    emit(highestOk && response.isSuccess)
}
