/*
 * Event that wraps a WatchFaceInfo, which is set by the constructor and can be replaced afterward.
 */
package com.caldatro.haylou.event

import com.caldatro.haylou.bean.WatchFaceInfo

class QueryWatchFaceConfigEvent {
    var watchFaceInfo: WatchFaceInfo

    constructor(watchFaceInfo: WatchFaceInfo) {
        this.watchFaceInfo = watchFaceInfo
    }
}
