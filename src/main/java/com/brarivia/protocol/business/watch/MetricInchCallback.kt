/*
 * Handles the watch's reply to a metric/inch setting. A failure is logged and closes the scope
 * with an IllegalStateException. On success it copies the distance format into the temperature
 * unit and sends a SetDeviceParamsCmd. That command's result is left to the common configure
 * created for the same scope.
 */
package com.brarivia.protocol.business.watch

import app.ble2.OperationResult
import app.callback2.TaskResultListener
import app.command.SetDeviceParamsCmd
import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope

internal class MetricInchCallback(
    private val deviceParams: DeviceParams,
    private val helper: UteWatchControlHelper,
    private val scope: ProducerScope<Any>
) : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        // An exception thrown while building or sending the follow-up command is only logged, and
        // the scope is not closed in that case.
        try {
            // A failure is logged and the scope is closed with that failure.
            if (!result.isSuccess) {
                LogUtils.d("setMetricInch failure: " + result.message)
                scope.close(IllegalStateException("setMetricInch failure: " + result.message))
                return
            }
            // The temperature unit follows the distance format
            deviceParams.temperatureUnit = deviceParams.distanceFormat
            val cmd = SetDeviceParamsCmd(deviceParams)
            cmd.cmdConfigure = helper.createCommonConfigure(scope)
            // On success this callback does not close the scope itself; the follow-up command's
            // configure does that.
            helper.mWatchControl?.sendCommand(cmd)
        } catch (e: Exception) {
            LogUtils.d("setMetricInch exception: $e")
        }
    }
}
