package androidx.room

import android.app.Application
import android.bluetooth.BluetoothManager
import android.text.TextUtils
import androidx.navigation.internal.n
import app.function.ZeroArgFunction
import com.caldatro.AppDatabase_Impl
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_room.dao.SleepDataDao_Impl
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import serial.primitives.AppOpsDataBuilder
import serial.primitives.DescriptorArrays

/**
 * Dispatches on caseIndex. The type that target is cast to depends on the case, so a target of the
 * wrong type throws ClassCastException at the cast.
 */
class d_2(
    val target: Any,
    val caseIndex: Int
) : ZeroArgFunction {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return InvalidationTracker.c(target as InvalidationTracker)
            1 -> {
                target as SportNewFragment
                val state =
                    WatchDataHelper.connectStateObserver.latestValueOrZero()
                // These checks run in ascending order of BleStateCodes. A state above syncEnd but
                // below connectedStart matches no branch and only returns Unit.
                if (state < BleStateCodes.bindingStart) {
                    //未连上
                    SportCache.sportScene = 0
                    target.startRunningActivity()
                } else if (state in BleStateCodes.bindingStart..<BleStateCodes.syncStart) {
                    //连接中
                    target.getString(R.string.sport_state_wait_bind).showToastWithDuration(true)
                } else if (state in BleStateCodes.syncStart..BleStateCodes.syncEnd) {
                    //同步中
                    target.getString(R.string.sport_state_sync_data).showToastWithDuration(true)
                } else if (state >= BleStateCodes.connectedStart) {
                    //设备已连上
                    if (WatchDataHelper.watchData.watchConfig.isSupportGpsDataUpdate && !TextUtils.equals(
                            CommonUtil.getWatchModel(),
                            "LS04"
                        )
                    ) {
                        // This is reached when the watch supports GPS data update and its model is
                        // not "LS04". The sport is not prepared in that case.
                        target.getString(R.string.home_gps_sport_error).showToastWithDuration(true)
                    } else {
                        target.contentViewModel.prepareSport(n(
                            target,
                            6
                        ))
                    }
                }
                return Unit
            }
            2 -> return DeviceConfigActivity.createBluetoothAdapter(target as DeviceConfigActivity)
            // The adapter can be null on a device without Bluetooth.
            3 -> return ((target as Application).getSystemService("bluetooth") as BluetoothManager).adapter
            4 -> {
                val serializer = (target as AppOpsDataBuilder).serializer
                // A null serializer gives a null list, and that null is what toCompactArray
                // receives.
                val types = serializer?.typeParametersSerializers()
                return DescriptorArrays.toCompactArray(
                    types?.map { e -> e.descriptor })
            }
            else -> {
                // Any caseIndex other than 0 to 4 lands here and builds a SleepDataDao_Impl on the
                // database.
                target as AppDatabase_Impl
                return SleepDataDao_Impl(target)
            }
        }
    }
}
