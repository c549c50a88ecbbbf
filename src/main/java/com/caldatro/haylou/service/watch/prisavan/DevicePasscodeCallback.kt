/*
 * Turns the SDK's device passcode reply into an OffArmLockInfo for resultHandler, or a
 * PrisaVanException for errorHandler. Failures are logged at level 5 with the error code, and
 * successes at level 4 with the enabled flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PasscodeCallback
import com.brarivia.protocol.data.bean.OffArmLockInfo
import rf.LogExporter

internal class DevicePasscodeCallback(
    private val errorHandler: OffArmLockInfoErrorHandler,
    private val resultHandler: OffArmLockInfoResultHandler
) : PasscodeCallback() {
    /**
     * The failure is logged and passed to errorHandler as a PrisaVanException.
     */
    override fun onFail(errorCode: Int) {
        levellog.LevelLogger.log("PrisaVan getDevicePasscode Fail " + errorCode + " ", 5)
        val throwable = PrisaVanWatchControlHelper.PrisaVanException(errorCode, "getDevicePasscode")
        errorHandler.invoke(throwable)
    }

    override fun onSuccess(enabled: Boolean, passcode: String?) {
        LogExporter.writeLog("PrisaVan getDevicePasscode onSuccess ${enabled} ", 4)
        // The second field is true for any non-empty passcode: "1234" gives (enabled, true, 1234),
        // null gives (enabled, false, 0), and non-numeric text gives (enabled, true, 0).
        val temp = OffArmLockInfo(
            enabled,
            !passcode.isNullOrEmpty(),
            passcode?.toIntOrNull() ?: 0
        )
        resultHandler.invoke(temp)
    }

}
