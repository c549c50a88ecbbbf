/*
 * Once the map is ready, flies the camera to the start point over 1000 ms. When the flight
 * completes, it draws the route and start marker and shows the current-position marker there. The
 * camera goes to target, while the drawing uses point.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.caldatro.maps.map.HaylouCameraOptions
import com.caldatro.maps.map.HaylouCameraUpdateNewPosition
import com.caldatro.maps.map.HaylouMap
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

/**
 * 地图就绪后移动相机到起点, 动画结束时绘制路线/起点 marker.
 */
internal class StartPointCameraCallback(
    private val activity: SportPlayTrackActivity,
    private val startPoint: SportPlayTrackViewModel.StartPoint,
) : MapReadyCallback {
    override fun onMapReady(map: HaylouMap) {
        val TARGET = startPoint.target
        //设置中心点.缩放系数.倾斜角度.朝向
        map.animateCamera(
            HaylouCameraUpdateNewPosition(
                HaylouCameraOptions(
                    TARGET,
                    startPoint.zoom,
                    startPoint.tilt,
                    startPoint.bearing,
                )
            ),
            1000,
            object : HaylouMap.CancelableCallback {
                // A cancelled flight skips all drawing and only updates the loading flag.
                override fun onCancel() {
                    activity.mViewModel.setMapLoading(true)
                }

                override fun onFinish() {
                    val point = startPoint.point
                    activity.drawPolyLine(point)
                    activity.drawStartMarker(point)
                    // When there is no current marker, moving and showing it are skipped.
                    activity.trackCurrentMarker?.position = point
                    activity.trackCurrentMarker?.setVisible(true)
                    activity.lifecycleScope.launch {
                        activity.mViewModel.setMapLoading(true)
                    }
                }
            }
        )
    }
}
