/*
 * Forwards an error message to a geocoding listener by calling its onError callback.
 */
package com.caldatro.haylou.utils;

import android.location.Geocoder;

public final class GeocodeListenerUtils {
    public static void notifyGeocodeError(final Geocoder.GeocodeListener geocodeListener, final String error) {
        geocodeListener.onError(error);
    }
}
