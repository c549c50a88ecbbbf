/*
 * Describes one device with parcel support, equality rules and a lazily filled numeric type and
 * code. writeToParcel and createFromParcel share one fixed field order, and each nullable Int is
 * stored as a 0/1 flag followed by its value when present. Equality and hashing look only at
 * deviceCode, deviceName, deviceType, deviceModel and eigenvalue. Two details that differ only in
 * images, shape, DFU state, Bluetooth device or cached numbers therefore compare equal.
 * getTypeAndCode derives pType and pCode from deviceCode on first use.
 */
package com.caldatro.lib_service.bean

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable

data class DeviceModelDetail(
    var deviceCode: String,// 0x1001_0x1001
    var deviceName: String,
    val deviceType: String,
    var deviceModel: String,
    var eigenvalue: String,
    var deviceImg1: String?,
    var deviceImg2: String?,
    val deviceShape: String,
    var isDfuIng: Boolean = false,
    var bluetoothDevice: BluetoothDevice? = null,
    var jlOriginAddress: String? = null,
    var pType : Int? = null,
    var pCode : Int? = null,

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeviceModelDetail> {
        override fun createFromParcel(parcel: Parcel): DeviceModelDetail {
            // Arguments are read in writeToParcel's order. The last two each read a flag Int and,
            // only if it is nonzero, a second Int holding the value.
            return DeviceModelDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readParcelable(DeviceModelDetail::class.java.classLoader),
                parcel.readString(),
                if(parcel.readInt()==0){null} else parcel.readInt(),
                if (parcel.readInt()==0){null} else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceModelDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceModelDetail

        if (deviceCode != other.deviceCode) return false
        if (deviceName != other.deviceName) return false
        if (deviceType != other.deviceType) return false
        if (deviceModel != other.deviceModel) return false
        if (eigenvalue != other.eigenvalue) return false

        return true
    }

    /**
     * Parses the first two underscore-separated parts of deviceCode as hex after stripping "0x".
     * For example, "0x10_0x2A" gives pType 16 and pCode 42. Parsing runs only when either cached
     * value is null, and then overwrites both. A code without "_" makes it[1] throw, and non-hex
     * text makes toInt throw.
     */
    fun getTypeAndCode(): Pair<Int, Int> {
        if (this.pType==null||this.pCode==null) {
            deviceCode.split("_").let {
                this.pType = it[0].replace("0x", "").toInt(16)
                this.pCode = it[1].replace("0x", "").toInt(16)
            }
        }
        return Pair(
            this.pType!!,this.pCode!!
        )
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, so equal details always get the same hash.
        var result = deviceCode.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + eigenvalue.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceModelDetail(deviceCode='$deviceCode', deviceName='$deviceName', deviceType='$deviceType', deviceModel='$deviceModel', eigenvalue='$eigenvalue', deviceImg1='$deviceImg1', deviceImg2='$deviceImg2')"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceCode)
        dest.writeString(deviceName)
        dest.writeString(deviceType)
        dest.writeString(deviceModel)
        dest.writeString(eigenvalue)
        dest.writeString(deviceImg1)
        dest.writeString(deviceImg2)
        dest.writeString(deviceShape)
        dest.writeInt(if (isDfuIng) 1 else 0)
        dest.writeParcelable(bluetoothDevice,flags)
        dest.writeString(jlOriginAddress)
        if (pType==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(pType!!)
        }
        if (pCode==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(pCode!!)
        }
    }
}
