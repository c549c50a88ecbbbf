/*
 * Contract for a location source: it accepts a request together with a listener, and it can
 * register more listeners.
 */
package com.caldatro.maps.location;

public interface LocationCallback2 {

    /**
     * 设置定位参数
     */
    void requestLocation(LocationRequest2 request, LocationListener2 listener);

    /**
     * 添加定位回调
     * @param listener 回调
     */
    void addListener(LocationListener2 listener);

}
