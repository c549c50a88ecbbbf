/*
 * Converts a stored health-analysis row into its upload bean; the JvmName annotation fixes the
 * Java facade class name as UploadDataBeanKt.
 */
@file:JvmName("UploadDataBeanKt")

package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.HealthAnalysisTable

/**
 * Arguments go by position, so recordDate fills recordTime and pai fills PAI; a null bleAddress
 * becomes an empty deviceId.
 */
fun HealthAnalysisTable.toUploadHealthAnalysisBean(): UploadHealthAnalysisBean =
    UploadHealthAnalysisBean(
        this.recordDate,
        this.bleAddress ?: "",
        this.step,
        this.heartRate,
        this.spO2,
        this.stress,
        this.bp,
        this.sleep,
        this.pai,
        this.weight,
        this.summary,
        this.updateTime,
    )
