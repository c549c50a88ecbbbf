/*
 * Holds one snapshot of media playback and sends it between Android components as a Parcelable.
 * isSame lets callers judge whether a new snapshot differs enough from the previous one to matter.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlin.math.abs

data class MusicInfo(
    var isPlaying: Boolean = false, // 是否正在播放
    var playSameState: Int = 0, // 播放状态
    var artist: String? = "", // 演唱者
    var title: String? = "", // 歌名
    var album: String? = "", // 专辑
    var duration: Long = 0, // 时间
    var playPosition: Long = 0, // 播放位置
    var pkgName: String = "", // 播放者包名
    var model: String? = "", // 音乐信息设备所属设备的型号信息
) : Parcelable {
    // 1播放 2暂停
    val playState: Int
        get()  = if (isPlaying) 1 else 2

    /**
     * 返回当前音乐信息的拷贝
     * */
    fun copyMusicInfo(): MusicInfo {
        return this.copy()
    }

    fun isSame(perMusicInfo: MusicInfo?): Boolean {
        if (null == perMusicInfo) {
            return false
        }
        // Data-class equality compares all nine constructor properties, so a match here
        // short-circuits the looser check below.
        if (perMusicInfo.equals(this)) {
            return true
        }
        // Only play state, title, duration and position are compared, and a position drift under
        // one second is ignored; for example 5000 vs 5800 ms counts as the same, while 5000 vs
        // 6000 does not.
        return if (perMusicInfo.playState != playState) false else TextUtils.equals(perMusicInfo.title, title) && perMusicInfo.duration == duration && abs(perMusicInfo.playPosition - playPosition) < 1000L
    }

    override fun toString(): String {
        return "MusicInfo(isPlaying=$isPlaying, pkgName $pkgName title='$title', playSameState=$playSameState , artist='$artist',  album='$album', duration=$duration, playPosition=$playPosition)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format read back in createFromParcel; the boolean travels as 1
     * or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPlaying) 1 else 0)
        dest.writeInt(playSameState)
        dest.writeString(artist)
        dest.writeString((title))
        dest.writeString(album)
        dest.writeLong(duration)
        dest.writeLong(playPosition)
        dest.writeString(pkgName)
        dest.writeString(model)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MusicInfo> = Creator()
    }

    class Creator:Parcelable.Creator<MusicInfo>{
        override fun createFromParcel(parcel: Parcel): MusicInfo {
            // pkgName is non-null when written, so its read uses !! to restore the non-null type.
            return MusicInfo(
                parcel.readInt() != 0, // isPlaying
                parcel.readInt(), // playSameState
                parcel.readString(), // artist
                parcel.readString(), // title
                parcel.readString(), // album
                parcel.readLong(), // duration
                parcel.readLong(), // playPosition
                parcel.readString()!!, // pkgName
                parcel.readString(), // model
            )
        }

        override fun newArray(size: Int): Array<MusicInfo?> = arrayOfNulls(size)
    }
}
