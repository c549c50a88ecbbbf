package com.caldatro.module_home.bean

data class SleepDay(
    val total: Int = 0,
    val items: ArrayList<SleepDayItem> = arrayListOf()
) {
    /** The night's sleep and wake times, as the home card's sleep item sets them. */
    var startTime: Long = 0
    var endTime: Long = 0

    data class SleepDayItem(
        var status: Int = 0,
        var duration: Int = 0,
        var startTimeStamp: Long = 0,
        var endTimeStamp: Long = 0,
        var start: Int = 0,

        var napStart: String = "",
        var napEnd: String = "",
    )

    companion object {
        /**
         * Status value that marks an item as a nap; it must differ from every other status code.
         */
        const val STATUS_NAP: Int = 999
    }
}
