package app.coord

import android.content.Context
import com.caldatro.haylou.bean.CoordType

/**
 * The map config: which coordinate system a location fix comes in, by the provider that
 * reported it. AMap's own positioning ("lbs") gives GCJ-02 (GAODE); the system providers give
 * WGS-84 (GPS), which MapHelper.convertToLatLng converts inside China.
 */
class CoordConverter(val context: Context) {
    fun getLocationSource(provider: String?): Int =
        if (provider == "lbs") CoordType.GAODE.id else CoordType.GPS.id
}
