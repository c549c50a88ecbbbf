package com.caldatro.haylou.utils;

import android.location.Geocoder;

/**
 * Receives the addresses that GeocoderUtils.reverseGeocode looks up (API 33 and later).
 */
public interface AddressGeocodeListener extends Geocoder.GeocodeListener {
}
