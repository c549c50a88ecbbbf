package com.caldatro.haylou.db.datahelper.data

import sleep.SleepRecord

/**
 * Nadal sleep data that combines a list of sleep records.
 *
 * @property timeKey The time key
 * @property startTime The start time
 * @property endTime The end time
 * @property sleepDetailData List of sleep records
 * @property sumSleepTime Total sleep time in minutes
 */
data class NadalSleep(
    var timeKey: String,
    var startTime: Long,
    var endTime: Long,
    private val sleepDetailData: ArrayList<SleepRecord>,
    var sumSleepTime: Int = 0
) {
    /**
     * Returns the backing list itself, so records added through it skip addNadalSleepTable and are
     * not counted in sumSleepTime.
     */
    fun getDetailDataList(): ArrayList<SleepRecord> = sleepDetailData

    fun addNadalSleepTable(detail: SleepRecord) {
        sleepDetailData.add(detail)
        // The time difference is divided by 1000 then 60 and cut to Int, so millisecond times of
        // 119,999 apart add 1 minute.
        sumSleepTime += ((detail.endTime - detail.startTime) / 1000 / 60).toInt()
    }
}
