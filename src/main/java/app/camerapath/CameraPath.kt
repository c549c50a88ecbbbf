/*
 * Turns a progress value into a camera pose sampled from three Catmull-Rom splines. sample
 * reshapes progress into a curve parameter, takes the direction from the look-at curve's point to
 * the camera curve's point, and blends that direction's azimuth toward the azimuth aimed at the
 * narrow look-at curve. The camera point is unscaled through scale, and angles are returned in
 * degrees.
 */
package app.camerapath

import com.caldatro.haylou.db.DbUtils
import com.caldatro.hayloufun.sport.camerapath.CameraPathConfig
import com.caldatro.hayloufun.sport.camerapath.CatmullRomSpline
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import ranges.ClampFunction
import ranges.MathUtil

data class CameraPath(
    val cameraCurve: CatmullRomSpline,
    val lookAtCurve: CatmullRomSpline,
    val narrowLookAtCurve: CatmullRomSpline,
    val scale: Scale,
    val distance: Double,
    val config: CameraPathConfig,
) {

    /** Camera position and orientation at progress [t]. */
    fun sample(t: Double): CameraConfig {
        val tClamped = (MathUtil.clamp(t, ClampFunction(0)) as Number).toDouble()
        // With trackProgressFactor 1, t 0.5 gives about 0.001 + 0.999 × 0.5 ≈ 0.5005, and t 1
        // gives exactly 1.
        val u = tClamped.pow(10.0 * config.trackProgressFactor) +
            (1 - tClamped.pow(10.0)) * (config.trackProgressFactor * tClamped)
        val lookAt = lookAtCurve.pointAt(u)
        val camera = cameraCurve.pointAt(u)
        val dir = (camera - lookAt).normalized()
        val cameraPos = DbUtils.unscalePoint(camera, scale)
        val frustumComp = 180.0
        val azimuthRaw = -atan2(dir.x, dir.y) * 180.0 / PI + frustumComp
        val narrowDir = (camera - narrowLookAtCurve.pointAt(u)).normalized()
        val azimuthNarrowRaw = -atan2(narrowDir.x, narrowDir.y) * 180.0 / PI + frustumComp
        val azimuthShiftProp = config.lookAtPointCenteringBehaviour.valueAt(tClamped)
        // A centering value of 1 gives weight 1, the narrow azimuth alone; a value of 0 gives
        // 1.5333 before the clamp, which overshoots past the narrow azimuth.
        val azimuthShiftProp2 = (
            MathUtil.clamp(
                (1.0 - azimuthShiftProp) * 1.5333333333333332 + azimuthShiftProp,
                ClampFunction(0),
            ) as Number
            ).toDouble()
        // Bring the narrow azimuth within 180 degrees of the raw one
        var azimuthNarrowRaw2 = azimuthNarrowRaw
        // A raw azimuth of 10 with a narrow one of 350 becomes −10, so the blend below crosses
        // 0/360 the short way.
        if (azimuthNarrowRaw2 > azimuthRaw + 180.0) {
            azimuthNarrowRaw2 -= 360.0
        }
        if (azimuthNarrowRaw2 < azimuthRaw - 180.0) {
            azimuthNarrowRaw2 += 360.0
        }
        val azimuthSmooth =
            azimuthRaw + azimuthShiftProp2 * (azimuthNarrowRaw2 - azimuthRaw)
        val azimuth = azimuthSmooth
        // A z of zero yields 90, or NaN if x and y are also zero.
        val zenith = atan(sqrt(dir.y * dir.y + dir.x * dir.x) / dir.z) * 180.0 / PI
        val camDist = config.trackProgressFactor * tClamped * distance
        return CameraConfig(
            lonLatAlt = cameraPos,
            zenith = zenith,
            azimuth = azimuth,
            tt = config.trackProgressFactor * tClamped,
            dd = camDist,
        )
    }
}
