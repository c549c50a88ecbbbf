package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A heart rate reading as the watch sent it (raw HR table). */
@Entity(tableName = "HR")
data class HeartRateRecord2(
    @PrimaryKey @ColumnInfo(name = "TIME_STAMP") var timeStamp: Long = 0L,
    @ColumnInfo(name = "CREATE_TIME") var createTime: String = "",
    @ColumnInfo(name = "SOURCE_TYPE") var sourceType: Int = 0,
    @ColumnInfo(name = "MAC_ADDRESS") var macAddress: String = "",
    @ColumnInfo(name = "HEART") var heart: Int = 0
)
