package app.callbacks

import app.error.AlertHandler
import android.graphics.Bitmap
import androidx.activity.OnBackPressedCallback
import androidx.camera.camera2.internal.p0_2
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.formatInt
import com.caldatro.haylou.utils.stripTime
import com.caldatro.haylou.utils.subtractDays
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl
import com.caldatro.lib_room.dao.Spo2Dao_Impl
import com.caldatro.lib_room.table.UserInfoTable
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_device.search.activity.DeviceTypeListActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.bean.YMWDGStressBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsYearFragment
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.toast
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.task.GPSHistoryTask
import app.prefs.PrefsHelper
import stress.StressCalculator
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date

// Shared callback: [kind] selects which handler runs on [target] with the invoked argument.
class ActionDispatcher2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and p1 to the types its kind expects. A mismatched pair throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as StressDetailsWeekFragment
                val result = p1 as StressDetailsBean?
                val data = ArrayList<YMWDGStressBean>()
                val averageStress = result?.total?.avgPressure
                // When the result is null, min and max show 0 and the chart gets an empty list.
                var minStress = 0
                var maxStress = 0

                if (result != null) {
                    minStress = result.total.minPressure
                    maxStress = result.total.maxPressure
                    // The week runs from the Monday on or before the selected date. Seven days are
                    // filled forward from it, since subtractDays(-i) moves i days later.
                    val weekStart = java.util.Date.from(
                        fragment.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                            .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    )
                    for (i in 0..6) {
                        val day = weekStart.subtractDays(-i).stripTime()
                        data += fragment.viewModel.summarizeSpo2Day(result.list, day)
                    }
                }

                fragment.mBinding.m.text = 0.formatInt()
                fragment.mBinding.n.text = ""
                fragment.mBinding.h.l.text = ""
                fragment.mBinding.i.k.text = minStress.formatInt()
                fragment.mBinding.i.h.text = maxStress.formatInt()
                fragment.mBinding.i.n.text = (averageStress ?: 0).formatInt()

                val stressList = result?.list
                if (stressList != null) {
                    // Four level percentages are expected, indexed 0 to 3. They are truncated to
                    // whole numbers so the chart matches the labels.
                    val levels = StressCalculator.computeLevelPercentages(
                        stressList.map { it.avgPressure },
                    )
                    fragment.mBinding.j.i.text = levels[0].toInt().toString()
                    fragment.mBinding.j.j.text = levels[1].toInt().toString()
                    fragment.mBinding.j.k.text = levels[2].toInt().toString()
                    fragment.mBinding.j.l.text = levels[3].toInt().toString()
                    fragment.mBinding.j.h.list = levels.map { it.toInt().toDouble() }
                }

                fragment.mBinding.o.setData(data, true)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function1<Any?, Any?>
                val response = p1 as ApiLsResponse<*>
                // On success the callback receives response.data, which may be null. On failure
                // only a toast is shown and the callback is not called.
                if (response.isSuccess) {
                    callback(response.data)
                } else {
                    response.errorMsg.toast(true)
                }
            }

            2 -> {
                val activity = target as SportRunningActivity
                val callback = p1 as OnBackPressedCallback
                return SportRunningActivity.onBackPressedToHome(activity, callback)
            }

            3 -> {
                val dao = target as BoundedDeviceDao_Impl
                val connection = p1 as SQLiteConnection
                return BoundedDeviceDao_Impl.queryAllOrdered(dao, connection)
            }

            4 -> {
                val dao = target as Spo2Dao_Impl
                val connection = p1 as SQLiteConnection
                return Spo2Dao_Impl.queryOneOrderDesc(dao, connection)
            }

            5 -> {
                val activity = target as DeviceTypeListActivity
                val apiResponse = p1 as ApiLsResponse<*>
                return DeviceTypeListActivity.onDeviceTypeLoaded(activity, apiResponse)
            }

            6 -> {
                val activity = target as DeviceConfigActivity
                val otaRequest = p1 as Boolean
                return DeviceConfigActivity.onOtaRequest(activity, otaRequest)
            }

            7 -> {
                val activity = target as DeviceSosTelephoneActivity
                val state = p1 as Boolean
                return DeviceSosTelephoneActivity.applySosButtonState(activity, state)
            }

            8 -> {
                val fragment = target as DoNotDisturbFragment
                val isEnabled = p1 as Boolean
                val switchView = fragment.binding.h

                switchView.setChecked(isEnabled)
            }

            9 -> {
                val viewModel = target as WomanHealthViewModel
                LogUtil.b(
                    viewModel.tag,
                    "更新日历 updateAllCalendar ",
                )
                // Predictions are loaded for a window one year either side of the current month.
                // They run in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                val start = YearMonth.now().minusYears(1)
                val end = YearMonth.now().plusYears(1)
                PredictionManger.getInstance().loadPredictionMonths(start, end, viewModel.viewModelScope)
            }

            10 -> {
                val activity = target as SleepDetailsActivity
                val bitmap = p1 as Bitmap
                return SleepDetailsActivity.onScreenshotCaptured(activity, bitmap)
            }

            11 -> {
                val fragment = target as HomeFragment
                val userData = p1 as List<*>?
                if (!userData.isNullOrEmpty()) {
                    // Only the first user row is used. A list that is null or empty leaves every
                    // card unchanged.
                    val user = userData[0] as UserInfoTable
                    val viewModel = fragment.getHomeViewModel()
                    val adapter = fragment.adapter

                    val cardList = viewModel.cardListLiveData.value
                    if (cardList != null) {
                        for ((pos, item) in cardList.withIndex()) {
                            val multiEntity = item as ProviderMultiEntity

                            // Card item types 10, 6, 3 and 11 each take different targets. Every
                            // other type is left as is.
                            if (multiEntity.multiType.itemType == 10) {
                                // A missing step target falls back to 8000. A stored value that is
                                // not numeric makes toInt throw.
                                cardList[pos].stepHomeInfo.stepTarget =
                                    (user.stepTarget ?: "8000").toInt()
                                // todayStepHomeInfo is replaced through copy, so it must be
                                // rebuilt after stepHomeInfo changes to pick up the new target.
                                cardList[pos].todayStepHomeInfo = cardList[pos].todayStepHomeInfo.copy(
                                    stepTarget = cardList[pos].stepHomeInfo.stepTarget,
                                )
                                adapter.notifyItemChanged(pos)
                            } else if (multiEntity.multiType.itemType == 6) {
                                cardList[pos].calorieHomeInfo.calorieTarget = user.kcalTarget
                                adapter.notifyItemChanged(pos)
                            } else if (multiEntity.multiType.itemType == 3) {
                                cardList[pos].stepHomeInfo.stepTarget = (user.stepTarget ?: "8000").toInt()
                                cardList[pos].calorieHomeInfo.calorieTarget = user.kcalTarget
                                cardList[pos].sportTimeTarget = user.sportTimeTarget
                                cardList[pos].todayStepHomeInfo = cardList[pos].todayStepHomeInfo.copy(
                                    stepTarget = (user.stepTarget ?: "8000").toInt(),
                                    kcalTarget = user.kcalTarget,
                                    sportTimeTarget = user.sportTimeTarget,
                                    distanceGoal = UserSessionManager.instance.distanceGoal,
                                )
                                adapter.notifyItemChanged(pos)
                            } else if (multiEntity.multiType.itemType == 11) {
                                // The weight card is filled from the profile only when no device
                                // of type 3 is bound. If the profile has no weight, the value
                                // saved in PrefsHelper is used.
                                val hasWeightDevice = AppDatabase.getDatabase().boundedDeviceDao().getAllByType(3).isNotEmpty()
                                val weights = ArrayList<Float>()
                                if (!hasWeightDevice) {
                                    weights.add(user.weight?.toFloat() ?: PrefsHelper.getWeight())
                                    cardList[pos].weightDataList = weights
                                    cardList[pos].weightDate = Date()
                                    adapter.notifyItemChanged(pos)
                                }
                            }
                        }
                    }
                }
            }

            12 -> {
                val fragment = target as MaxMetDetailsYearFragment
                val callback = p1 as StateLiveData.Callbacks
                callback.onSuccess = androidx.navigation.internal.f(fragment, 10)
            }

            13 -> {
                val viewModel = target as MaxMetViewModel
                val response = p1 as ApiLsResponse<*>
                @Suppress("UNCHECKED_CAST")
                val maxMetList = response.data as List<MaxMetDetailsBean.MaxMetDetailsList>?

                val vo2MaxList = maxMetList?.map { maxMetData ->
                    Vo2MaxTable(Date(maxMetData.recordTime * 1000), maxMetData.maxMet)
                }

                // Nothing is written to the database for a null or empty list. An empty list is
                // still posted, so observers see that no records came back.
                if (!vo2MaxList.isNullOrEmpty()) {
                    AppDatabase.getDatabase().vo2MaxDao().insertList(vo2MaxList)
                    Vo2MaxRepository.mergeRecords(vo2MaxList)
                }
                if (vo2MaxList != null) {
                    // postValue is used so this can run off the main thread. A null list is not
                    // posted.
                    viewModel.vo2MaxLiveData.postValue(vo2MaxList)
                }

                LogUtil.f(viewModel.tag, "queryLatestMaxMetData 网络 $response")
            }

            14 -> {
                val activity = target as LoginActivity
                val userInfo = p1 as UserInfoBean
                return LoginActivity.onUserInfoLoaded(activity, userInfo)
            }

            15 -> {
                val activity = target as VerificationCodeActivity
                val alertHandler = p1 as AlertHandler
                return VerificationCodeActivity.setupRegisterRequest(activity, alertHandler)
            }

            16 -> {
                val task = target as GPSHistoryTask
                val data = p1 as ByteArray
                // Frames shorter than 3 bytes pass through unparsed, because every branch below
                // reads indexes 0 to 2.
                if (data.size < 3) {
                    return data
                }
                // 首先过滤gps历史查询的指令

                if ((data[0].toInt() and 0xff) == 0x81 && (data[1].toInt() and 0xff) == 0x80) {
                    // Status 0 means no history exists. Points are cleared and success is reported
                    // with an empty list, so the caller still gets a result.
                    if ((data[2].toInt() and 0xff) == 0x00) {
                        // 不存在历史数据
                        ProtocolLog.logD("GPSHistoryTask", "不存在gps历史数据")
                        task.clearPoints()
                        task.handleTaskSuccess(task.cmdId, false)
                        task.handleSuccess(ArrayList<LatlngPoint>())
                    } else if ((data[2].toInt() and 0xff) == 0x01) {
                        ProtocolLog.logD("GPSHistoryTask", "存在gps历史数据,准备开始接收历史数据")
                    } else if ((data[2].toInt() and 0xff) == 0x02) {
                        ProtocolLog.logD("GPSHistoryTask", "gps历史数据接收完毕 " + GPSHistoryTask.lastDate)
                        task.handleTaskSuccess(task.cmdId, false)
                        task.handleSuccess(ArrayList(task.points))
                    } else {
                        ProtocolLog.logD("GPSHistoryTask", data[2].toString() + " --")
                        task.clearPoints()
                        task.handleTaskError(task.cmdId, RuntimeException("unknown cmd"), false)
                        task.handleFailure(-1, "unknown cmd")
                    }
                } else if ((data[0].toInt() and 0xff) == 0x82) {
                    if ((data[1].toInt() and 0xff) == 0x00 && (data[2].toInt() and 0xff) == 0x00) {
                        // 接收header
                        if (data.size >= 21) {
                            // A new header starts a fresh route, so points from an earlier
                            // transfer are discarded first.
                            task.clearPoints()
                            // The year is two bytes, big-endian. For example, bytes 0x07 0xE8 give
                            // 7*256 + 232 = 2024.
                            val year = ((data[3].toInt() and 0xff) shl 8) or (data[4].toInt() and 0xff)
                            val month = data[5].toInt() and 0xff
                            val day = data[6].toInt() and 0xff
                            val hour = data[7].toInt() and 0xff
                            val minute = data[8].toInt() and 0xff
                            val cal = Calendar.getInstance()

                            with(cal) {
                                // clear() zeroes seconds and milliseconds, so the stored time has
                                // minute precision. The month from the device is 1-based, but
                                // Calendar.MONTH is 0-based.
                                clear()
                                set(Calendar.YEAR, year)
                                set(Calendar.MONTH, month - 1)
                                set(Calendar.DAY_OF_MONTH, day)

                                set(Calendar.HOUR_OF_DAY, hour)
                                set(Calendar.MINUTE, minute)
                            }
                            // Kept in a companion field, so the time is shared across task
                            // instances and logged again when the transfer completes.
                            GPSHistoryTask.lastDate = cal.time
                            ProtocolLog.logD("GPSHistoryTask", "GPS历史查询到头部时间 = " + cal.time)

                            val endYear = ((data[9].toInt() and 0xff) shl 8) or (data[10].toInt() and 0xff)
                            val endMonth = data[11].toInt() and 0xff
                            val endDay = data[12].toInt() and 0xff
                            val endHour = data[13].toInt() and 0xff
                            val endMinute = data[14].toInt() and 0xff
                            val sportMode = data[15].toInt() and 0xff
                            val holdTime = data[16].toInt() and 0xff
                            // Bytes 17 to 20 give the total payload length. At 15 bytes per point,
                            // 150 bytes would mean 10 points. Here the value is only logged.
                            val dataLengh = GPSHistoryTask.bytesToLong(byteArrayOf(data[17], data[18], data[19], data[20]))
                            val contentLength = dataLengh / 15
                            // 打log
                            val sb = StringBuilder()

                            sb.append(year)
                            p0_2.d(month, day, "-", "-", sb)
                            p0_2.d(hour, minute, "-", "-", sb)
                            p0_2.d(endYear, endMonth, "~", "-", sb)
                            p0_2.d(endDay, endHour, "-", "-", sb)
                            p0_2.d(endMinute, sportMode, "-", " sportMode = ", sb)
                            ProtocolLog.logD(
                                "GPSHistoryTask",
                                sb.append(" holdTime = ").append(holdTime).append(" dataLengh = ").append(dataLengh)
                                    .toString(),
                            )
                        }
                    } else {
                        // 接收内容
                        val cacheData =
                            if (task.rawBuffer.isEmpty()) {
                                data.copyOfRange(3, data.size)
                            } else {
                                // 粘包
                                val temData = data.copyOfRange(3, data.size)
                                // The leftover bytes go first and the new payload goes after them,
                                // keeping points byte-aligned. rawBuffer is emptied once it has
                                // been merged.
                                val cacheData = ByteArray(task.rawBuffer.size + temData.size)
                                System.arraycopy(task.rawBuffer, 0, cacheData, 0, task.rawBuffer.size)
                                System.arraycopy(temData, 0, cacheData, cacheData.size - temData.size, temData.size)
                                task.rawBuffer = ByteArray(0)
                                cacheData
                            }
                        // Each point takes 15 bytes: latitude 4, longitude 4, speed 2
                        // (big-endian), altitude 4, signal 1. For example, 40 bytes give 2 points
                        // and leave 10 bytes.
                        val contentLength = cacheData.size / 15
                        for (i in 0 until contentLength) {
                            // Coordinates are sent as degrees times 1,000,000. For example,
                            // 31,230,416 becomes 31.230416.
                            val latitude = GPSHistoryTask.bytesToLong(
                                byteArrayOf(
                                    cacheData[i * 15 + 0],
                                    cacheData[i * 15 + 1],
                                    cacheData[i * 15 + 2],
                                    cacheData[i * 15 + 3],
                                ),
                            ) / 1_000_000f
                            val longitude = GPSHistoryTask.bytesToLong(
                                byteArrayOf(
                                    cacheData[i * 15 + 4],
                                    cacheData[i * 15 + 5],
                                    cacheData[i * 15 + 6],
                                    cacheData[i * 15 + 7],
                                ),
                            ) / 1_000_000f
                            val speed = ((cacheData[i * 15 + 8].toInt() and 0xff) shl 8) or
                                (cacheData[i * 15 + 9].toInt() and 0xff)
                            val altitude = GPSHistoryTask.bytesToLong(
                                byteArrayOf(
                                    cacheData[i * 15 + 10],
                                    cacheData[i * 15 + 11],
                                    cacheData[i * 15 + 12],
                                    cacheData[i * 15 + 13],
                                ),
                            )
                            val signal = cacheData[i * 15 + 14]
                            // 打log
                            val sb = StringBuilder()

                            with(sb) {
                                append("经纬度(").append(latitude)
                                    .append(",").append(longitude)
                                append(") 速度=").append(speed)
                                append(" 海拔高度=").append(altitude)
                                append(" 信号强度=").append(signal)
                            }
                            ProtocolLog.logD("GPSHistoryTask", sb.toString())

                            val logtemp =
                                "GPS历史 经纬度(" + latitude + "," + longitude + ") 速度=" + speed + " 海拔高度=" + altitude + " 信号强度=" + signal
                            ProtocolLog.logD("GPSHistoryTask", logtemp)
                            // Points whose signal byte is 255 are logged but not added to the
                            // route.
                            if ((signal.toInt() and 0xff) != 255) {
                                task.points.add(
                                    LatlngPoint(
                                        latitude.toDouble(),
                                        longitude.toDouble(),
                                    ),
                                )
                            }
                        }
                        // Bytes past the last whole 15-byte point are kept in rawBuffer for the
                        // next content frame.
                        if (cacheData.size >= contentLength * 15) {
                            task.rawBuffer = cacheData.copyOfRange(contentLength * 15, cacheData.size)
                        }
                    }
                }
                // The frame is always returned unchanged, whichever branch handled it.
                return data
            }

            else -> {
                val macAddress = target as String
                val connection = p1 as SQLiteConnection
                // Removes every STEP row for the given MAC address. The statement is closed in
                // finally, even if binding or stepping throws.
                val statement = connection.prepare("DELETE FROM STEP WHERE MAC_ADDRESS = (?)")
                try {
                    statement.bindText(1, macAddress)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
        // Branches without their own return give Unit.
        return Unit
    }
}
