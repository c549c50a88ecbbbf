package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A raw stress reading. */
@Entity(tableName = "STRESS")
data class StressEntity(
    @PrimaryKey @ColumnInfo(name = "TIME_STAMP") var timeStamp: Long = 0L,
    @ColumnInfo(name = "CREATE_TIME") var createTime: String = "",
    @ColumnInfo(name = "SOURCE_TYPE") var sourceType: Int = 0,
    @ColumnInfo(name = "MAC_ADDRESS") var macAddress: String = "",
    @ColumnInfo(name = "STRESS_VALUE") var stressValue: Int = 0
)
