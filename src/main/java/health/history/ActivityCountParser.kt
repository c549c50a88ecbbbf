/*
 * Turns one history record of 16-bit activity values into a 0/1 flag per slot and collects the
 * results for getItems. A slot spans six records of command bytes each, and its flag is 1 when any
 * of its values is non-zero. Each parse2 call appends one ActivityCountData, dated through
 * DataParser.TimeUtil.getCalendar, until clear empties the list.
 */
package health.history

import com.brarivia.protocol.haylou.bean.ActivityCountData
import com.brarivia.protocol.util.ProtocolLog
import java.util.Arrays

class ActivityCountParser : DataParser {
    private val items = ArrayList<Any>()

    override fun parse2(dateTime: Long, command: Int, data: ByteArray) {
        // This guard also keeps slotLength non-zero for the division below.
        if (command <= 0) {
            return
        }
        val (minuteActivityCounts, histAc) = countActivityData(dateTime, command, data)
        ProtocolLog.logBleI("HistoryActivityDataParser ActivityCount, durationArray " + Arrays.toString(minuteActivityCounts))
        items.add(histAc)
    }

    override fun getItems(): ArrayList<Any> = items

    override fun clear() {
        items.clear()
    }

    private fun countActivityData(dateTime: Long, command: Int, data: ByteArray): Pair<IntArray, ActivityCountData> {
        // six records form one slot
        val slotLength = command * 6
        // Partial trailing slots are dropped. For example, command 2 gives slotLength 12, and 30
        // bytes give 2 slots.
        val minuteActivityCount = IntArray(data.size / slotLength)

        var min = 0
        var valueIndex = 0
        while (valueIndex <= data.size) {
            // The boundary check runs before the end-of-data break, so a slot that ends exactly at
            // data.size is still stored.
            if (valueIndex > 0 && valueIndex % slotLength == 0) {
                // Values are never negative, so any slot sum above 0 is stored as 1.
                if (min > 1) {
                    min = 1
                }
                minuteActivityCount[valueIndex / slotLength - 1] = min
                min = 0
            }

            // Stops when fewer than two bytes remain to form a value.
            if (valueIndex == data.size || valueIndex + 1 >= data.size) {
                break
            }

            // little-endian 16-bit value, 0xFFFF means no data
            var curValue =
                (data[valueIndex].toInt() and 0xff) or ((data[valueIndex + 1].toInt() and 0xff) shl 8)
            if (curValue == 65535) {
                curValue = 0
            }

            min += curValue
            valueIndex += command
        }

        val calendar = DataParser.TimeUtil.getCalendar(dateTime)
        val date = calendar.timeInMillis
        val histAc = ActivityCountData().apply {
            // Stored in seconds.
            recordDate = date / 1000
            items = minuteActivityCount
        }
        return minuteActivityCount to histAc
    }
}
