/*
 * Carries a user's profile and goal settings, with defaults for every field, and lets Android pass
 * them between components through a Parcel. writeToParcel writes the fields in one fixed order.
 * The nested Creator reads them back in that same order. The companion publishes that Creator
 * where the platform looks for it.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfoBean(
    var age: Int = 18,//年龄
    var avatar: String = "",//用户头像
    var birth: String = "",// 生日
    var currentWeight: String = "50",//当前体重
    var kcalTarget: Int = 300,//卡路里目标,默认300
    var nickName: String = "",//用户名
    var sex: Int = 0,//性别
    var sportTimeTarget: Int = 30,// 运动时间目标
    var stature: String = "170",// 身高
    var stepTarget: String = "8000", // 步数目标
    var userId: String = "",// 用户id
    var bindId: Int = 0 ,// 绑定id
    var countryCode: String = "CN",//国家编码
    var countryName: String = "",//国家名称
    var createTime: Long = 0L, // 创建时间
    var initWeight: Int = 0,// 初始体重
    var targetWeight: String = "0",// 目标体重
    var distanceTarget: Int? = 0, // 运动距离目标
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values without names, so this order must match createFromParcel exactly. A
     * field added or moved in one place must be moved in the other, or every later read takes the
     * wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(age)
        dest.writeString(avatar)
        dest.writeString(birth)
        dest.writeString(currentWeight)
        dest.writeInt(kcalTarget)
        dest.writeString(nickName)
        dest.writeInt(sex)
        dest.writeInt(sportTimeTarget)
        dest.writeString(stature)
        dest.writeString(stepTarget)
        dest.writeString(userId)
        dest.writeInt(bindId)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        dest.writeLong(createTime)
        dest.writeInt(initWeight)
        dest.writeString(targetWeight)
        // Presence flag followed by the value for the nullable distance target
        if (distanceTarget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because distanceTarget is a var property, so the null check above
            // does not smart-cast it.
            dest.writeInt(distanceTarget!!)
        }
    }

    class Creator : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Reads back in write order. For example, distanceTarget 5000 was written as 1 then
            // 5000, so the flag 1 selects the second readInt, while null was written as a lone 0.
            // The !! reads hold because only non-null String properties are written.
            return UserInfoBean(
                age = parcel.readInt(),
                avatar = parcel.readString()!!,
                birth = parcel.readString()!!,
                currentWeight = parcel.readString()!!,
                kcalTarget = parcel.readInt(),
                nickName = parcel.readString()!!,
                sex = parcel.readInt(),
                sportTimeTarget = parcel.readInt(),
                stature = parcel.readString()!!,
                stepTarget = parcel.readString()!!,
                userId = parcel.readString()!!,
                bindId = parcel.readInt(),
                countryCode = parcel.readString()!!,
                countryName = parcel.readString()!!,
                createTime = parcel.readLong(),
                initWeight = parcel.readInt(),
                targetWeight = parcel.readString()!!,
                distanceTarget = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }
}
