/*
 * Holds track points with their time range and bounds, and resamples them into positions pulled
 * toward the bounds centre. resample walks the points in order and takes each point whose distance
 * has reached the current threshold. Each taken point raises the threshold by
 * duration/(maxPoints−1).
 */
package app.camerapath

data class Track(
    val trackPoints: ArrayList<TrackPoint>,
    val duration: Double,
    val tStart: Double,
    val tEnd: Double,
    val bounds: Bounds,
    val distance: Double,
) {
    /** Tracks always start at 0.0. */
    constructor(
        trackPoints: ArrayList<TrackPoint>,
        duration: Double,
        tEnd: Double,
        bounds: Bounds,
        distance: Double,
    ) : this(trackPoints, duration, 0.0, tEnd, bounds, distance)

    fun resample(maxPoints: Int, centeringBehaviour: InterpolatedChain): ArrayList<LonLatAltTime> {
        val tStep = duration / (maxPoints - 1)
        val lonlatalts = ArrayList<LonLatAltTime>()
        var t = tStart
        for (trackPoint in trackPoints) {
            // Points below the threshold, or with NaN distance, are skipped, and each taken point
            // advances the threshold only once.
            if (!(trackPoint.distance >= t)) continue
            val tNorm = (trackPoint.distance - tStart) / duration
            // An anchor of 1 puts the output at the bounds centre, and 0 keeps the track point
            // unchanged.
            val tAnchor = centeringBehaviour.valueAt(tNorm)
            val tNotAnchor = 1.0 - tAnchor
            lonlatalts += LonLatAltTime(
                tAnchor * bounds.lonCenter + tNotAnchor * trackPoint.longitude,
                tAnchor * bounds.latCenter + tNotAnchor * trackPoint.latitude,
                tAnchor * bounds.altCenter + tNotAnchor * trackPoint.altitude,
                time = (t - tStart) / duration,
            )
            t += tStep
        }
        return lonlatalts
    }

    data class TrackPoint(
        val altitude: Double,
        val latitude: Double,
        val longitude: Double,
        val distance: Double,
    )
}
