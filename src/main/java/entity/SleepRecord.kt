package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A raw sleep segment as the watch sent it. */
@Entity(tableName = "SLEEP")
data class SleepRecord(
    @PrimaryKey @ColumnInfo(name = "TIME_STAMP") var timeStamp: Long = 0L,
    @ColumnInfo(name = "CREATE_TIME") var createTime: String = "",
    @ColumnInfo(name = "SOURCE_TYPE") var sourceType: Int = 0,
    @ColumnInfo(name = "MAC_ADDRESS") var macAddress: String = "",
    @ColumnInfo(name = "SMA_MODE") var smaMode: Long = 0L,
    @ColumnInfo(name = "SMA_SOFT") var smaSoft: Long = 0L,
    @ColumnInfo(name = "SMA_STRONG") var smaStrong: Long = 0L,
    @ColumnInfo(name = "SMA_TIME") var smaTime: Long = 0L,
    @ColumnInfo(name = "DAY_TIME") var dayTime: Long = 0L,
    @ColumnInfo(name = "STATUS") var status: Long = 0L,
    @ColumnInfo(name = "END_TIME") var endTime: Long = 0L
)
