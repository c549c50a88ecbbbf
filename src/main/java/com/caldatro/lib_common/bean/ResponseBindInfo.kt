/*
 * Carries the account's bind flags for phone, mail and social logins as strings, and implements
 * Parcelable by hand. writeToParcel writes the six strings and CREATOR reads them back into the
 * constructor in the same order, so the two lists must change together.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class ResponseBindInfo(
    @SerializedName("isBindPhone")
    val isBindPhone: String = "0", //是否已绑定手机1：已绑定 0：未绑定
    @SerializedName("isBindMail")
    val isBindMail: String = "0", //是否已绑定邮箱1：已绑定 0：未绑定
    @SerializedName("isBindWechat")
    val isBindWechat: String = "0", //是否绑定了微信 1：已绑定 0：未绑定
    @SerializedName("isBindFaceBook")
    val isBindFaceBook: String = "0",//是否绑定了facebook 1：已绑定 0：未绑定
    @SerializedName("isBindTwitter")
    val isBindTwitter: String = "0",//是否绑定了Twitter 1：已绑定 0：未绑定
    @SerializedName("isBindQQ")
    val isBindQQ: String = "0",//是否绑定了QQ 1：已绑定 0：未绑定
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(isBindPhone)
        writeString(isBindMail)
        writeString(isBindWechat)
        writeString(isBindFaceBook)
        writeString(isBindTwitter)
        writeString(isBindQQ)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseBindInfo> {
            // Reads the strings in exactly the order writeToParcel wrote them; each !! turns a
            // missing string into an exception.
            override fun createFromParcel(parcel: Parcel) = ResponseBindInfo(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                , parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ResponseBindInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
