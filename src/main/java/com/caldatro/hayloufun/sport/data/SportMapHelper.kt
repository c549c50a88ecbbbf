/*
 * Turns the location fixes of a running workout into an accumulated distance, a drawn track with
 * start and current-position markers, and current speed and pace values. parseSportData is the
 * per-fix entry point. It drops fixes that repeat or move less than the minimum from the last
 * accepted point, appends the rest to points and adds their distance to mDistance, which is
 * mirrored into the shared sDistance. Unless paused, it also extends the polyline and moves the
 * camera. The two calculateRealSpeed overloads both overwrite realSpeedFloat, realPace and
 * realSpeed, so the latest call decides what callers read. Map objects are created through
 * mControl, and onPause, onResume, switchMapIsShow and release gate or rebuild them.
 */
package com.caldatro.hayloufun.sport.data

import android.location.Location

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.sport.location.SportLocationManager
import com.caldatro.lib_common.ktx.ConvertExt
import com.caldatro.lib_common.ktx.EnergyUnits
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.MarkerZPriority
import com.brarivia.hayloufun.LibMotionALG

import mapmodel.IconFactory
import mapmodel.Marker
import mapmodel.MarkerOptions
import mapmodel.Polyline
import mapmodel.PolylineOptions
import mapmodel.ZoomedCameraUpdate

import drawableres.Drawables

import applog.AppLogger

import colorres.Colors

import java.util.Date
import java.util.LinkedList

import kotlin.math.abs

class SportMapHelper {
    companion object{
        /**
         * Process-wide copy of the accepted distance: cleared when a helper is constructed and on
         * the first fix, then overwritten with mDistance after each accepted point, so it follows
         * whichever instance wrote last.
         */
        var sDistance: Float = 0f
    }

    interface ISportDistanceListener {
        fun calculateSpeedDistance(duration: Long, distance: Float)
    }

    private var showMap: Boolean = false
    private var mNotFilterDistance: Float = 0f
    /**
     * Holds at most one raw point, the previous input to the LatlngPoint overload of
     * calculateRealSpeed, so each call measures a single step from it.
     */
    private var mNotFilterLatlng = LinkedList<LatlngPoint>()
    /**
     * Fixes closer than this to the last accepted point are dropped in parseSportData, in the
     * units CommonUtil.calculateDistance returns.
     */
    private val MIN_DISTANCE_LIMIT = 1
    private var MAX_DISTANCE_LIMIT = 50
    var mDistance = 0f
    /**
     * A zero duration marks these as unset, and calculateRealSpeed does nothing until both hold a
     * fix with positive duration. lastPoint takes every running fix, including ones that are
     * filtered out afterwards.
     */
    var lastPoint: LatlngPoint = LatlngPoint(0.0, 0.0, 0, 0)
    var lastSecondPoint: LatlngPoint = LatlngPoint(0.0, 0.0, 0, 0)
    /**
     * Holds only the most recent accepted point, first the first fix and then each newly accepted
     * one; switchMapIsShow and onResume centre the camera on it.
     */
    var latlngPoints = LinkedList<LatlngPoint>()
    /**
     * Every accepted point in order; the polyline is built from this list, and its last element is
     * the anchor that new fixes are measured against.
     */
    var points = ArrayList<LatlngPoint>()
    /**
     * Sliding window of up to four lastPoint samples, used only by isStopSport.
     */
    private var mLastLatLngs = LinkedList<LatlngPoint>()
    val speedHelper by lazy { SpeedHelper() }

    init {
        if (SportCache.sportType == 2) {
            MAX_DISTANCE_LIMIT = 100
        }
        // Clearing the shared value here means a new helper starts from zero whatever an earlier
        // instance left.
        sDistance = 0f
    }
    /**
     * Counts duplicate fixes received while the screen is locked; it is reset once a fix at new
     * coordinates arrives.
     */
    var errCount = 0

    var mSportDistanceListener: ISportDistanceListener? = null
    var mControl: HaylouMap? = null
    var polyline: Polyline? = null
    var currentMarker: Marker? = null
    var startMarker: Marker? = null
    /**
     * Set by onPause and cleared by onResume; while it is set, accepted points still add distance
     * but the map is not updated.
     */
    var isPause = false
    var realSpeedFloat = 0f
    /**
     * Speed scaled by 100 and truncated, so 12.345 becomes 1234.
     */
    var realSpeed = 0
    var realPace = 0


