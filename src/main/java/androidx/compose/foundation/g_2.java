/*
 * Hands an address list unchanged to a Geocoder listener's onGeocode, on the calling thread.
 */
package androidx.compose.foundation;

import android.location.Geocoder;

import java.util.List;

public final class g_2 {
    public static void b(Geocoder.GeocodeListener geocodeListener, List addresses) {
        geocodeListener.onGeocode(addresses);
    }
}
