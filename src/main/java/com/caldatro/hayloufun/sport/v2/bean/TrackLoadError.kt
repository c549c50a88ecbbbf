package com.caldatro.hayloufun.sport.v2.bean

/**
 * 路线加载异常
 */
sealed class TrackLoadError {
    /**
     * 路线文件不存在
     */
    object FileNotFound : TrackLoadError()

    /**
     * gpx文件加载异常
     * @param message String
     */
    data class GPXLoadError(val message: String) : TrackLoadError()
}
