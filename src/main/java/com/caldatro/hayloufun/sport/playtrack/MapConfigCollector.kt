/*
 * Routes each received 3D playback camera config to the activity's update3d.
 */
package com.caldatro.hayloufun.sport.playtrack

import workout.map.MapConfig
import workout.map.Workout3DPlaybackCameraConfig

/**
 * 处理 3D 回放相机配置.
 */
internal class MapConfigCollector(
    private val activity: SportPlayTrackActivity,
) {
    fun onConfig(state: MapConfig) {
        // Configs of any other MapConfig type fall through and are ignored.
        when (state) {
            is Workout3DPlaybackCameraConfig -> {
                activity.update3d(state)
            }
        }
    }
}
