// Stand-in for the phone's geocoder (test scope, a Robolectric shadow that a test names in its @Config): a place put
// into it is the address that the phone's geocoder answers for its latitude and longitude (to two decimals).
package phone

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Geocoder::class)
class PhoneGeocoder {
    companion object {
        /** "latitude,longitude" (two decimals) -> the address there. */
        val places = mutableMapOf<String, Address>()

        fun key(latitude: Double, longitude: Double) = "%.2f,%.2f".format(java.util.Locale.ROOT, latitude, longitude)
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(places[key(latitude, longitude)]).take(maxResults)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))
}
