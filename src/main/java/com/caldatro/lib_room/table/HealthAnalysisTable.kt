/*
 * Holds one day's health summary per RECORD_DATE key, with each metric (steps, heart rate, SpO2,
 * stress, blood pressure, sleep, PAI, weight, summary) kept as a string column beside source and
 * upload flags. Parcelable is written by hand: writeToParcel writes the fields in constructor
 * order and Creator reads them back in that same order, so both lists must change together.
 */
package com.caldatro.lib_room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 功能：健康日分析汇总数据实体类（含运动，睡眠，心率，血压，血氧，压力等数据）
 */
@Entity(tableName = HealthAnalysisTable.TABLE_NAME)
data class HealthAnalysisTable(
    //记录日期
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    val recordDate: Long,
    //设备蓝牙地址
    @ColumnInfo(name = "BLE_ADDRESS")
    val bleAddress: String? = null,
    //数据更新时间
    @ColumnInfo(name = "UPDATE_TIME")
    val updateTime: Long = 0L,
    //数据来源（SOURCE_DEVICE / SOURCE_NET）
    @ColumnInfo(name = "DATA_SOURCE")
    val source: Int = SOURCE_DEVICE,
    //是否需要上传
    @ColumnInfo(name = "IS_UPLOAD")
    val isUpload: Int = 0,
    //运动数据
    @ColumnInfo(name = "STEP")
    val step: String = "",
    //心率数据
    @ColumnInfo(name = "HEART_RATE")
    val heartRate: String = "",
    //血氧数据
    @ColumnInfo(name = "SPO2")
    val spO2: String = "",
    //压力数据
    @ColumnInfo(name = "STRESS")
    val stress: String = "",
    //血压数据
    @ColumnInfo(name = "BP")
    val bp: String = "",
    //睡眠数据
    @ColumnInfo(name = "SLEEP")
    val sleep: String = "",
    //PAI数据
    @ColumnInfo(name = "PAI")
    val pai: String = "",
    //体重数据
    @ColumnInfo(name = "WEIGHT")
    val weight: String = "",
    //每日汇总数据
    @ColumnInfo(name = "SUMMARY")
    val summary: String = "",
) : Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write must match the read at the same position in createFromParcel; for example,
     * recordDate goes first as a long, then bleAddress as a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(recordDate)
        // bleAddress is the only nullable string written, and it is read back without a null
        // assertion.
        writeString(bleAddress)
        writeLong(updateTime)
        writeInt(source)
        writeInt(isUpload)
        writeString(step)
        writeString(heartRate)
        writeString(spO2)
        writeString(stress)
        writeString(bp)
        writeString(sleep)
        writeString(pai)
        writeString(weight)
        writeString(summary)
    }

    class Creator : Parcelable.Creator<HealthAnalysisTable> {
        /**
         * Values pass to the constructor by position, so the read order is the field order. The
         * nine metric strings use !! because their properties are non-null, and a null at any of
         * those positions throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): HealthAnalysisTable = HealthAnalysisTable(
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * The framework fills this array of the requested size, which starts with every slot null.
         */
        override fun newArray(size: Int): Array<HealthAnalysisTable?> = arrayOfNulls(size)
    }

    companion object {
        //表名称
        const val TABLE_NAME = "HEALTH_ANALYSIS_ENTITY"

        // 数据来源(设备端：设备数据同步到APP，接口拉取)
        const val SOURCE_DEVICE = 0

        /**
         * Marks rows pulled from the network, as opposed to SOURCE_DEVICE, the default for source.
         */
        const val SOURCE_NET = 1

        @JvmField
        val CREATOR: Parcelable.Creator<HealthAnalysisTable> = Creator()
    }
}
