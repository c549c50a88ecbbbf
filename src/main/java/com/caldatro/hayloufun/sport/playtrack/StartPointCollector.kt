/*
 * Starts the start-point camera move each time a non-null start point is collected.
 */
package com.caldatro.hayloufun.sport.playtrack

import logging.Logger2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集起点: 地图就绪后移动相机到起点.
 */
internal class StartPointCollector(
    private val activity: SportPlayTrackActivity,
) : FlowCollector<SportPlayTrackViewModel.StartPoint?> {
    override suspend fun emit(value: SportPlayTrackViewModel.StartPoint?) {
        val startPoint = value ?: return
        Logger2.d("SportPlayTrack", "startPoint $startPoint")
        // Loading is set to false before the map is requested, and StartPointCameraCallback sets
        // it to true when the camera move ends or is cancelled.
        activity.mViewModel.setMapLoading(false)
        activity.mapView.getMapAsync(StartPointCameraCallback(activity, startPoint))
    }
}
