/*
 * Callbacks for a location source to deliver a position or an availability flag, each passed along
 * with the source that produced it.
 */
package com.caldatro.maps.location;

import android.location.Location;

public interface LocationListener2 {
    /**
     * 定位结果回调
     */
    void onLocationChanged(Location location, LocationCallback2 callback);

    /**
     *  获取状态
     */
    void onLocationAvailability(boolean boo, LocationCallback2 callback);

}
