/*
 * Starts an asynchronous reverse geocode of one coordinate pair, asking for at most one address,
 * which is delivered to the given listener.
 */
package com.caldatro.haylou.utils;

import android.location.Geocoder;

/**
 * 地理坐标信息工具
 */
public final class GeocoderUtils {
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, AddressGeocodeListener geocodeListener) {
        geocoder.getFromLocation(latitude, longitude, 1, geocodeListener);
    }
}
