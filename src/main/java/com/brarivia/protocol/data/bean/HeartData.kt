/*
 * Mutable heart-rate record with summary rates, a sample array and optional keyed lists of raw
 * readings.
 */
package com.brarivia.protocol.data.bean

class HeartData {
    var recordDate: Long = 0
    var maxHeartRate: Int = 0
    var minHeartRate: Int = 0
    var averageHeartRate: Int = 0
    var items: IntArray = intArrayOf()
    var heartOriginalList: HashMap<Int, ArrayList<Int>>? = null

    /**
     * Uses contentToString so item values print instead of the array reference; heartOriginalList
     * is omitted.
     */
    override fun toString(): String {
        return "HeartData(recordDate=$recordDate, maxHeartRate=$maxHeartRate, minHeartRate=$minHeartRate, averageHeartRate=$averageHeartRate, items=${
            items.contentToString()
        })"
    }
}
