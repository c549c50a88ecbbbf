/*
 * Holds one family member's profile so it can be passed between Android components as a Parcelable
 * and shown in a multi-type list adapter. Parcel order is fixed: the Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR wires the two together. The
 * list view type comes from isMain, so main members and other members can use different item
 * layouts.
 */
package com.caldatro.haylou.ui.fatweight.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class WeightUserInfoEntity() : Parcelable, MultiItemEntity {

    /** 成员ID */
    var memberId: String? = null

    /** 头像 */
    var avatar: String? = null

    /** 昵称 */
    var nickName: String? = null

    /** 性别 */
    var sex: Int = 0

    /** 生日 */
    var birth: String? = null

    /** 年龄 */
    var age: Int = 0

    /** 身高 */
    var stature: Float = 0f

    /** 是否是主成员 */
    var isMain: Int = 0

    /** 用户ID */
    var userId: String? = null

    /** 主成员ID */
    var mainMemberId: String? = null

    /**
     * Parcel data carries no field names, so reordering or adding a read here without the matching
     * write below shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        memberId = parcel.readString()
        avatar = parcel.readString()
        nickName = parcel.readString()
        sex = parcel.readInt()
        birth = parcel.readString()
        age = parcel.readInt()
        stature = parcel.readFloat()
        isMain = parcel.readInt()
        userId = parcel.readString()
        mainMemberId = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeInt(sex)
        parcel.writeString(birth)
        parcel.writeInt(age)
        parcel.writeFloat(stature)
        parcel.writeInt(isMain)
        parcel.writeString(userId)
        parcel.writeString(mainMemberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android's unmarshalling finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<WeightUserInfoEntity> {
        override fun createFromParcel(parcel: Parcel): WeightUserInfoEntity {
            return WeightUserInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<WeightUserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * 子数据类型
     */
    override val itemType: Int
        get() = isMain



}
