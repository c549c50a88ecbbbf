/*
 * Reports a geocoding failure to the given listener through its onError callback.
 */
package com.caldatro.haylou.utils;

import android.location.Geocoder;

public final class GeocodeUtils {
    public static void reportGeocodeError(Geocoder.GeocodeListener listener) {
        listener.onError("");
    }
}