    fun setShowMap(isShowMap: Boolean){
    }

    fun switchMapIsShow(isShowMap: Boolean){
        showMap = isShowMap
        // Showing the map rebuilds the whole polyline from points, picking up anything accepted
        // while it was hidden, and centres on the latest accepted point at zoom 17; hiding only
        // clears the flag.
        if (isShowMap) {
            latlngPoints.peekFirst()?.let {
                drawPolyline(null, null)
                drawCurrentMarker(it.latitude, it.longitude, 17f)
            }
        }
    }

    fun calculateRealSpeed(duration: Int, totalDistance: Float) {
        // Both branches below use modulo tests on the caller's elapsed value, so each fires only
        // on exact multiples, and the zero-duration initial points keep everything off until two
        // real fixes exist.
        if (lastPoint.duration > 0 && lastSecondPoint.duration > 0) {
            // isStopSport is sampled only on these ticks, so its window advances once per multiple
            // of speedHelper.DURATION_TIME.
            if ((duration) % speedHelper.DURATION_TIME == 0) {
                if (isStopSport()) {
                    realSpeedFloat = 0f
                    realPace = 0
                    realSpeed = 0
                } else {
                    calculateRealSpeedBySpeedHelper(totalDistance)
                }
            }
            if ((duration) % 3 == 0) {
                //每3s算一次速度
                calculateRealSpeedByOld(totalDistance)
            }
        }
    }

    //计算直线距离
    private fun calLatLngDistance(firstPoint: LatlngPoint, lastPoint: LatlngPoint): Float {
        return CommonUtil.calculateDistance(
            firstPoint.latitude,
            firstPoint.longitude,
            lastPoint.latitude,
            lastPoint.longitude
        ).toFloat()
    }

    //LibMotionALG计算速度，结果未使用
    private fun calculateRealSpeedByOld(totalDistance: Float) {
        try {
            LibMotionALG.getGPSSpeed(
                lastPoint.latitude.toFloat(),
                lastPoint.longitude.toFloat(),
                totalDistance,
                lastPoint.duration.toInt(), 1
            )
        } catch (e: Exception) {
            AppLogger.warn("onLocationChanged:calculateRealSpeed error=${e.localizedMessage}")
            e.printStackTrace()
        }
    }


    //新的速度计算方法
    private fun calculateRealSpeedBySpeedHelper(totalDistance: Float) {
        // s is treated as a pace; a non-positive value resets all three outputs to zero.
        val s = speedHelper.calculateRealPace(totalDistance)
        //转换为km/h
        if (s > 0) {
            realPace = (s).toInt()
            realSpeedFloat = ConvertExt.roundSpeed(EnergyUnits.paceToSpeed(3600 / s))
            realSpeed = (realSpeedFloat * 100).toInt()
            AppLogger.info("sportRealSpeed:new-realSpace:$realPace realSpeedFloat $realSpeedFloat")
        } else {
            AppLogger.info("sportRealSpeed:new-realSpace 00")

            realPace = 0
            realSpeedFloat = 0f
            realSpeed = 0
        }
    }

    /**
     * Returns true once five consecutive samples have identical coordinates. The first four calls
     * only fill the window. Each later call drops the oldest sample, appends lastPoint and
     * compares the dropped sample with the four kept, so the window advances even when the result
     * is false.
     */
    private fun isStopSport(): Boolean {
        if (mLastLatLngs.size > 3) {
            //移除第一个元素
            val fisrtLatlng = mLastLatLngs.pollFirst()
            //新增加一个元素
            mLastLatLngs.offerLast(lastPoint)
            //判断 list中的元素是否相同，
            mLastLatLngs.forEach {
                if (fisrtLatlng.latitude != it.latitude || fisrtLatlng.longitude != it.longitude) {
                    return false
                }
            }
            return true
        }
        mLastLatLngs.offer(lastPoint)
        return false
    }

