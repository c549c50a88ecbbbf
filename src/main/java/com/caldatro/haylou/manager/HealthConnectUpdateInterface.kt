/*
 * Declares write operations for health records. Most take stored table rows or raw device lists,
 * while weight arrives as a bare time and value. Implementations decide how and where each record
 * is written.
 */
package com.caldatro.haylou.manager

import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StepDataTable
import entity.HeartRateRecord2 as HrOriginalData
import entity.StepEntity as StepOriginalData

interface HealthConnectUpdateInterface {
    fun insertSportData(sportTable: SportTable)
    fun insertStepTable(stepDataTable: StepDataTable)
    fun insertStepOriginalList(stepOriginalList:List<StepOriginalData>)
    fun insertHeartRate(heartRate: HeartRateDataTable)
    fun insertSleep(sleepData: SleepDataTable)
    /**
     * Weight is the only entry point taking plain values instead of a table or record type.
     */
    fun insertWeight(time:Long,weight:Float)
    fun insertHeartRateOriginalList(hrOriginalList:MutableList<HrOriginalData>)
}
