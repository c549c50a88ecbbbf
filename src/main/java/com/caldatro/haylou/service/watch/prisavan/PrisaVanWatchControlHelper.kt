package com.caldatro.haylou.service.watch.prisavan

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.video.e0_2
import app.ble.BleProfile
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.haylou.common.HealthDataType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow

/**
 * Control helper of PrisaVan watches: the commands go through BluetoothSDK (the flows and
 * callbacks beside this file), the watch's reports reach the receivers through [mWatchControl].
 */
class PrisaVanWatchControlHelper : WatchControlHelper() {

    val mainHandler = Handler(Looper.getMainLooper())

    /** Set by a finished goal write; the main thread hands it to the receivers once. */
    var pendingSportTarget: SportTarget? = null

    /** Health data types still being read from the watch. */
    val healthDataReadFlagMap = ConcurrentHashMap<HealthDataType, Boolean>()

    /** The distance goals are written only to watches that speak the LS protocol. */
    var useLsProtocol = false

    override fun setBleClient(context: Context, watchBleClient: BleProfile?) {
        if (mWatchControl == null && watchBleClient != null) {
            mWatchControl = PrisaVanWatchControlImpl(context, watchBleClient)
        }
    }

    override fun setSportTarget(sportTarget: SportTarget, deviceParams: DeviceParams?): Flow<SportTarget?> =
        com.caldatro.haylou.service.watch.prisavan.setSportTarget(sportTarget, this)

    /** A failed SDK call: the SDK's error code and the call that failed. */
    class PrisaVanException(val code: Int, val method: String) : Exception("$method fail, code: $code")

    companion object {

        /** The last goal is written: the target goes to the receivers and the caller. */
        @JvmStatic
        fun applySportTarget(helper: PrisaVanWatchControlHelper, onSuccess: (SportTarget) -> Unit, target: SportTarget) {
            helper.pendingSportTarget = target
            helper.mainHandler.post(e0_2(helper, 2))
            onSuccess(target)
        }

        @JvmStatic
        fun continueSetSportTarget(helper: PrisaVanWatchControlHelper, onSuccess: (SportTarget) -> Unit, target: SportTarget) =
            applySportTarget(helper, onSuccess, target)
    }
}
