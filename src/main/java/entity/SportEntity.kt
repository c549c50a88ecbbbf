package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A raw workout record; its items are stored as a JSON array. */
@Entity(tableName = "SPORT")
data class SportEntity(
    @PrimaryKey @ColumnInfo(name = "TIME_STAMP") var timeStamp: Long = 0L,
    @ColumnInfo(name = "CREATE_TIME") var createTime: String = "",
    @ColumnInfo(name = "SOURCE_TYPE") var sourceType: Int = 0,
    @ColumnInfo(name = "MAC_ADDRESS") var macAddress: String = "",
    @ColumnInfo(name = "SPORT_TYPE") var sportType: Int = 0,
    @ColumnInfo(name = "SPORT_DURATION") var sportDuration: Long = 0L,
    @ColumnInfo(name = "SPORT_DISTANCE") var sportDistance: Double = 0.0,
    @ColumnInfo(name = "SPORT_CALORIES") var sportCalories: Double = 0.0,
    @ColumnInfo(name = "SPORT_STEPS") var sportSteps: Int = 0,
    @ColumnInfo(name = "SPORT_SPORT_ID") var sportId: String = "",
    @ColumnInfo(name = "SPORT_ITEM") var sportItem: List<SportItem>? = null
)
