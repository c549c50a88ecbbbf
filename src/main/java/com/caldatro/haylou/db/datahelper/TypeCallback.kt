package com.caldatro.haylou.db.datahelper

import com.brarivia.protocol.haylou.common.HealthDataType

/** Told about a fitness sync: its start, each data type's result, then the completion code. */
interface TypeCallback {
    fun onCompleted(rspCode: Int, data: Map<String, Any>?)

    fun onStart()

    fun onTypeSyncSuccess(type: HealthDataType?, values: List<Any?>?)

    fun onTypeSyncFailed(type: HealthDataType, errorCode: Int)
}
