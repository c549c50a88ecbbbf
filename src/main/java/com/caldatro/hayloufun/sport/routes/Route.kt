/*
 * Describes a planned route with its name, distance, ascent and descent, its start, center and
 * stop points, and its segments. It also carries an average speed, an id, timestamps and save
 * flags. Derived values come from stored fields at read time: age in whole days, an estimated
 * duration, and a count of waypoint segments. Parcel serialization writes fields in a fixed order,
 * nesting the three points and a counted list of segments, and the private constructor reads them
 * back in that same order.
 */
package com.caldatro.hayloufun.sport.routes

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToLong
import kotlinx.parcelize.parcelableCreator
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Defaults are evaluated per construction: a fresh random UUID, creation and modification times
 * set to now, and segmentsModifiedDate equal to whatever modifiedDate ended up being.
 */
data class Route(
    val name: String,
    val totalDistance: Double,
    val ascent: Double,
    val descent: Double,
    val startPoint: Point,
    val centerPoint: Point,
    val stopPoint: Point,
    val locallyChanged: Boolean,
    val segments: List<RouteSegment>,
    val averageSpeed: Double = DEFAULT_AVG_SPEED_IN_MS,
    val id: String = UUID.randomUUID().toString(),
    val createdDate: Long = System.currentTimeMillis(),
    val modifiedDate: Long = System.currentTimeMillis(),
    val segmentsModifiedDate: Long = modifiedDate,
    val hasSaved: Boolean = false
) : Parcelable {

    /**
     * Whole days elapsed, truncated: a route created 36 hours ago reports 1.
     */
    val daysSinceCreated
        get() = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - createdDate)

    val durationEstimation: Long
        get() {
            // Distance divided by speed gives seconds when the units are meters and meters per
            // second; 8000 at the default 2.222 m/s gives 3600. Non-positive speed avoids division
            // and returns 0.
            if (averageSpeed > 0) {
                val durationInSeconds = totalDistance.div(averageSpeed)
                return durationInSeconds.roundToLong()
            }
            return 0L
        }

    /**
     * Counts segments that are waypoints but excludes turn-by-turn waypoints.
     */
    val waypointsCount
        get() = segments.count {
            it.isWaypointSegment && !it.isTurnByTurnWaypointSegment
        }

    /**
     * The !! on name and id throws if the parcel holds null there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        Point.CREATOR.createFromParcel(parcel),
        Point.CREATOR.createFromParcel(parcel),
        Point.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        mutableListOf<RouteSegment>().apply {
            // A size of 0 gives the empty range 0..-1, so no segments are read.
            val size = parcel.readInt()
            IntRange(0, size - 1).forEach { _ ->
                val item = parcelableCreator<RouteSegment>().createFromParcel(parcel)
                add(item)
            }
        },
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
    )

    /**
     * Data-class copy keeps the current id and all dates, so only segments change.
     */
    fun copyWithSegments(segments: List<RouteSegment>): Route {
        return this.copy(
            segments = segments
        )
    }

    /**
     * Strictly greater, so equal timestamps count as not newer.
     */
    fun isNewerThan(otherModifiedDate: Long): Boolean {
        return modifiedDate > otherModifiedDate
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(totalDistance)
        dest.writeDouble(ascent)
        dest.writeDouble(descent)
        // Points are written inline without a class tag, which is why the reader calls
        // Point.CREATOR directly.
        startPoint.writeToParcel(dest, flags)
        centerPoint.writeToParcel(dest, flags)
        stopPoint.writeToParcel(dest, flags)
        dest.writeInt(if (locallyChanged) 1 else 0)
        // The count precedes the items so the reader knows how many segments to consume.
        dest.writeInt(segments.size)
        segments.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeDouble(averageSpeed)
        dest.writeString(id)
        dest.writeLong(createdDate)
        dest.writeLong(modifiedDate)
        dest.writeLong(segmentsModifiedDate)
        dest.writeInt(if (hasSaved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reports only four scalar fields, leaving points and segments out of logs.
     */
    override fun toString(): String {
        return "Route( name=$name,  totalDistance=$totalDistance, ascent=$ascent, descent=$descent)"
    }

    companion object {
        // Eight kilometers per hour
        const val DEFAULT_AVG_SPEED_IN_MS = 2.2222222222222223
        const val ROUTE_NAME_MAX_BYTE_LENGTH = 48
        /**
         * Equals 0.1 km/h expressed in meters per second.
         */
        const val MIN_ALLOWED_SPEED_IN_MS = 0.02777777777777778
        /**
         * Equals 1000 km/h expressed in meters per second.
         */
        const val MAX_ALLOWED_SPEED_IN_MS = 277.77777777777777
        @JvmField
        val CREATOR = object : Parcelable.Creator<Route> {

            override fun createFromParcel(parcel: Parcel): Route {
                return Route(parcel)
            }

            override fun newArray(size: Int): Array<Route?> {
                return arrayOfNulls(size)
            }
        }
    }
}