    /**
     * Processes one fix in a fixed order: running check, record as lastPoint, first-fix setup,
     * duplicate check, minimum-distance check, then accept and draw.
     */
    fun parseSportData(
        location: Location,
        organLatitude: Double,
        organLongitude: Double,
        accuracy: Float,
        organSpeed: Float,
        duration: Long,
        running: Boolean,
        time: Long
    ) {
        if (!running) {
            AppLogger.warn("parseSportData !isRun")
            return
        }
        if (points.isEmpty()) {
            AppLogger.debug("GpsSignal by GPS_START")
        }
        //创建一个latlngPoint
        val pointOne = LatlngPoint(organLatitude, organLongitude, time, duration)
        // Shifting before overwriting keeps the two most recent fixes for calculateRealSpeed, and
        // this happens for every running fix, accepted or not.
        lastSecondPoint = lastPoint
        //更新最后一个点
        lastPoint = LatlngPoint(organLatitude, organLongitude, time, duration)

        if (latlngPoints.isEmpty()) {
            latlngPoints.offer(pointOne)
            AppLogger.debug("first latlngPoints ")
        }

        //第一次赋值
        if (points.isEmpty()) {
            AppLogger.debug("first point")

            drawStartMarker(organLatitude, organLongitude)

            mDistance = 0f
            sDistance = 0f
            points.add(pointOne)
            return
        }

        //获取上一个点
        val preLast = points[points.size - 1]
        //如果上一个点等于当前点，return
        if (preLast.latitude == pointOne.latitude && preLast.longitude == pointOne.longitude) {
            var timeStr = ""
            if (time > 0) {
                timeStr = SportLocationManager.timeFormat.format(Date(time))
            }
            if (HyApplication.sIsLockScreen) {
                errCount++
                AppLogger.warn("$timeStr point not updated lockScreen ${HyApplication.sIsLockScreen} " +
                        "isBackground ${HyApplication.sIsBackground} " +
                        "lockTime ${abs(System.currentTimeMillis() - HyApplication.lastLockScreen)}")

            } else AppLogger.warn("$timeStr point not updated  ")
            return
        }


        this.errCount = 0
        //计算直线距离
        val diffDistance = calLatLngDistance(preLast, pointOne)
        //计算时间差
        val diffTime = pointOne.duration - preLast.duration

        AppLogger.debug("DiffDistance $diffDistance diffTime $diffTime accuracy $accuracy isLockScreen:${HyApplication.sIsLockScreen} isBackground ${HyApplication.sIsBackground}")
        //最小移动距离
        if (diffDistance < MIN_DISTANCE_LIMIT) {
            AppLogger.debug("point diffDistance less $MIN_DISTANCE_LIMIT"  )
            return
        }


        // Polling and then offering keeps latlngPoints at exactly one element, the newest accepted
        // point.
        latlngPoints.poll()
        latlngPoints.offer(pointOne)

        points.add(pointOne)
        if (points.size > 1) {
            mDistance += diffDistance
            sDistance = mDistance
            // While paused the point is still stored and counted, and onResume later
            // resynchronises the polyline from points.
            if (!isPause) {
                drawPolyline(organLatitude, organLongitude)
                // Keeps the user's current zoom, falling back to 17 when no camera position is
                // available.
                drawCurrentMarker(
                    organLatitude,
                    organLongitude,
                    mControl?.cameraPosition?.zoom ?: 17f
                )
            }


        }

    }

    private fun drawStartMarker(latitude: Double, longitude: Double) {
        val markerOption = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .icon(
                IconFactory(HyApplication.getContext()).fromResource(Drawables.sport_ic_sport_path_start)
            )
            .anchor(0.5f, 0.5f)
            .priority(MarkerZPriority.START_POINT)
        // Removing first ensures only one start marker exists if this runs more than once.
        startMarker?.remove()
        startMarker = mControl?.addMarker(markerOption)
        mControl?.animateCamera(
            ZoomedCameraUpdate(LatLng(latitude, longitude), 17f),
            500, null
        )


    }

