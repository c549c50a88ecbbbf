/*
 * Logs a sleep record's start, end, status and timeSma, then stores it through the database's
 * stepDao.
 */
package com.caldatro.haylou.service;

import com.caldatro.original.HealthDatabase;

import rf.LogExporter;
import entity.SleepRecord;

public final class SleepRecordSaver {
    public static void saveSleepRecord(SleepRecord sleepRecord) {
        long startTime = sleepRecord.startTime;
        long endTime = sleepRecord.endTime;
        int status = sleepRecord.status;
        int timeSma = sleepRecord.timeSma;
        // The log is written before the insert, so it appears even when the insert fails.
        LogExporter.writeLog(androidx.compose.runtime.snapshots.c.d(startTime, "insertSleepOriginal ", " ").append(endTime).append(" mStatus> ").append(status).append(" mTimeSma>").append(timeSma).toString(), 4);
        HealthDatabase.Companion.getInstance().stepDao().insert(sleepRecord);
    }
}
