package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A track point of a workout session. */
@Entity(tableName = "GPS")
data class GpsEntity(
    @PrimaryKey @ColumnInfo(name = "TIME_STAMP") var timeStamp: Long = 0L,
    @ColumnInfo(name = "SESSION_ID") var sessionId: Long = 0L,
    @ColumnInfo(name = "DURATION") var duration: Long = 0L,
    @ColumnInfo(name = "LAT") var lat: Double = 0.0,
    @ColumnInfo(name = "LNG") var lng: Double = 0.0,
    @ColumnInfo(name = "ALTITUDE") var altitude: Double = 0.0,
    @ColumnInfo(name = "ACCURACY") var accuracy: Double = 0.0
) {
    /** The track code reads a point by these names. */
    val latitude: Double get() = lat
    val longitude: Double get() = lng
    val time: Long get() = timeStamp
}
