/*
 * Sends one callback argument to one of several unrelated handlers. The caseId fixed at
 * construction picks the branch, and each branch casts target and p1 to the types it expects, so a
 * mismatched pairing throws ClassCastException. Case 2 is a stateful decoder for GPS history
 * packets. A header packet stores the start time in the shared GPSHistoryEvent.lastDate, and data
 * packets add points and leftover bytes to the event. A later status packet reads lastDate to find
 * the sport row to update, so the header must come before that status for anything to be saved.
 */
package com.brivenor.module_mine.viewmodel

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.BaseTabFragment
import com.caldatro.haylou.bean.CoordType
import com.caldatro.haylou.service.watch.youcy.event.GPSHistoryEvent
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.v2.FeedbackViewModel
import com.caldatro.module_device.v2.SubmitQAEventState
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.v2.calendar.SelectMonthWomanCalendarFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.brarivia.protocol.task.CmdTask
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date

/**
 * Each instance is bound to one target and one caseId, so every call on it runs the same branch
 * against the same receiver.
 */
class DispatchingLambda(@JvmField val target: Any?, @JvmField val caseId: Int) :
    Function1<Any?, Any?> {
    /**
     * Most branches return Unit, but case 2 returns the received byte array and case 8 returns the
     * weather handler's result; a null p1 in a branch that casts to a non-null type such as
     * Boolean or ByteArray throws.
     */
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (caseId) {
            1 -> {
                val`this$0` = target as BaseTabFragment
                val ok = p1 as Boolean
                // The location request runs only on a true result; false does nothing.
                if (ok) {
                    `this$0`.requestLocationAndOpen(0)
                }
            }


            2 -> {
                val `this$02` = target as GPSHistoryEvent
                val arg1 = p1 as ByteArray
                val startDate = GPSHistoryEvent.lastDate
                // Bytes are masked with 0xFF so they compare as unsigned, e.g. byte -127 becomes
                // 129; a signed byte could never equal 129 or 130.
                val modeCode = arg1[0].toInt() and 0xFF
                // First byte 129 with second byte 128 is a status packet whose third byte decides
                // what happens; first byte 130 carries header or point data; any other first byte
                // is ignored and only returned.
                if (modeCode == 129 && (arg1[1].toInt() and 0xFF) == 128) {
                    when (arg1[2].toInt() and 0xFF) {
                        // Status 0 ends the event at once with no database write: the buffer is
                        // reset and completion is reported with the event's cmdId.
                        0x00 -> {
                            LogUtil.b("GPSHistoryEvent", "不存在gps历史数据")
                            LogUtil.b("GPSHistoryEvent", "mCurPair is null")
                            `this$02`.resetBuffer()
                            `this$02`.notifyEventCompleted(`this$02`.cmdId)
                        }

                        // Status 1 only logs, so the event stays open and the following 130
                        // packets keep adding points.
                        0x01 -> {
                            LogUtil.b("GPSHistoryEvent", "存在gps历史数据,准备开始接收历史数据")
                        }

                        // Status 2 ends the transfer: the collected points are saved to the sport
                        // row whose start matches the header time, then the event is reset and
                        // completed.
                        0x02 -> {
                            LogUtil.b(
                                "GPSHistoryEvent",
                                "gps历史数据接收完毕 " + GPSHistoryEvent.lastDate
                            )
                            val startDate2 = GPSHistoryEvent.lastDate
                            // lastDate is set only by a header packet, so a completion without an
                            // earlier header skips the save but still completes the event.
                            if (startDate2 == null) {
                                LogUtil.b("GPSHistoryEvent", "startDate is null")
                            } else {
                                // The lookup is keyed by lastDate's millisecond value; when
                                // several rows match, only the first in the returned order is
                                // updated.
                                val sportDataEqStartAsc: List<SportTable>? =
                                    AppDatabase.getInstance().sportDao().getSportDataEqStartAsc(
                                        startDate2.time
                                    )
                                if (sportDataEqStartAsc.isNullOrEmpty()) {
                                    LogUtil.b(
                                        "GPSHistoryEvent",
                                        "未查询到数据库" + GPSHistoryEvent.lastDate
                                    )
                                } else {
                                    val sportItem = sportDataEqStartAsc[0]
                                    LogUtil.b(
                                        "GPSHistoryEvent", "查询到数据库 " +
                                                "数据库中的开始时间是${sportItem.startTime}"
                                    )
                                    LogUtil.b(
                                        "GPSHistoryEvent",
                                        "一共${`this$02`.gpsPoints.size + `this$02`.receivedCount}个点，无效${`this$02`.receivedCount}个点，" +
                                                "有效点${`this$02`.gpsPoints.size}"
                                    )
                                    // gpsPoints is copied into a new list, so the row holds its
                                    // own list that later changes to gpsPoints do not touch.
                                    val validPointList = ArrayList<LatlngPoint>()
                                    validPointList.addAll(`this$02`.gpsPoints)
                                    sportItem.points = validPointList
                                    // The row is marked as having its points loaded and as GPS
                                    // coordinates before saveSportData writes it.
                                    sportItem.pointsIsLoad = true
                                    sportItem.coordType = CoordType.GPS.id
                                    CommonUtil.saveSportData(sportItem, true, "updateLatlngInDb")
                                }
                            }
                            `this$02`.resetBuffer()
                            `this$02`.notifyEventCompleted(`this$02`.cmdId)
                        }

                        else -> {
                            // Any other status value is logged and ends the event the same way as
                            // status 0.
                            LogUtil.b(
                                "GPSHistoryEvent",
                                "${arg1[2]} --"
                            )
                            `this$02`.resetBuffer()
                            `this$02`.notifyEventCompleted(`this$02`.cmdId)
                        }
                    }
                } else if (modeCode == 130) {
                    // Second and third bytes both 0 mark a header; any other value there means the
                    // packet is point data.
                    if ((arg1[1].toInt() and 0xFF) == 0 && (arg1[2].toInt() and 0xFF) == 0) {
                        // A header shorter than 21 bytes is ignored entirely, leaving lastDate and
                        // the buffer untouched, because fields are read up to index 20.
                        if (arg1.size >= 21) {
                            `this$02`.resetBuffer()
                            // The year is two big-endian bytes: high 7 and low 208 give 256 * 7 +
                            // 208 = 2000.
                            val year1 = 256 * (arg1[3].toInt() and 0xFF) + (arg1[4].toInt() and 0xFF)
                            val month = arg1[5].toInt() and 0xFF
                            val day = arg1[6].toInt() and 0xFF
                            val hour = arg1[7].toInt() and 0xFF
                            val minute = arg1[8].toInt() and 0xFF
                            // clear() removes the current time so seconds and milliseconds are
                            // zero; the packet month is 1-based while Calendar months are 0-based,
                            // hence month - 1; fields 11 and 12 are Calendar.HOUR_OF_DAY and
                            // Calendar.MINUTE.
                            val calendar: Calendar = Calendar.getInstance()
                            calendar.clear()
                            calendar.set(year1, month - 1, day)
                            calendar.set(11, hour)
                            calendar.set(12, minute)
                            // This shared static is what the later status 2 packet uses to find
                            // the matching sport row.
                            GPSHistoryEvent.lastDate = calendar.time
                            LogUtil.b(
                                "GPSHistoryEvent",
                                "GPS历史查询到头部时间 = ${calendar.time}"
                            )
                            // The end time, sportMode, holdTime and dataLength are only written to
                            // the log line below.
                            val year2 = 256 * (arg1[9].toInt() and 0xFF) + (arg1[10].toInt() and 0xFF)
                            val month2 = arg1[11].toInt() and 0xFF
                            val day2 = arg1[12].toInt() and 0xFF
                            val hour2 = arg1[13].toInt() and 0xFF
                            val minute2 = arg1[14].toInt() and 0xFF
                            val sportMode = arg1[15].toInt() and 0xFF
                            val holdTime = arg1[16].toInt() and 0xFF
                            val dataLength =
                                LanguageHandler.bytesToIntBigEndian(
                                    byteArrayOf(
                                        arg1[17],
                                        arg1[18],
                                        arg1[19],
                                        arg1[20]
                                    )
                                )
                            val len = dataLength / 15
                            val sb = StringBuilder()
                            sb.append(year1)
                                .append('-').append(month)
                                .append('-').append(day)
                                .append('-').append(hour)
                                .append('-').append(minute)
                                .append('~').append(year2)
                                .append('-').append(month2)
                                .append('-').append(day2)
                                .append('-').append(hour2)
                                .append('-').append(minute2)
                                .append(" sportMode = ").append(sportMode)
                                .append(" holdTime = ")
                                .append(holdTime)
                                .append(" dataLengh = ").append(dataLength)
                            LogUtil.b("GPSHistoryEvent", sb.toString())
                        }
                    } else {
                        // Point data starts after the three-byte prefix. Bytes left from the
                        // previous packet are placed in front, so a record split across packets is
                        // rebuilt. For example, 5 leftover bytes plus a 40-byte packet give 5 + 37
                        // = 42 bytes.
                        val payload = if (`this$02`.receiveBuffer.size == 0) {
                            arg1.copyOfRange(
                                3,
                                arg1.size
                            )
                        } else {
                            val mergeData1 = `this$02`.receiveBuffer
                            val mergeData2 = arg1.copyOfRange(
                                3,
                                arg1.size
                            )
                            val tmpPayload =
                                ByteArray(mergeData1.size + mergeData2.size)
                            System.arraycopy(
                                mergeData1,
                                0,
                                tmpPayload,
                                0,
                                mergeData1.size
                            )
                            System.arraycopy(
                                mergeData2,
                                0,
                                tmpPayload,
                                mergeData1.size,
                                mergeData2.size
                            )
                            // The stored remainder is emptied once merged so it cannot be
                            // prepended twice.
                            ByteArray(0).also { `this$02`.receiveBuffer = it }
                            tmpPayload
                        }
                        // Each 15-byte record holds longitude 0-3, latitude 4-7, speed 8-9,
                        // altitude 10-13 and signal 14. The 42-byte payload above yields 2 records
                        // (30 bytes), and the remaining 12 bytes are kept for the next packet.
                        val packetCount = payload.size / 15
                        for (j in 0..<packetCount) {
                            val baseOffset = j * 15
                            val lngBytes = byteArrayOf(
                                payload[baseOffset],
                                payload[baseOffset + 1],
                                payload[baseOffset + 2],
                                payload[baseOffset + 3]
                            )
                            val latBytes = byteArrayOf(
                                payload[baseOffset + 4],
                                payload[baseOffset + 5],
                                payload[baseOffset + 6],
                                payload[baseOffset + 7]
                            )
                            val speedBytes =
                                byteArrayOf(payload[baseOffset + 8], payload[baseOffset + 9])
                            // Speed is two big-endian unsigned bytes, e.g. 1 and 44 give 256 + 44
                            // = 300.
                            val speed = 256 * (speedBytes[0].toInt() and 0xFF) + (speedBytes[1].toInt() and 0xFF)
                            val altitudeBytes = byteArrayOf(
                                payload[baseOffset + 10],
                                payload[baseOffset + 11],
                                payload[baseOffset + 12],
                                payload[baseOffset + 13]
                            )
                            val signal = payload[baseOffset + 14]
                            val altitude = LanguageHandler.bytesToIntBigEndian(altitudeBytes)
                            // Raw coordinates are divided by 1,000,000 as floats, e.g. 116397000
                            // becomes about 116.397.
                            val longitude = LanguageHandler.bytesToIntBigEndian(lngBytes) / 1000000.0f
                            val latitude = LanguageHandler.bytesToIntBigEndian(latBytes) / 1000000.0f
                            val logMsg = "经纬度($longitude,$latitude) 速度=" + speed +
                                    " 海拔高度=" +
                                    altitude +
                                    " 信号强度=" +
                                    signal
                            LogUtil.b("GPSHistoryEvent", logMsg)
                            HyApplication.mApp.printMsg("GPS历史 $logMsg")
                            // A signal byte of 255 marks the record invalid: it is only counted in
                            // receivedCount, which the status 2 log reports; every other record
                            // becomes a point stored latitude first.
                            if ((signal.toInt() and 0xFF) == 255) {
                                `this$02`.receivedCount++
                            } else {
                                `this$02`.gpsPoints.add(LatlngPoint(latitude.toDouble(), longitude.toDouble()))
                            }
                        }
                        // The bytes after the last whole record become the new buffer, an empty
                        // array when the payload length is a multiple of 15.
                        if (payload.size >= packetCount * 15) {
                            val remaining = payload.copyOfRange(
                                packetCount * 15,
                                payload.size
                            )
                            `this$02`.receiveBuffer = remaining
                        }
                    }
                }
                return arg1
            }

            8 -> {
                val`this$0` = target as TestBleTaskActivity
                // Possibly null weather data is handed to the activity's static handler, whose
                // result is returned.
                val data = p1 as WeatherData?
                return TestBleTaskActivity.onWeatherLoaded(`this$0`, data)
            }

            10 -> {
                val`this$0` = target as FeedbackViewModel
                val t = p1 as Throwable
                // trySend delivers the error state without suspending, which this plain function
                // cannot do.
                `this$0`.eventChannel.trySend(
                    SubmitQAEventState.SubmitQAEventError(
                        t
                    )
                )
            }

            11 -> {
                val`this$0` = target as SelectMonthWomanCalendarFragment
                val calendarDay = p1 as CalendarDay
                // Only days inside the shown month react; days from neighbouring months leave the
                // dialog open.
                if (calendarDay.position == DayPosition.MonthDate) {
                    val activity = `this$0`.requireActivity()
                    // The host activity gets the date only if it implements
                    // OnDateSelectedListener; the dialog is dismissed either way.
                    val listener = activity as? SelectMonthWomanCalendarFragment.OnDateSelectedListener
                    listener?.onDateSelected(calendarDay.date)
                    `this$0`.dismiss()
                }
            }

            16 -> {
                val`this$0` = target as MaxMetDetailsMonthFragment
                val data = p1 as MaxMetDetailsBean?
                val firstDay = `this$0`.selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                val firstDate: Date = Date.from(firstDay.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
                // Both the first day and the day count come from selectedDate, e.g. a 31-day month
                // gives numDays 31 and loop indexes 0 to 30.
                val numDays =
                    `this$0`.selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val lastMonth = `this$0`.selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month
                val list = `this$0`.selectedDays
                // selectedDays is cleared first, so with null data the chart gets an empty list
                // but is still set to numDays segments.
                list.clear()
                if (data != null) {
                    // One value per day: index i is turned into a date from firstDate, stripped of
                    // its time and looked up in data.list with findMaxMet.
                    for (i in 0..<numDays) {
                        val day = DateUtils2.subtractDays(firstDate, -i)
                        val j: Date = DateUtils2.stripTime(day)
                        val viewModel = `this$0`.viewModel
                        val k =
                            com.caldatro.module_home.viewmodel.MaxMetViewModel.findMaxMet(j, data.list)
                        list.add(k)
                    }
                    if (list.isNotEmpty()) {
                        val positives = list.filterTo(ArrayList()) { it > 0 }
                        com.google.common.collect.n.h(positives)
                    }
                }
                // The title is emptied and the value text is set from intOrDash(0) every time data
                // arrives.
                `this$0`.mBinding.topTitle.time.text = ""
                `this$0`.mBinding.tvValue.text = LanguageHandler.intOrDash(0)
                val monthValue = lastMonth.value
                `this$0`.mBinding.middleBarChart.segmentCount = numDays
                // The month is padded to two digits, e.g. 3 becomes "03".
                val valueName: String = if (monthValue < 10) {
                    "0" + monthValue
                } else {
                    monthValue.toString()
                }
                // The labels mark days 1, 10, 20 and the last day, e.g. 03/01, 03/10, 03/20, 03/31
                // for a 31-day month.
                val labels1 = arrayListOf(
                    valueName + "/01",
                    valueName + "/10",
                    valueName + "/20",
                    valueName + "/" + numDays
                )
                `this$0`.mBinding.middleBarChart.labels = labels1
                // The first argument is the zero-based index of selectedDate's day, e.g. day 15
                // gives 14.
                `this$0`.mBinding.middleBarChart.setValues(
                    `this$0`.selectedDate.dayOfMonth - 1, list
                )
            }

            else -> {
                // Every caseId not matched above treats the target as a CmdTask and calls
                // handleTimeout with its taskType.
                val`this$0` = target as CmdTask
                val l = p1 as Long?
                `this$0`.handleTimeout(`this$0`.taskType)
            }
        }
        return Unit
    }
}
