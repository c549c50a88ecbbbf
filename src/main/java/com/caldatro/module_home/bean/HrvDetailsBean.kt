/*
 * Describes a JSON reply with HRV details, mapped through the Gson SerializedName keys: a list of
 * per-record entries plus one summary. Every property has a default, so an empty instance can be
 * built and then filled in by the parser.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName
import com.caldatro.lib_room.table.HrvItem
import java.util.Date

/**
 * The total defaults to an empty summary with all fields at zero, and the list defaults to empty,
 * so neither property starts out null.
 */
data class HrvDetailsBean(

    /*
    * 历史HRV数据
    * */
    @SerializedName("list")
    var list: MutableList<HrvDetailsList> = mutableListOf(),

    /*
    * 汇总数据
    * */
    @SerializedName("total")
    var total: HrvDetailsTotal = HrvDetailsTotal())  {

    /**
     * Each entry stores its date twice, as year, month and day strings and as recordDate. Only
     * hrvList is nullable, so callers must null-check it before reading its HrvItem samples.
     */
    data class HrvDetailsList(
        @SerializedName("year")
        var year: String = "",

        /*
        * 月份
        * */
        @SerializedName("month")
        var month: String = "",

        /*
        * 日期
        * */
        @SerializedName("day")
        var day: String = "",

        @SerializedName("deviceId")
        var deviceId: String = "",

        /*
        * 记录日期
        * */
        @SerializedName("recordDate")
        var recordDate: Date = Date(),

        /*
        * 最大HRV
        * */
        @SerializedName("maxHrv")
        var maxHrv: Int = 0,

        /*
        * 最小HRV
        * */
        @SerializedName("minHrv")
        var minHrv: Int = 0,

        /*
        * 平均HRV
        * */
        @SerializedName("avgHrv")
        var avgHrv: Int = 0,

        /*
        * 平均安静hrv
        * */
        @SerializedName("avgHrvTotal")
        var avgHrvTotal:Int = 0,

        /*
        * HRV
        * */
        @SerializedName("hrvList")
        var hrvList: MutableList<HrvItem>? = mutableListOf(),

        /*
        * 记录天数
        * */
        @SerializedName("validDays")
        var validDays:Int = 0) {

    }

    /**
     * Holds the same aggregate fields as an entry (maximum, minimum and average HRV, average
     * resting HRV and valid days), but has no date, device or sample list.
     */
    data class HrvDetailsTotal(

        /*
        * 最大HRV
        * */
        @SerializedName("maxHrv")
        var maxHrv: Int = 0,

        /*
        * 最小HRV
        * */
        @SerializedName("minHrv")
        var minHrv: Int = 0,

        /*
        * 平均HRV
        * */
        @SerializedName("avgHrv")
        var avgHrv: Int = 0,

        /*
        * 平均安静HRV
        * */
        @SerializedName("avgHrvTotal")
        var avgHrvTotal: Int = 0,

        @SerializedName("validDays")
        var validDays:Int = 0) {
    }
}