    private fun drawPolyline(latitude: Double?, longitude: Double?) {
        // Without mControl no polyline is created, so the next call tries again and builds it from
        // the full points list.
        if (polyline == null) {
            polyline = mControl?.addPolyline(
                PolylineOptions()
                    .points(points.map { LatLng(it.latitude, it.longitude) })
                    .width(10f)
                    .zIndex(9f)
                    .color(
                        ContextCompat.getColor(
                            HyApplication.getContext(),
                            Colors.color_ff7964
                        )
                    )
            )
        } else {
            // With coordinates, only the new point is appended; with nulls, the whole line is
            // replaced from points, which is how resume and show catch up.
            if (latitude != null && longitude != null) {
                polyline?.apply {

                    addPoint(listOf(LatLng(latitude, longitude)))
                }
            } else {
                polyline?.setPoints(points.map { LatLng(it.latitude, it.longitude) })
            }
        }
    }

    private fun drawCurrentMarker(latitude: Double, longitude: Double, zoom: Float) {
        // The camera animates over 500 ms to the given zoom; without a map nothing moves and no
        // marker is created.
        mControl?.let {
            val latLng = LatLng(latitude, longitude)
            it.animateCamera(
                ZoomedCameraUpdate(latLng, zoom),
                500, null
            )
        }
        // The marker is created once and afterwards only moved.
        if (currentMarker != null) {
            currentMarker?.setPosition(LatLng(latitude, longitude))
        } else {
            val markerOption = MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(
                    IconFactory(HyApplication.getContext()).fromResource(Drawables.sport_ic_sport_path_current)
                )
                .anchor(0.5f, 0.5f)
                .priority(MarkerZPriority.START_POINT)
            currentMarker?.remove()
            currentMarker = mControl?.addMarker(markerOption)

        }

    }

    fun onResume() {
        isPause = false
        // Unlike switchMapIsShow, this redraws only if the map was already marked as shown.
        if (showMap) {
            latlngPoints.peekFirst()?.let {
                drawPolyline(null, null)
                drawCurrentMarker(it.latitude, it.longitude, 17f)
            }
        }
    }


    fun onPause() {
        isPause = true
    }

    /**
     * Detaches the map and listener, clears the raw-point queue and removes the current marker;
     * accepted points and distances stay.
     */
    fun release() {
        mNotFilterLatlng.clear()
        mSportDistanceListener = null
        mControl = null
        currentMarker?.remove()
        currentMarker = null
    }

    /**
     * Computes speed from raw, unfiltered fixes. The first call only stores the point. Later calls
     * add the step from the stored point to mNotFilterDistance and, when the fix's duration is a
     * multiple of 3, ask LibMotionALG for a speed from that running total and the duration.
     */
    fun calculateRealSpeed(latlng: LatlngPoint, speed: Float) {
        AppLogger.info("onLocationChanged:calculateRealSpeed start mNotFilterLatlng.size=${mNotFilterLatlng.size}")
        if (mNotFilterLatlng.size < 1) {
            mNotFilterLatlng.offer(latlng)
            return
        }

        // 计算最新的距离
        mNotFilterDistance += calLatLngDistance(mNotFilterLatlng.peekFirst(), latlng)


        // The speed is read as km/h, so pace is in seconds per kilometre: 12 km/h gives 3600 / 12
        // = 300. A thrown exception leaves the previous values in place.
        if(latlng.duration.toInt() % 3 == 0){
            try {
                //使用第三方计算速度方法
                var speedByDistanceDuration = LibMotionALG.getGPSSpeed(
                    latlng.latitude.toFloat(),
                    latlng.longitude.toFloat(),
                    mNotFilterDistance, latlng.duration.toInt(), 1
                )
                //速度 km/h
                realSpeedFloat = speedByDistanceDuration
                    AppLogger.info("onLocationChanged:realSpeedFloat $speedByDistanceDuration " +
                            " latitude: ${latlng.latitude.toFloat()} ,longitude: ${latlng.longitude.toFloat()} ")

                //速度 km/h
                realPace = if (realSpeedFloat > 0) {
                    (3600 / realSpeedFloat).toInt()
                } else {
                    0
                }
                realSpeed = (realSpeedFloat * 100).toInt()
            } catch (e: Exception) {
                AppLogger.warn("onLocationChanged:calculateRealSpeed error=${e.localizedMessage}")
                e.printStackTrace()
            }
        }
        // The stored point is replaced on every call, including those without a speed update, so
        // each step is added to the total exactly once.
        mNotFilterLatlng.poll()
        // 移除头部的元素
        mNotFilterLatlng.offer(latlng)
    }
}
