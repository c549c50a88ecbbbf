/*
 * Passes watch data up as OperationResult, aliased here as DataResult.
 */
package com.brarivia.protocol.callback

import app.ble2.OperationResult as DataResult

/**
 * 手表接收数据回调到app层
 */
interface OnReceiverDataCallback {

    fun onReceiverResultData(result: DataResult)
}
