/*
 * Carries an email push switch value and a popup flag, named for Gson by SerializedName, and
 * passable through a Parcel.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class EmailPushSwitch(
    @SerializedName("emailPushSwitch") val emailPushSwitch: Int,
    @SerializedName("needPopup") val needPopup: Boolean,
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; the Boolean comes back true for
     * any nonzero int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(emailPushSwitch)
        // Parcel has no Boolean slot here, so it is stored as 1 or 0 to match the nonzero check on
        // read.
        parcel.writeInt(if (needPopup) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EmailPushSwitch> {
        override fun createFromParcel(parcel: Parcel): EmailPushSwitch {
            return EmailPushSwitch(parcel)
        }

        override fun newArray(size: Int): Array<EmailPushSwitch?> {
            return arrayOfNulls(size)
        }
    }
}
