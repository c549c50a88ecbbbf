/*
 * Declares the one-shot result callback, which receives either a location on success or an
 * exception on failure.
 */
package com.caldatro.maps.location

import android.location.Location

interface HaylouLocationCallback {
    /**
     * 获取定位成功回调
     */
    fun onSuccess(location: Location)

    /**
     * 获取定位失败回调
     */
    fun onFailure(exception: Exception)
}
