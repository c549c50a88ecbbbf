package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A raw step record with its calories and distance. */
@Entity(tableName = "STEP")
data class StepEntity(
    @PrimaryKey @ColumnInfo(name = "TIME_STAMP") var timeStamp: Long = 0L,
    @ColumnInfo(name = "CREATE_TIME") var createTime: String = "",
    @ColumnInfo(name = "SOURCE_TYPE") var sourceType: Int = 0,
    @ColumnInfo(name = "MAC_ADDRESS") var macAddress: String = "",
    @ColumnInfo(name = "STEP") var step: Int = 0,
    @ColumnInfo(name = "CALORIE") var calorie: Int = 0,
    @ColumnInfo(name = "DISTANCE") var distance: Int = 0
)
