/*
 * Maps one user profile row of the Room table USER_INFO, with each property bound to an explicitly
 * named column. Because the column names are fixed strings, renaming a Kotlin property leaves the
 * stored schema unchanged, while editing a name string changes it.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The constructor requires _id, weight and stature, since they have no defaults; every other
 * column falls back to its default. The last four properties are val, so once an instance exists,
 * changing them means building a copy. Unset targets read as 8f for sleepTarget and 5000 for
 * distanceTarget.
 */
@Entity(tableName = "USER_INFO")
data class UserInfoTable constructor(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    var _id: Long?,
    @ColumnInfo(name = "USER_ID")
    var userId: Int = 0,
    @ColumnInfo(name = "COUNTRY_CODE")
    var countryCode: String? = null,
    @ColumnInfo(name = "COUNTRY_NAME")
    var countryName: String? = null,
    @ColumnInfo(name = "USER_PHONE")
    var userPhone: String? = null,
    @ColumnInfo(name = "PASSWORD")
    var password: String? = null,
    @ColumnInfo(name = "NICK_NAME")
    var nickName: String? = null,
    @ColumnInfo(name = "DEVICE_TYPE")
    var deviceType: String? = null,
    @ColumnInfo(name = "AVATAR")
    var avatar: String? = null,
    @ColumnInfo(name = "SEX")
    var sex: Int = 0,
    @ColumnInfo(name = "HEART_RATE")
    var heartRate: String? = null,
    @ColumnInfo(name = "LEVEL")
    var level: String? = null,
    @ColumnInfo(name = "PSY")
    var psy: String? = null,
    @ColumnInfo(name = "SA_O2")
    var saO2: String? = null,
    @ColumnInfo(name = "SLEEP")
    var sleep: String? = null,
    @ColumnInfo(name = "WAIST_LINE")
    var waistLine: String? = null,
    @ColumnInfo(name = "HIP_LINE")
    var hipLine: String? = null,
    @ColumnInfo(name = "SMS_CODE")
    var smsCode: String? = null,
    @ColumnInfo(name = "STEP_TARGET")
    var stepTarget: String? = null,

    @ColumnInfo(name = "KCAL_TARGET")
    var kcalTarget: Int = 0,
    @ColumnInfo(name = "SPORT_TIME_TARGET")
    var sportTimeTarget: Int = 0,

    @ColumnInfo(name = "WEIGHT")
    var weight: String?,
    @ColumnInfo(name = "INIT_WEIGHT")
    var initWeight: Int = 0,
    @ColumnInfo(name = "TARGET_WEIGHT")
    var targetWeight: Int = 0,
    @ColumnInfo(name = "STATURE")
    var stature: String?,
    @ColumnInfo(name = "BIRTH")
    var birth: String? = null,
    @ColumnInfo(name = "AGE")
    var age: Int = 0,
    @ColumnInfo(name = "LOGIN_TYPE")
    val loginType: String? = null,
    @ColumnInfo(name = "IDENTIFIER")
    val identifier: String? = null,
    @ColumnInfo(name = "SLEEP_TARGET")
    val sleepTarget: Float = 8f,
    @ColumnInfo(name = "DISTANCE_TARGET")
    val distanceTarget: Int = 5000
) {
    companion object {
        const val TABLE_NAME = "USER_INFO"
    }
}
