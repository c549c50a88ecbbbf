/*
 * Turns a recorded run into playback data on the view model. Points are converted to map
 * coordinates and given timestamps if they lack them. The bounds around them choose a zoom, and
 * the points then become a camera path. Results reach observers through boundsFlow,
 * cameraReadyFlow or errorFlow, and cameraPath is assigned before cameraReadyFlow reports true.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.sport.bean.CoordType
import com.caldatro.hayloufun.sport.bean.SportRunningData
import rf.LogExporter

internal suspend fun SportPlayTrackViewModel.initSportRunningData(runningData: SportRunningData) {
    val builder = LatLngBounds.builder()
    runningData.parseUi()
    val latlngs = if (runningData.points.isNotEmpty()) {
        // Whether the points carry times is judged from the first point alone.
        val hasRealTime = runningData.points.first().time > 0L
        val startTime = runningData.startTime
        // Without real times, the points are spread evenly: start 1000, end 11000 and 5 points
        // give 2000 ms steps, so the times are 1000, 3000, 5000, 7000 and 9000.
        val averageTimeMs = if (hasRealTime.not()) {
            (runningData.endTime - runningData.startTime).toDouble() / runningData.points.size
        } else {
            0.0
        }
        runningData.points.mapIndexed { index, latlngPoint ->
            val config = MapHelper
            val target = config.convertToLatLng(
                runningData.CoordType().id,
                lat = latlngPoint.latitude,
                lng = latlngPoint.longitude
            )
            latlngPoint.copy(
                latitude = target.latitude,
                longitude = target.longitude,
                time = if (hasRealTime) {
                    latlngPoint.time
                } else {
                    startTime + (averageTimeMs * index).toLong()
                }
            )
        }
    } else {
        emptyList()
    }
    // With no points, setup ends with NOT_SUPPORTED before any list or flow is touched.
    if (latlngs.isEmpty()) {
        errorFlow.tryEmit(SportPlayTrackViewModel.MapPlaybackError.NOT_SUPPORTED)
        return
    }
    // latLngs and, further down, pathBuffer are appended to, not replaced.
    latLngs.addAll(latlngs.map {
        LatLng(it.latitude, it.longitude).also { latLng ->
            builder.include(latLng)
        }
    })
    val bounds = builder.build()
    val northeast = bounds.northeast
    val southwest = bounds.southwest

    // The distance is the diagonal between the bounds corners. It also becomes trackDistance,
    // which playback compares against 500 to set isMove.
    val distance = CommonUtil.calculateDistance(
        northeast.latitude,
        northeast.longitude,
        southwest.latitude,
        southwest.longitude
    )
    LogExporter.writeLog("trackDistanceBound: $distance", 4)

    trackDistance = distance
    // Wider tracks zoom out: a distance of 1200 gives 17, 600 gives 17.5, 300 gives 18, and 250 or
    // less gives 18.5.
    zoom = if (distance > 1000.0) {
        17.0f
    } else if (distance > 500.0) {
        17.5f
    } else if (distance > 250.0) {
        18.0f
    } else {
        18.5f
    }
    pathBuffer.addAll(latlngs)
    boundsFlow.tryEmit(bounds)
    val ready = loadCameraPath(bounds, pathBuffer)
    if (ready != null) {
        cameraPath = ready
        val sta = latlngs.firstOrNull()
        val end = latlngs.lastOrNull()
        if (sta != null && end != null) {
            playbackUseCase.setDurationMillis(runningData.duration.times(1000L))
        }
        cameraReadyFlow.tryEmit(true)
    } else {
        errorFlow.tryEmit(SportPlayTrackViewModel.MapPlaybackError.NO_CAMERA_PATH)
        return
    }
}
