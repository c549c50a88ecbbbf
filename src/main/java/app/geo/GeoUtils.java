/*
 * Geodesic helpers over latitude/longitude points: a unit-to-earth-radius table, a
 * degree-to-radian conversion, and a walk along a polyline. The walk sums haversine segment
 * lengths in metres until it reaches a requested distance, then projects from the reached vertex
 * to land on the exact point.
 */
package app.geo;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import app.util.SdkHelpers;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;

public final class GeoUtils {
    /**
     * Earth radius per unit name, so an angle in radians times an entry gives a distance in that
     * unit; both spellings of metre units map to the same values.
     */
    public static final HashMap EARTH_RADIUS_BY_UNIT;
    static {
        HashMap<String, Double> radii = new HashMap<>();
        EARTH_RADIUS_BY_UNIT = radii;
        radii.put("miles", Double.valueOf(3960.0d));
        HashMap radiusTable = EARTH_RADIUS_BY_UNIT;
        radiusTable.put("nauticalmiles", Double.valueOf(3441.145d));
        radiusTable.put("degrees", Double.valueOf(57.2957795d));
        radiusTable.put("radians", Double.valueOf(1.0d));
        radiusTable.put("inches", Double.valueOf(2.509056E8d));
        radiusTable.put("yards", Double.valueOf(6969600.0d));
        radiusTable.put("meters", Double.valueOf(6373000.0d));
        radiusTable.put("centimeters", Double.valueOf(6.373E8d));
        radiusTable.put("kilometers", Double.valueOf(6373.0d));
        radiusTable.put("feet", Double.valueOf(2.090879265E7d));
        radiusTable.put("centimetres", Double.valueOf(6.373E8d));
        radiusTable.put("metres", Double.valueOf(6373000.0d));
        radiusTable.put("kilometres", Double.valueOf(6373.0d));
    }

    // Walks along the polyline and returns the point at the given distance in meters.
    public static LatLng getPointOnLine(@NonNull ArrayList arrayList, @FloatRange(from = 0.0d) double distance) {
        // index is the vertex reached so far; the for update adds the last segment's length after
        // index has moved, so at each check travelled is the path length up to that vertex.
        int index = 0;
        double segmentAngle = 0.0d;
        // The loop stops once the last vertex is reached with distance still not covered, and at
        // once on an empty list.
        for (double travelled = 0.0d; index < arrayList.size() && (!(distance >= travelled) || index != arrayList.size() - 1); travelled += ((Double) EARTH_RADIUS_BY_UNIT.get("meters")).doubleValue() * segmentAngle) {
            if (travelled >= distance) {
                // remaining is zero or negative here, since the vertex at index lies at or beyond
                // distance. Example: two vertices 100 m apart and distance 40 give travelled 100
                // at index 1 and remaining -60.
                double remaining = distance - travelled;
                if (remaining == 0.0d) {
                    return (LatLng) arrayList.get(index);
                }
                // index is at least 1 here: at index 0 travelled is 0, which reaches distance only
                // when distance is 0, and then the method has already returned.
                LatLng latLng = (LatLng) arrayList.get(index);
                LatLng previousLatLng = (LatLng) arrayList.get(index - 1);
                double currentLng = toRadians(latLng.longitude);
                double previousLng = toRadians(previousLatLng.longitude);
                double currentLat = toRadians(latLng.latitude);
                double previousLat = toRadians(previousLatLng.latitude);
                double lngDelta = previousLng - currentLng;
                double bearingY = Math.cos(previousLat) * Math.sin(lngDelta);
                double bearingX = SdkHelpers.bearingX(lngDelta, Math.cos(previousLat) * Math.sin(currentLat), Math.sin(previousLat) * Math.cos(currentLat));
                // Bearing between the two vertices, converted to degrees and turned by 180.
                double bearing = Math.atan2(bearingY, bearingX) % 6.283185307179586d * 180.0d / 3.141592653589793d - 180.0d;
                LatLng startLatLng = (LatLng) arrayList.get(index);
                double startLng = toRadians(startLatLng.longitude);
                double startLat = toRadians(startLatLng.latitude);
                double bearingRadians = toRadians(bearing);
                // The signed distance in metres divided by the radius gives the angular distance
                // for the destination-point formula.
                double angularDistance = remaining / ((Double) EARTH_RADIUS_BY_UNIT.get("meters")).doubleValue();
                double asin = Math.asin(Math.cos(bearingRadians) * (Math.sin(angularDistance) * Math.cos(startLat)) + Math.cos(angularDistance) * Math.sin(startLat));
                double resultLng = Math.atan2(Math.cos(startLat) * (Math.sin(angularDistance) * Math.sin(bearingRadians)), Math.cos(angularDistance) - Math.sin(asin) * Math.sin(startLat)) + startLng;
                return new LatLng(((asin % 6.283185307179586d) * 180.0d) / 3.141592653589793d, ((resultLng % 6.283185307179586d) * 180.0d) / 3.141592653589793d);
            }
            LatLng fromLatLng = (LatLng) arrayList.get(index);
            index++;
            LatLng toLatLng = (LatLng) arrayList.get(index);
            double latDelta = toRadians(toLatLng.latitude - fromLatLng.latitude);
            double segmentLngDelta = toRadians(toLatLng.longitude - fromLatLng.longitude);
            double fromLat = toRadians(fromLatLng.latitude);
            double toLat = toRadians(toLatLng.latitude);
            // Haversine term of the segment; the central angle below, times the radius in metres,
            // is its length.
            double haversine = Math.cos(toLat) * (Math.cos(fromLat) * Math.pow(Math.sin(segmentLngDelta / 2.0d), 2.0d)) + Math.pow(Math.sin(latDelta / 2.0d), 2.0d);
            segmentAngle = Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0d - haversine)) * 2.0d;
        }
        // Reached when distance exceeds the whole path length or the list is empty.
        return (LatLng) SdkHelpers.getFromEnd(1, arrayList);
    }

    public static double toRadians(double degrees) {
        // Reduces by 360 first and keeps the sign: 370 gives 10 degrees, about 0.1745 radians, and
        // -370 gives about -0.1745.
        return degrees % 360.0d * 3.141592653589793d / 180.0d;
    }
}
