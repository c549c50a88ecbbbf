/*
 * Holds a spline with its score and a collision flag.
 */
package app.camerapath

import com.caldatro.hayloufun.sport.camerapath.CatmullRomSpline

data class CameraPathCandidate(
    val path: CatmullRomSpline,
    val score: Double,
    val collision: Boolean,
)
