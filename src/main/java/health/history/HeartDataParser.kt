/*
 * Decodes one record of exactly 144 heart-rate samples, using the first byte of each command-byte
 * entry. It builds a per-sample array along with maximum, minimum and average values. Each parse2
 * call that passes the size check appends one HeartData to the list returned by getItems.
 */
package health.history

import app.ble.train.WatchUiUtils
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.util.ProtocolLog
import java.util.Calendar

class HeartDataParser:DataParser {
    private val items = ArrayList<Any>()
    override fun parse2(dateTime: Long, command: Int, data: ByteArray) {
        ProtocolLog.logD(TAG, "parseHeartHistoryData ===, date:$dateTime")
        // Input of any other length is ignored and adds nothing.
        if (data.size != command*144){
            return
        }
        // A zero-filled array, so skipped samples read as 0.
        val heartRecord = IntArray(144) { 0 }

        var totalHeartRate: Long = 0

        var max = 0
        var min = 255
        var ave = 0

        var aCount = 0
        var cur: Int
        var i = 0
        while (i < data.size) {
            if (i % command == 0) {
                val recordIndex = i / command
                if (recordIndex < 144) {
                    cur = data[i].toInt() and 0xff

                    // only values in 30..230 are stored, statistics use the raw value
                    heartRecord[recordIndex] = if (cur < 30 || cur > 230) 0 else cur

                    // The minimum ignores 0, and the maximum ignores 255. Values outside 30..230,
                    // such as 10, can still become the minimum.
                    if (cur != 0 && min > cur) {
                        min = cur
                    }

                    if (cur != 255 && max < cur) {
                        max = cur
                    }

                    // The average counts only samples that are neither 0 nor 255. For example, 60,
                    // 70, 0 and 255 give 130 / 2 = 65. Integer division truncates the result.
                    if (cur != 0 && cur != 255) {
                        totalHeartRate += cur.toLong()
                        ++aCount
                    }
                }
            }
            i += command
        }

        // When no non-zero sample was seen, the minimum is reported as 0 instead of 255.
        if (min == 255) {
            min = 0
        }

        if (aCount != 0) {
            ave = (totalHeartRate / aCount).toInt()
        }

        ProtocolLog.logD(TAG, "max:$max, min:$min, ave:$ave")

        // The date is converted from seconds to milliseconds for formatDate.
        ProtocolLog.logD(
            TAG,
            "heart date:" + DataParser.TimeUtil.formatDate(
                dateTime * 1000,
                "yyyy-MM-dd"
            ) + ", heartRecord:" + heartRecord.toList()
        )


        val heartData = HeartData()
        val calendar = Calendar.getInstance()
        WatchUiUtils.setCalendarToLocalSeconds(calendar, dateTime)
        // Stored in seconds.
        heartData.recordDate = calendar.timeInMillis / 1000
        heartData.maxHeartRate = max
        heartData.minHeartRate = min
        heartData.averageHeartRate = ave
        heartData.items = heartRecord
        ProtocolLog.logD(TAG, "heart data is $data")
        items.add(heartData)
    }

    override fun getItems(): ArrayList<Any> {
        return items
    }

    override fun clear() {
        items.clear()
    }

    companion object {
        private const val TAG = "HistoryHeartDataParser"
    }


}
