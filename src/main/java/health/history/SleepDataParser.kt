/*
 * Decodes one record of exactly 1440 entries of command bytes each, keeping the first byte of each
 * entry. The sleep span runs from the first entry to the last entry whose low nibble is 2. Each
 * entry in the span becomes one minute-stamped SleepRecordItem, and runs of low-nibble-1 entries
 * are counted as awakenings. When the span is longer than 120 items, the items are summed into one
 * SleepData with start and end times and a count of minutes per state. That SleepData is appended
 * to the list returned by getItems.
 */
package health.history

import app.ble.train.WatchUiUtils
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.util.ProtocolLog
import format.WatchFaceCustomImpl
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SleepDataParser : DataParser {
    private val items = ArrayList<Any>()
    override fun parse2(dateTime: Long, command: Int, data: ByteArray) {
        // Input of any other length is ignored.
        if (data.size != command*1440) {
            return
        }
        var awakeTimes = 0
        val itemList = ArrayList<SleepRecordItem>()

        var sleepStartIndex = -1
        var sleepEndIndex = -1
        var i = 0
        while (i < data.size) {
            // Only the low nibble marks the span here. The per-minute state below comes from the
            // high nibble and the raw byte.
            val sleepState = data[i].toInt() and 0xF
            if (sleepState == 2 && sleepStartIndex == -1) {
                sleepStartIndex = i
            }
            if (sleepState == 2) {
                sleepEndIndex = i
            }
            i += command
        }
        // A span is built only when at least one state-2 entry was found.
        if (sleepStartIndex >= 0 && sleepEndIndex > 0) {
            // The start value is chosen so that an awake entry at offset 0 is still counted: 0 -
            // (-command - 1) is greater than command.
            var curSleepAwakeIndex = -command - 1
            val sleepEnd = Calendar.getInstance()
            WatchUiUtils.setCalendarToLocalSeconds(sleepEnd, dateTime)
            // Dividing the byte offset by command gives the record index. For example, with
            // command 2, offset 1200 gives 600 - 360 = 240 minutes added.
            val diffIndexForMinutes =
                sleepStartIndex / command - 60 * 6
            sleepEnd.add(Calendar.MINUTE, diffIndexForMinutes)

            // The slice starts on an entry boundary, so stepping by command below stays aligned.
            val sleepData = WatchFaceCustomImpl.copyOfRangeBytes(data, sleepStartIndex, sleepEndIndex)

            ProtocolLog.logD(TAG, "sleepData: " + sleepData.size)
            val format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            var i1 = 0
            while (i1 < sleepData.size) {
                val value = sleepData[i1].toInt() and 0xf
                if (value == 1) {
                    // A new awakening is counted only when the previous awake entry is more than
                    // one entry back. For example, with command 2, awake offsets 0, 2 and 4 count
                    // once, and a later offset of 10 counts again.
                    if (i1 - curSleepAwakeIndex > command) {
                        awakeTimes = awakeTimes + 1
                    }
                    curSleepAwakeIndex = i1
                }

                // The state defaults to the high nibble of the byte. For example, raw 50 keeps its
                // high nibble 3 and becomes sleep state 2.
                var tmpValue = (sleepData[i1].toInt() and 0xf0) shr 4
                val rawSleepData = sleepData[i1].toInt() and 0xff
                if (rawSleepData == 49 || rawSleepData == 65) {
                    tmpValue = 1
                }
                if (rawSleepData == 119) {
                    tmpValue = 0
                } else if (!(rawSleepData == 49 || rawSleepData == 65 || rawSleepData == 50 || rawSleepData == 66 || rawSleepData == 127 || rawSleepData == 247)) {
                    if (rawSleepData == 255) {
                        // 无效数据不处理
                    } else {
                        tmpValue = -100 // 无效数据
                    }
                }

                val sleepState = when (tmpValue) {
                    1 -> 3 // 醒
                    3 -> 2 // 浅睡
                    4 -> 1 // 深睡
                    5 -> 4 // 眼动
                    else -> 0 // 未知
                }

                // The hour and minute come from the calendar's local time, which advances one
                // minute per entry.
                val currentMinute = format.format(sleepEnd.time)
                val time = currentMinute.split(":")
                val hour = time[0].toInt()
                val minute = time[1].toInt()
                itemList.add(
                    SleepRecordItem(
                        hour,
                        minute,
                        sleepState,
                        0,
                        1
                    )
                )
                sleepEnd.add(Calendar.MINUTE, 1)
                i1 += command
            }
        }
        ProtocolLog.logD(TAG, "awakeTimes ===" + awakeTimes + ", itemList:" + itemList.size)

        // Spans of 120 items or fewer add no result.
        if (itemList.size > 120) {
            // Each item stands for one minute.
            val totalSleepMinutes = itemList.size

            val availableSleepItems =
                itemList.filter { it.sleepType != 0 }

            val availableSleepMinutes = availableSleepItems.size

            val deepSleepItems = itemList.filter { it.sleepType == 1 }

            val deepSleepMinutes = deepSleepItems.size
            val lightSleepItems = itemList.filter { it.sleepType == 2 }

            val lightSleepMinutes = lightSleepItems.size
            val awakeSleepItems = itemList.filter { it.sleepType == 3 }

            val awakeSleepMinutes = awakeSleepItems.size

            val localeCN = Locale.ENGLISH
            val startTime =
                String.format(localeCN, "%02d:%02d", itemList.first().hour, itemList.first().min)
            var endTime: String? = null
            try {
                val today =
                    SimpleDateFormat("yyyy-MM-dd", localeCN).format(Date()) // 获取今天的日期

                // 将开始时间格式化为Date对象
                val calendar = Calendar.getInstance()
                // The parse uses today's date only to do the minute arithmetic. Only the HH:mm
                // result is kept. If parsing fails, endTime stays null.
                val fullStartTime =
                    SimpleDateFormat("yyyy-MM-ddHH:mm", localeCN).parse(today + startTime)
                calendar.time = (fullStartTime)

                // 增加总睡眠分钟数
                calendar.add(Calendar.MINUTE, totalSleepMinutes)

                // 将增加后的时间格式化为字符串
                endTime =
                    SimpleDateFormat("HH:mm", localeCN).format(calendar.time)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val historySleep = SleepData()
            // The date comes from DataParser.TimeUtil.getCalendar and is stored in seconds.
            val date = DataParser.TimeUtil.getCalendar(dateTime).timeInMillis
            historySleep.recordDate = date / 1000
            historySleep.startTime = startTime
            historySleep.endTime = endTime
            historySleep.totalMinutes = totalSleepMinutes // 总的
            historySleep.availableSleepMinutes = availableSleepMinutes // 可以的
            historySleep.awakeTimes = awakeTimes // 醒
            historySleep.awakeSleepMinutes = awakeSleepMinutes // 醒
            historySleep.lightSleepMinutes = lightSleepMinutes // 浅睡
            historySleep.deepSleepMinutes = deepSleepMinutes // 深睡
            historySleep.items = itemList
            ProtocolLog.logD(TAG, "historySleep is $historySleep")
            items.add(historySleep)

        }

    }

    override fun getItems(): ArrayList<Any> {
        return items
    }

    override fun clear() {
        items.clear()
    }

    companion object {
        private const val TAG = "HistorySleepDataParser"
    }

}
