/*
 * Forwards a task result to callbacks: data from a successful result is cast to a list for
 * onSuccess, and a failure's error or any caught exception is passed to the optional onFailure.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener

/**
 * 历史血氧数据查询回调
 *
 * 用于接收和处理历史血氧数据查询结果。
 *
 * @param onSuccess 成功回调，参数为血氧数据列表
 * @param onFailure 失败回调，参数为异常信息，可为null
 */
class HistorySpo2DataCallback(
    private val onSuccess: (List<Any>) -> Unit,
    private val onFailure: ((Exception?) -> Unit)?
) : TaskResultListener {

    override fun onTaskResultCallback(result: OperationResult) {
        Log.d("HaylouControlHelper", "result = ${result.data}")
        try {
            if (result.isSuccess) {
                // 数据为空或类型不符时抛出异常，交由失败回调处理
                val dataList = result.data as List<Any>
                // The cast checks only that the data is a List, not its element types, so
                // onSuccess receives whatever objects the list holds.
                onSuccess(dataList)
            } else {
                onFailure?.invoke(result.error)
            }
        } catch (e: Exception) {
            onFailure?.invoke(e)
        }
    }
}
